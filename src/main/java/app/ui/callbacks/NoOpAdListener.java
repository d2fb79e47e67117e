/*
 * Empty listener for BackActivity: the constructor ignores the activity and a() does nothing.
 */
package app.ui.callbacks;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class NoOpAdListener extends b.c.b.a.a.k.a_2 {
    public NoOpAdListener(BackActivity activity) {
        super();
    }

    @Override
    public void a() {
    }
}
