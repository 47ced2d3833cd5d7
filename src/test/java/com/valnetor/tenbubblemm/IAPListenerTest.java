/*
 * Calls IAPListener's result callbacks directly, as the MM SDK would, and checks what they print
 * to standard output, the toast and the paySuccess line under cocos2dcpp. The MM stub supplies the
 * reason texts: its own message for code 100, and "未知结果" followed by the code for any other.
 */
package com.valnetor.tenbubblemm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tellatix.Start;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The MM SDK's results, as it reports them to the listener that TenBubbleMM makes. */
@RunWith(RobolectricTestRunner.class)
public class IAPListenerTest {
	private Activity activity;
	private IAPListener listener;

	@Before
	public void start() throws Exception {
		activity = Start.launch();
		// Idling handles the messages posted during launch, among them the init result that
		// becomes the toast.
		shadowOf(getMainLooper()).idle();
		listener = new IAPListener(activity, new IAPHandler(activity));
	}

	/**
	 * Swaps System.out for a buffer while call runs and restores it in finally, even if call
	 * throws; the text is trimmed of its trailing newline.
	 */
	private static String printed(Runnable call) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			call.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8).trim();
	}

	@Test
	public void initResultIsShownAtStart() {
		assertEquals("初始化结果：无法连接计费服务器", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void billingSuccessCreditsThePackAndPrintsTheOrder() {
		// rmbInt is the pack credited on success, so a success must log paySuccess 5.
		TenBubbleMM.rmbInt = 5;
		HashMap<String, String> order = new HashMap<>();
		order.put("OrderId", "o7");
		order.put("Paycode", "006");
		order.put("TradeID", "t9");
		assertEquals("订购结果：订购成功,OrderID ： o7,Paycode:006,tradeID:t9",
				printed(() -> listener.onBillingFinish("1030000", order)));
		// 1090003 also counts as success, and a null info map prints the result alone.
		assertEquals("订购结果：订购成功", printed(() -> listener.onBillingFinish("1090003", null)));
		// Both successes credit the pack, and this reads the second line under cocos2dcpp.
		assertEquals("paySuccess 5", ShadowLog.getLogsForTag("cocos2dcpp").get(1).msg);
	}

	@Test
	public void billingFailurePrintsTheReasonAndCreditsNothing() {
		// 1040000 is not a success, so it prints the stub's unknown-result text and credits
		// nothing.
		assertEquals("订购结果：未知结果 1040000", printed(() -> listener.onBillingFinish("1040000", null)));
		assertTrue(ShadowLog.getLogsForTag("cocos2dcpp").isEmpty());
	}

	@Test
	public void queryListsThePurchaseOrTheReason() {
		HashMap<String, String> order = new HashMap<>();
		order.put("LeftDay", "30");
		order.put("OrderId", "o7");
		assertEquals("查询成功,该商品已购买,剩余时间 ： 30,OrderID ： o7",
				printed(() -> listener.onQueryFinish("1050000", order)));
		// The same order info with a code that is not a success prints only the reason.
		assertEquals("查询结果：未知结果 1060000", printed(() -> listener.onQueryFinish("1060000", order)));
		assertEquals("退订结果：未知结果 1070000", printed(() -> listener.onUnsubscribeFinish("1070000")));
	}
}
