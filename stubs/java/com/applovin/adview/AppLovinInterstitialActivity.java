package com.applovin.adview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for the AppLovin ad SDK's interstitial activity: its view M, shown or hidden after a delay. */
public class AppLovinInterstitialActivity extends Activity {
	View M;

	static void access$3000(AppLovinInterstitialActivity activity, final View view, final boolean show,
			long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		}, delayMillis);
	}
}
