// Stand-in for the material TabLayout: a row of text tabs over a ViewPager, with a sliding selection indicator.
package com.google.android.material.tabs;

import a.j.a.A;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.tabs.animation.TabAnimationEndListener;
import app.tabs.animation.TabColorUpdater;

/**
 * Builds one clickable text tab per adapter page, with an indicator view below the row. A click
 * moves the pager and starts a 300 ms animator that gets the indicator's old and new bounds.
 * Layout snaps the indicator to the selected tab while no animation runs. Unlike the material
 * TabLayout, the tabs neither follow setCurrentItem calls made elsewhere on the pager nor rebuild
 * when the adapter changes.
 */
public class TabLayout extends LinearLayout {
    private final LinearLayout row;
    private final e indicator;
    private ViewPager pager;
    private int selected;
    private ValueAnimator animator;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new e(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, dp(3)));
    }

    /** One tab per page of the pager's adapter, titled by the adapter. */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        row.removeAllViews();
        A adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int k = 0; k < adapter.a(); k++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.a(k));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), dp(12), dp(12), dp(12));
            final int position = k;
            tab.setOnClickListener(v -> select(position));
            row.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        selected = viewPager.getCurrentItem();
        indicator.d = selected;
    }

    public int getTabCount() {
        return row.getChildCount();
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Shows that page and slides the indicator under its tab. */
    private void select(int position) {
        if (position == selected) {
            return;
        }
        selected = position;
        pager.setCurrentItem(position);
        if (animator != null) {
            animator.cancel();
        }
        View tab = row.getChildAt(position);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new TabColorUpdater(indicator, indicator.g, tab.getLeft(), indicator.h_3, tab.getRight()));
        animator.addListener(new TabAnimationEndListener(indicator, position));
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View tab = row.getChildAt(selected);
        if (tab != null && (animator == null || !animator.isRunning())) {
            indicator.g = tab.getLeft();
            indicator.h_3 = tab.getRight();
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The selection indicator: a bar from g to h_3. */
    public class e extends View {
        /** Selected position. */
        public int d;
        /** Selection offset. */
        public float e;
        /** Indicator left and right. */
        public int g, h_3;
        private final Paint paint = new Paint();

        private e(Context context) {
            super(context);
            paint.setColor(0xFFFF4081);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(g, 0, h_3, getHeight(), paint);
        }
    }
}
