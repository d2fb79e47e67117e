/*
 * Receives a loaded unified native ad for the BackActivity dialog. It calls a() on any previous
 * ad, stores the new one on the activity, inflates ad_unified, has populateNativeAdViewFor fill
 * it, and swaps it into the dialog's fl_adplaceholder frame.
 */
package app.ui.callbacks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import zenvitec.calleridname.R;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class NativeAdLoadListener implements b.c.b.a.a.b.j.b_2 {
    public final BackActivity activity;

    public NativeAdLoadListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.c.b.a.a.b.j unifiedNativeAd) {
        // Release the previously shown ad before replacing it
        if (BackActivity.getNativeAd(this.activity) != null) {
            BackActivity.getNativeAd(activity).a();
        }
        // The ad is stored before the view is built, so the next call to this method finds it as
        // the previous ad.
        BackActivity.setNativeAd(this.activity, unifiedNativeAd);
        FrameLayout nativeAdFrame =
                BackActivity.getDialog(activity).findViewById(R.id.fl_adplaceholder);
        // The view is inflated with a null parent because it is added to the frame by hand below.
        // The dialog must already be built and contain fl_adplaceholder, or nativeAdFrame is null.
        UnifiedNativeAdView nativeAdView =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate(
                        R.layout.ad_unified, null);
        BackActivity.populateNativeAdViewFor(activity, unifiedNativeAd, nativeAdView);
        // Clearing the frame first keeps only one ad view in it across repeated loads.
        nativeAdFrame.removeAllViews();
        nativeAdFrame.addView(nativeAdView);
    }
}
