/*
 * Checks that tasks h and i change the visibility of the activity's view M on the main looper
 * after ap's g() and h() delays. It idles Robolectric's paused clock to one millisecond short of
 * each delay, then across it.
 */
package com.applovin.adview;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.applovin.impl.adview.ap;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** h shows the interstitial's view after g()'s delay, i hides it after h()'s. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTasksTest {

	@Test
	public void hShowsAndIHidesAfterTheirDelays() {
		AppLovinInterstitialActivity activity = new AppLovinInterstitialActivity();
		activity.M = new View(RuntimeEnvironment.getApplication());
		// The view starts hidden so that the show step can be seen.
		activity.M.setVisibility(View.GONE);
		// With g() at 300 and h() at 500, the view must stay GONE through 299 ms and turn VISIBLE
		// at 300.
		ap adView = new ap(300, 500);

		new h(activity, adView).run();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(299));
		assertEquals(View.GONE, activity.M.getVisibility());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.VISIBLE, activity.M.getVisibility());

		// The 500 ms delay counts from this run, so the view must stay visible through 499 ms.
		new i(activity, adView).run();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
		assertEquals(View.VISIBLE, activity.M.getVisibility());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.GONE, activity.M.getVisibility());
	}
}
