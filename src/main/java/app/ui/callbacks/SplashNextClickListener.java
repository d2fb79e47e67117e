/*
 * Click handler that navigates from SplashActivity2 to Splash2Activity through Navigator, then
 * calls showInterstitialIfLoaded on the activity, so the interstitial is shown only if one has
 * loaded.
 */
package app.ui.callbacks;

import android.view.View;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;
import util.Navigator;

public class SplashNextClickListener implements View.OnClickListener {
    public final SplashActivity2 activity;

    public SplashNextClickListener(SplashActivity2 splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        Navigator.navigateTo(this.activity, Splash2Activity.class);
        SplashActivity2.showInterstitialIfLoaded(this.activity);
    }
}
