/*
 * Launches the app and checks calls the engine makes into Java: JDPay.exit, which shows the
 * billing stub's exit dialog, the version values Const returns, and Utils.isNetworkAvailable
 * against Robolectric's connectivity shadow.
 */
package com.tellatix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import com.valnetor.tenbubble.Const;
import com.valnetor.tenbubble.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The engine's calls into Java: exit, version info and the network check. */
@RunWith(RobolectricTestRunner.class)
public class EngineCallsTest {

	@Test
	public void exitAsksAndCancelGoesOn() throws Exception {
		Activity activity = Start.launch();
		JDPay.exit();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancel goes to the exit callback's onCancelExit, so the dialog closes and the activity
		// must not be finishing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs anything the click posted to the main looper before the checks.
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void versionInfoComesFromTheManifest() throws Exception {
		Start.launch();
		assertEquals(2, Const.getLoginType());
		assertEquals(3, Const.getVersionCode());
		assertEquals("1.2", Const.getVersionName());
	}

	@Test
	public void networkCheckFollowsTheConnection() throws Exception {
		Activity activity = Start.launch();
		// Robolectric's connectivity starts out connected, so the check is true before any change.
		assertTrue(Utils.isNetworkAvailable(activity));
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Every listed network is marked disconnected, so the check has no network left that it
		// could find.
		for (NetworkInfo info : manager.getAllNetworkInfo()) {
			shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
					info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
		}
		assertFalse(Utils.isNetworkAvailable(activity));
	}
}
