/*
 * When the animation it is attached to ends, this writes the position captured at construction
 * into the tab's d field and resets its e field to 0.0F.
 */
package app.tabs.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabAnimationEndListener extends AnimatorListenerAdapter {

    public final TabLayout.e tab;
    public final int selectedPosition;

    public TabAnimationEndListener(TabLayout.e tab,int selectedPosition){
        this.tab = tab;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tab.d = selectedPosition;
        tab.e = 0.0F;
    }
}
