/*
 * Audience Network native ad callbacks for Splash2Activity. When an ad loads, the listener finds
 * native_ad_container, inflates the ad_unit layout into it, adds an AdChoices view, fills the text
 * views and button from the activity's native ad, and registers the view for clicks. The ad
 * parameter is never read: every field comes from Splash2Activity.getNativeAd, so that must return
 * the loaded ad and not null. The other callbacks only log.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import zenvitec.calleridname.R;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;

public class FacebookNativeAdListener implements NativeAdListener {
    public final Splash2Activity activity;

    public FacebookNativeAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
        // The container is stored on the activity first because getNativeAdContainer below reads
        // back the value set here.
        Splash2Activity.setNativeAdContainer(this.activity, activity.findViewById(R.id.native_ad_container));
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        LinearLayout nativeAdContainer = Splash2Activity.getNativeAdContainer(activity);
        // The container is passed with attachToRoot false so the layout params resolve against it,
        // while the addView call that follows attaches the view. With true, inflate would return
        // the container itself instead of the ad view.
        LinearLayout nativeAdView = (LinearLayout) layoutInflater.inflate(
                R.layout.ad_unit, nativeAdContainer, false
        );
        // The AdChoices view goes in at index 0, which puts it first in ad_choices_container. That
        // container is looked up on the activity, not inside the inflated ad view.
        Splash2Activity.getNativeAdContainer(activity).addView(nativeAdView);
        ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(
                activity, Splash2Activity.getNativeAd(activity), true), 0);
        // Each of these lookups searches the inflated ad_unit view, so every id must exist in that
        // layout; a missing one returns null and the setText calls that follow throw
        // NullPointerException.
        AdIconView nativeAdIcon = nativeAdView.findViewById(
                R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(
                R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(
                R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(
                R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(
                R.id.native_ad_call_to_action);
        nativeAdTitle.setText(Splash2Activity.getNativeAd(activity).getAdvertiserName());
        nativeAdBody.setText(Splash2Activity.getNativeAd(activity).getAdBodyText());
        nativeAdSocialContext.setText(Splash2Activity.getNativeAd(activity).getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is set in both cases.
        nativeAdCallToAction.setVisibility(Splash2Activity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(Splash2Activity.getNativeAd(activity).getAdCallToAction());
        sponsoredLabel.setText(Splash2Activity.getNativeAd(activity).getSponsoredTranslation());
        // Only the title and the call-to-action button are clickable; the media view and the icon
        // are passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        Splash2Activity.getNativeAd(activity).registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only logs the error: no view is added to the container, so a failed ad leaves the layout
        // as it was.
        Log.e("TAG", new StringBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("TAG", "Native ad finished downloading all assets.");
    }
}
