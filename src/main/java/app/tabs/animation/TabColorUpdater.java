/*
 * On each animation frame, this takes the animated fraction and passes it to b.c.b.b.a.a_2.a
 * twice. The first call gets the start and end color pair and the second gets the text color pair.
 * It stores the two results in the tab's g and h_3 fields and calls o.y on the tab, but only when
 * a result differs from the stored one.
 */
package app.tabs.animation;

import a.g.h.o;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;

public class TabColorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final TabLayout.e tab;
    public final int startColor;
    public final int endColor;
    public final int startTextColor;
    public final int endTextColor;

    public TabColorUpdater(TabLayout.e tab,int startColor,int endColor,int startTextColor,int endTextColor){
        this.tab = tab;
        this.startColor = startColor;
        this.endColor = endColor;
        this.startTextColor = startTextColor;
        this.endTextColor = endTextColor;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        int newColor = b.c.b.b.a.a_2.a(this.startColor, this.endColor, fraction);
        int textColor = b.c.b.b.a.a_2.a(this.startTextColor, this.endTextColor, fraction);

        // Frames whose computed values match the stored ones, such as two frames at the same
        // fraction, skip both the writes and the o.y call.
        if (newColor != this.tab.g || textColor != this.tab.h_3) {
            this.tab.g = newColor;
            this.tab.h_3 = textColor;

            o.y(this.tab);
        }
    }
}
