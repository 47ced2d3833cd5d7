/*
 * Receives callbacks from the purchase SDK set up in TenBubbleMM. A successful billing code
 * reports the current amount index to native code. The init result is forwarded to an IAPHandler
 * as an INIT_FINISH message. Billing, query and unsubscribe results are turned into status text
 * and printed to standard output. The download and apply hooks are left empty.
 */
package com.valnetor.tenbubblemm;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.valnetor.tenbubble.Utils;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private final String TAG = "IAPListener";
	private TenBubbleMM context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		super();
		// The context is cast here, so the constructor throws ClassCastException unless it is
		// given a TenBubbleMM.
		this.context = (TenBubbleMM) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(String code, HashMap info) {
		Log.d(this.TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";

		// 商品订购业务逻辑处理
		iapHandler.obtainMessage(10001);
		// Three status codes count as success. Each one calls paySuccess with TenBubbleMM.rmbInt,
		// the index last stored by TenBubbleMM's handler.
		if (code.compareTo("1030000") == 0 || code.compareTo("1020000") == 0
				|| code.compareTo("1090003") == 0) {
			Utils.paySuccess(TenBubbleMM.rmbInt);
			// Optional fields are appended only when present and not blank; for example, OrderId
			// "A1" adds ",OrderID ： A1" to the text.
			if (info != null) {
				result = "订购结果：订购成功";
				String leftday = (String) info.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0) {
					result = result + "," + "剩余时间 ： " + leftday;
				}

				String OrderId = (String) info.get("OrderId");
				if (OrderId != null && OrderId.trim().length() != 0) {
					result = result + "," + "OrderID ： " + OrderId;
				}

				String paycode = (String) info.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result = result + ",Paycode:" + paycode;
				}

				String tradeID = (String) info.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result = result + ",tradeID:" + tradeID;
				}

				String ordertype = (String) info
						.get("OrderType");

				if (ordertype != null && ordertype.trim().length() != 0) {
					result = result + ",ORDERTYPE:" + ordertype;
				}
			} else {
				result = "订购结果：订购成功";
			}
		} else {
			// Any other code is turned into readable text by Purchase.getReason.
			result = "订购结果：" + Purchase.getReason(code);
		}

		System.out.println(result);
	}

	@Override
	public void onInitFinish(String code) {
		Log.d(this.TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		// This is the only callback that sends a message to the handler; the other callbacks just
		// print their result.
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		msg.obj = result;
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(String code, HashMap info) {
		Log.d(this.TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only code 1050000 means the item is already owned; in that case LeftDay, OrderId and
		// Paycode are appended when present.
		if (code.compareTo("1050000") == 0) {
			String leftday = (String) info.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result = result + "," + "剩余时间 ： " + leftday;
			}

			String OrderId = (String) info.get("OrderId");
			if (OrderId != null && OrderId.trim().length() != 0) {
				result = result + "," + "OrderID ： " + OrderId;
			}

			String paycode = (String) info.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result = result + ",Paycode:" + paycode;
			}
		} else {
			result = "查询结果：" + Purchase.getReason(code);
		}
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		// The unsubscribe result is only printed.
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}

}
