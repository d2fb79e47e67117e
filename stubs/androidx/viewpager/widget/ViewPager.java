// Stand-in for androidx ViewPager: shows one fragment page of its adapter at a time.
package androidx.viewpager.widget;

import a.j.a.A;
import a.j.a.g;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only the current page's view is attached, made from its fragment the first time it shows and
 * then cached by position. Unlike androidx, there is no swiping and no neighbouring page is kept.
 */
public class ViewPager extends FrameLayout {
    private A adapter;
    private int current;
    private final SparseArray<View> pages = new SparseArray<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
        current = 0;
        pages.clear();
        showCurrent();
    }

    public A getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        current = item;
        showCurrent();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Swaps in the current page's view, running its fragment through attach, create and view the first time. */
    private void showCurrent() {
        removeAllViews();
        if (adapter == null || current < 0 || current >= adapter.a()) {
            return;
        }
        View page = pages.get(current);
        if (page == null) {
            Context host = getContext();
            while (!(host instanceof Activity) && host instanceof ContextWrapper) {
                host = ((ContextWrapper) host).getBaseContext();
            }
            g fragment = adapter.c(current);
            fragment.a(host);
            fragment.a((Bundle) null);
            page = fragment.a(LayoutInflater.from(host), this, null);
            pages.put(current, page);
        }
        if (page != null) {
            addView(page);
        }
    }
}
