/*
 * Drives FlurryAdsShim against the Flurry stub, which logs under tag FlurryAds and answers every
 * fetch with a failed ad. It reads the log lines to check what reached FlurryAds and what the shim
 * passed on under tag cocos2dcpp.
 */
package com.drarovex.flurry;

import static org.junit.Assert.assertEquals;

import com.tellatix.Start;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The engine's ad calls through the shim to FlurryAds, and the ad events back to the native side. */
@RunWith(RobolectricTestRunner.class)
public class FlurryAdsShimTest {

	@Before
	public void start() throws Exception {
		Start.launch();
	}

	private static List<String> logs(String tag) {
		// Keeps only the message text of the lines logged under tag, in the order they were
		// logged.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void listenerIsRegisteredOnceAndAdEventsReachNative() {
		FlurryAdsShim.initializeShim();
		// The second call must not register again, since only one setAdListener line is expected.
		FlurryAdsShim.initializeShim();
		FlurryAdsShim.fetchAd(null, "MainBanner", null, 1);
		assertEquals(List.of("setAdListener", "fetchAd MainBanner BANNER_TOP"), logs("FlurryAds"));
		assertEquals(List.of("nativeSpaceDidFailToReceiveAd MainBanner"), logs("cocos2dcpp"));
	}

	@Test
	public void orientationChoosesTheAdSize() {
		// Orientation 1 gives BANNER_TOP, 2 gives BANNER_BOTTOM and 0 gives FULLSCREEN, as the
		// expected log lines show.
		FlurryAdsShim.fetchAd(null, "Top", null, 1);
		FlurryAdsShim.fetchAd(null, "Bottom", null, 2);
		FlurryAdsShim.fetchAd(null, "Full", null, 0);
		assertEquals(List.of("fetchAd Top BANNER_TOP", "fetchAd Bottom BANNER_BOTTOM", "fetchAd Full FULLSCREEN"),
				logs("FlurryAds"));
	}
}
