// Stand-in for the support library's ContextCompat: the permission check.
package a.g.b;

import android.content.Context;
import android.os.Process;

public class a_2 {
    /** 0 when granted, -1 when denied. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
