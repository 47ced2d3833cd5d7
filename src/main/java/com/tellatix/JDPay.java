/*
 * Maps a full pay code to a short billing index and a price message, then shows a confirm dialog.
 * Confirming starts billing through GameInterface, and a result code of 1 reports success to
 * native code with the amount index last stored in TenBubbleMM.rmbInt. The two static fields are
 * shared state: pay writes them, and the dialog's listener reads them later. pay is reached from
 * TenBubbleMM's handler, which picks the full code from the amount index.
 */
package com.tellatix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.valnetor.tenbubble.Utils;
import com.valnetor.tenbubblemm.TenBubbleMM;

public class JDPay {
	/**
	 * Static so that the confirm listener, which runs after pay has returned, can still read the
	 * chosen index.
	 */
	public static String message, payCode;

	public static void pay(String fullPayCode) {
		Log.d("dog", "ss==" + fullPayCode);

		// Each branch matches one of eleven full codes and keeps only its last three digits as the
		// billing index; for example, 30001003025003 yields payCode 003.
		if (fullPayCode.equals("30001003025001")) {

			payCode = "001";
			message = "花费1元，购买体验礼包";
		}

		if (fullPayCode.equals("30001003025002")) {

			payCode = "002";
			message = "花费2元，购买2金币";
		}

		if (fullPayCode.equals("30001003025003")) {

			payCode = "003";
			message = "花费4元，购买欢乐礼包";
		}

		if (fullPayCode.equals("30001003025004")) {

			payCode = "004";
			message = "花费5元，购买便利礼包";
		}

		if (fullPayCode.equals("30001003025005")) {

			payCode = "005";
			message = "花费6元，购买道具礼包";
		}

		if (fullPayCode.equals("30001003025006")) {

			payCode = "006";
			message = "花费8元，购买实惠礼包";
		}

		if (fullPayCode.equals("30001003025007")) {

			payCode = "007";
			message = "花费10元，购买促销礼包";
		}

		if (fullPayCode.equals("30001003025008")) {

			payCode = "008";
			message = "花费16元，购买折扣礼包";
		}

		if (fullPayCode.equals("30001003025009")) {

			payCode = "009";
			message = "花费20元，购买优惠礼包";
		}

		if (fullPayCode.equals("30001003025010")) {

			payCode = "010";
			message = "花费30元，购买超值大礼包";
		}

		if (fullPayCode.equals("30001003025011")) {

			payCode = "011";
			message = "花费0.1元，购买特价礼包";
		}

		AlertDialog.Builder diaBuilder = new AlertDialog.Builder(
				MyMainActivity.getContext());

		diaBuilder.setTitle("购买提醒");

		diaBuilder.setMessage(message);

		diaBuilder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// payCode is read when the button is tapped, not when the dialog is built,
						// so another call to pay before the tap changes what is billed.
						GameInterface.doBilling(
								MyMainActivity.getContext(), true, true,
								payCode, null, new GameInterface.IPayCallback(){
									@Override
									public void onResult(int resultCode, String billingIndex,
											Object extra) {
										// Only resultCode 1 is acted on, so the native side hears
										// only of successful payments.
										switch (resultCode) {
										case 1:
											// rmbInt was set by TenBubbleMM's handler just before
											// it called pay, so it is the same index that selected
											// this pay code.
											Utils.paySuccess(TenBubbleMM.rmbInt);
											break;
										}
									}
								});
					}
				});
		diaBuilder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				}).show();
	}

	public static void exit() {
		// The process exits only when the user confirms in the SDK's exit prompt; cancelling does
		// nothing.
		GameInterface.exit(MyMainActivity.getContext(), new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				System.exit(0);
			}

			public void onCancelExit() {
			}
		});
	}
}
