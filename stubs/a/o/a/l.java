// Stand-in for androidx DividerItemDecoration (a list divider); the RecyclerView stand-in does not draw it.
package a.o.a;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class l extends RecyclerView.ItemDecoration {
    public l(Context context, int orientation) {
    }
}
