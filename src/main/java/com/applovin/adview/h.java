package com.applovin.adview;

import com.applovin.impl.adview.ap;

class h implements Runnable {

    final ap adView;
    final AppLovinInterstitialActivity activity;

    h(final AppLovinInterstitialActivity activity, final ap adView) {
        this.activity = activity;
        this.adView = adView;
    }

    /**
     * The delay is read from adView.g() when the task runs, not when it is built.
     */
    @Override
    public void run() {
        final long delayMillis = adView.g();
        AppLovinInterstitialActivity.access$3000(activity, activity.M, true, delayMillis);
    }

}
