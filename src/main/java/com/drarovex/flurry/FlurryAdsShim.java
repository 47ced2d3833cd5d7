/*
 * Forwards Flurry ad events to native code and wraps Flurry ad fetching. initializeShim lazily
 * builds one instance, and its constructor registers the listener with FlurryAds, so events reach
 * the native side only after initializeShim has run. Each listener method logs the ad space, then
 * calls the native method of matching name. shouldDisplayAd returns the native answer to Flurry.
 * fetchAd is static and uses no instance, but works on its own.
 */
package com.drarovex.flurry;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;

public class FlurryAdsShim {
	/**
	 * Holds the instance after the first initializeShim call; nothing else assigns it.
	 */
	private static FlurryAdsShim shim = null;
	private static final String TAG = "FlurryAdsShim";

	public static void initializeShim() {
		// A second call does nothing, so the listener is registered once.
		if (shim == null) {
			shim = new FlurryAdsShim();
		}
	}

	/**
	 * These need a loaded native library that provides them; a call before it loads throws
	 * UnsatisfiedLinkError.
	 */
	private static native boolean nativeShouldDisplayAd(String adSpace, FlurryAdType adType);
	private static native void nativeOnAdClosed(String adSpace);
	private static native void nativeOnApplicationExit(String adSpace);
	private static native void nativeOnRendered(String adSpace);
	private static native void nativeOnRenderFailed(String adSpace);
	private static native void nativeSpaceDidReceiveAd(String adSpace);
	private static native void nativeSpaceDidFailToReceiveAd(String adSpace);
	private static native void nativeOnAdClicked(String adSpace);
	private static native void nativeOnAdOpened(String adSpace);
	private static native void nativeOnVideoCompleted(String adSpace);

	private FlurryAdListener flurryAdListener = new FlurryAdListener() {

		@Override
		public boolean shouldDisplayAd(String adSpace, FlurryAdType type) {
			Log.d(TAG, "shouldDisplayAd " + adSpace);
			// The native return value decides whether Flurry shows the ad.
			return nativeShouldDisplayAd(adSpace, type);
		}

		@Override
		public void onAdClosed(String adSpace) {
			Log.d(TAG, "onAdClosed " + adSpace);
			nativeOnAdClosed(adSpace);
		}

		@Override
		public void onApplicationExit(String adSpace) {
			Log.d(TAG, "onApplicationExit " + adSpace);
			nativeOnApplicationExit(adSpace);
		}

		@Override
		public void onRendered(String adSpace) {
			Log.d(TAG, "onRendered " + adSpace);
			nativeOnRendered(adSpace);
		}

		@Override
		public void onRenderFailed(String adSpace) {
			Log.d(TAG, "onRenderFailed " + adSpace);
			nativeOnRenderFailed(adSpace);
		}

		@Override
		public void spaceDidReceiveAd(String adSpace) {
			Log.d(TAG, "spaceDidReceiveAd " + adSpace);
			nativeSpaceDidReceiveAd(adSpace);
		}

		@Override
		public void spaceDidFailToReceiveAd(String adSpace) {
			Log.d(TAG, "spaceDidFailToReceiveAd " + adSpace);
			nativeSpaceDidFailToReceiveAd(adSpace);
		}

		@Override
		public void onAdClicked(String adSpace) {
			Log.d(TAG, "onAdClicked " + adSpace);
			nativeOnAdClicked(adSpace);
		}

		@Override
		public void onAdOpened(String adSpace) {
			Log.d(TAG, "onAdOpened " + adSpace);
			nativeOnAdOpened(adSpace);
		}

		@Override
		public void onVideoCompleted(String adSpace) {
			Log.d(TAG, "onVideoCompleted " + adSpace);
			nativeOnVideoCompleted(adSpace);
		}
	};

	public FlurryAdsShim() {
		// Registration happens at construction, so creating a second instance would register a
		// second listener.
		FlurryAds.setAdListener(flurryAdListener);
	}

	public static void fetchAd(Context activity, String adSpace, ViewGroup adContainer, int orientation) {
		Log.d(TAG, "fetchAd " + adSpace + " " + orientation);
		// Maps orientation to a Flurry ad size: 1 gives BANNER_TOP, 2 gives BANNER_BOTTOM, and any
		// other value, such as 0 or 3, keeps FULLSCREEN.
		FlurryAdSize flurryOrientation = FlurryAdSize.FULLSCREEN;
		if (orientation == 1) {
			flurryOrientation = FlurryAdSize.BANNER_TOP;
		} else if (orientation == 2) {
			flurryOrientation = FlurryAdSize.BANNER_BOTTOM;
		}
		FlurryAds.fetchAd(activity, adSpace, adContainer, flurryOrientation);
	}
}
