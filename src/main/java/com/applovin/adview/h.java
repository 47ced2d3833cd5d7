package com.applovin.adview;

import com.applovin.impl.adview.ap;

class h implements Runnable {

    final ap a;
    final AppLovinInterstitialActivity b;

    h(final AppLovinInterstitialActivity activity, final ap adView) {
        b = activity;
        this.a = adView;
    }

    /**
     * The delay is read from a.g() when the task runs, not when it is built.
     */
    @Override
    public void run() {
        final long delayMillis = a.g();
        AppLovinInterstitialActivity.access$3000(b, b.M, true, delayMillis);
    }

}
