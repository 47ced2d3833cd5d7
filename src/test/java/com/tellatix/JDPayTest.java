/*
 * Sends the engine's pay message through Utils.sendMessage and works the confirm dialog it opens.
 * The billing stub logs doBilling with the pack's billing index and answers paid or unpaid. Only a
 * paid answer leads to paySuccess with the pack number on the native side.
 */
package com.tellatix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.cmgame.billing.api.GameInterface;

import com.valnetor.tenbubble.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Buy a pack: the engine's pay message, the confirm dialog, billing and the credited pack. */
@RunWith(RobolectricTestRunner.class)
public class JDPayTest {

	@After
	public void answerUnpaid() {
		// paid is static in the stub, so it is reset after each test to keep a paid answer out of
		// later tests.
		GameInterface.setPaid(false);
	}

	private static AlertDialog payDialog(String message) throws Exception {
		Start.launch();
		// Messages take the form "command;argument", so "pay;3" asks for pack 3.
		Utils.sendMessage(message);
		shadowOf(getMainLooper()).idle();
		// Null when no dialog was shown, as for a message other than pay.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void confirmedPaidPackIsCredited() throws Exception {
		GameInterface.setPaid(true);
		// Pack 3 costs 5 yuan and bills with index 004, as the title, message and log checks below
		// show.
		AlertDialog dialog = payDialog("pay;3");
		assertEquals("购买提醒", shadowOf(dialog).getTitle().toString());
		assertEquals("花费5元，购买便利礼包", shadowOf(dialog).getMessage().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// Entry 0 is initializeApp from the launch, so the billing call is entry 1.
		assertEquals("doBilling 004", ShadowLog.getLogsForTag("GameInterface").get(1).msg);
		assertEquals("paySuccess 3", ShadowLog.getLogsForTag("cocos2dcpp").get(0).msg);
	}

	@Test
	public void unpaidBillingCreditsNothing() throws Exception {
		click(payDialog("pay;3"), DialogInterface.BUTTON_POSITIVE);
		assertEquals("doBilling 004", ShadowLog.getLogsForTag("GameInterface").get(1).msg);
		assertTrue(ShadowLog.getLogsForTag("cocos2dcpp").isEmpty());
	}

	@Test
	public void cancelBillsNothing() throws Exception {
		AlertDialog dialog = payDialog("pay;0");
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		// Only the launch's initializeApp is logged, so cancel leads to no doBilling.
		assertEquals(1, ShadowLog.getLogsForTag("GameInterface").size());
	}

	@Test
	public void otherMessageIsIgnored() throws Exception {
		assertNull(payDialog("hello;1"));
	}
}
