// Stand-in for androidx RecyclerView: a framework GridView inside, its rows made and bound through the adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A framework GridView does the work, and its BaseAdapter wraps the set Adapter, reusing a holder
 * when GridView hands back a row view it made. Unlike androidx, only a GridLayoutManager has any
 * effect (its column count), the view type passed is always 0, and notifyDataSetChanged is the
 * only change notice.
 */
public class RecyclerView extends FrameLayout {
    private final GridView grid;
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridView(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A grid manager sets the column count. */
    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            grid.setNumColumns(((GridLayoutManager) layoutManager).spanCount);
        }
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.rows = new Rows(adapter);
        }
        grid.setAdapter(adapter == null ? null : adapter.rows);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Decorations are taken and not drawn. */
    public void a(ItemDecoration decoration) {
    }

    public abstract static class Adapter {
        private BaseAdapter rows;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (rows != null) {
                rows.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
    }

    public abstract static class LayoutManager {
    }

    /** The GridView's adapter: makes a holder for each new row, binds every row shown. */
    private static class Rows extends BaseAdapter {
        private final Adapter adapter;
        private final Map<View, ViewHolder> holders = new WeakHashMap<>();

        Rows(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = convertView == null ? null : holders.get(convertView);
            if (holder == null) {
                holder = adapter.onCreateViewHolder(parent, 0);
                holders.put(holder.itemView, holder);
            }
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
