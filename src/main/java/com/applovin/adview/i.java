package com.applovin.adview;

import com.applovin.impl.adview.ap;

class i implements Runnable {

    final AppLovinInterstitialActivity b;
    final ap a;

    i(final AppLovinInterstitialActivity activity, final ap adView) {
        b = activity;
        this.a = adView;
    }

    /**
     * This is the same call as in h, but with false and the delay from a.h().
     */
    @Override
    public void run() {
        final long delayMillis = a.h();
        AppLovinInterstitialActivity.access$3000(b, b.M, false, delayMillis);
    }

}
