package com.applovin.impl.adview;

/** Stand-in for the AppLovin ad SDK's ad view state: the two delays that the interstitial tasks read. */
public class ap {
	private final long showDelayMillis;
	private final long hideDelayMillis;

	public ap(long showDelayMillis, long hideDelayMillis) {
		this.showDelayMillis = showDelayMillis;
		this.hideDelayMillis = hideDelayMillis;
	}

	public long g() {
		return showDelayMillis;
	}

	public long h() {
		return hideDelayMillis;
	}
}
