package com.applovin.adview;

import com.applovin.impl.adview.ap;

class i implements Runnable {

    final AppLovinInterstitialActivity activity;
    final ap adView;

    i(final AppLovinInterstitialActivity activity, final ap adView) {
        this.activity = activity;
        this.adView = adView;
    }

    /**
     * This is the same call as in h, but with false and the delay from adView.h().
     */
    @Override
    public void run() {
        final long delayMillis = adView.h();
        AppLovinInterstitialActivity.access$3000(activity, activity.M, false, delayMillis);
    }

}
