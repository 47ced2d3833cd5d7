package com.flurry.android;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the Flurry ad SDK: there is no ad network here, so every fetch is logged and answered
 * through the registered listener that the ad space received no ad.
 */
public class FlurryAds {
	private static FlurryAdListener listener;

	public static void setAdListener(FlurryAdListener adListener) {
		Log.d("FlurryAds", "setAdListener");
		listener = adListener;
	}

	public static void fetchAd(Context context, String adSpace, ViewGroup container, FlurryAdSize size) {
		Log.d("FlurryAds", "fetchAd " + adSpace + " " + size);
		if (listener != null) {
			listener.spaceDidFailToReceiveAd(adSpace);
		}
	}
}
