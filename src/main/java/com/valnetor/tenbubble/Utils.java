/*
 * Bridge between Java and the native game code. initialize stores the handler that sendMessage
 * posts strings to, paySuccess and currentGold are implemented natively, and isNetworkAvailable
 * checks for any connected network.
 */
package com.valnetor.tenbubble;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

public class Utils{
	public static Handler mainHandler;
	public static boolean initialize(Context contxt,Handler inhandler) {
		// This must run before sendMessage, which uses this handler. TenBubbleMM passes its static
		// handler, which parses "pay;<index>" strings.
		mainHandler = inhandler;
		return true;
	}
	public static native void paySuccess(int id);
	public static native void currentGold(int type);
	public static void sendMessage(String msg){
    	Message msgt= new Message();
    	msgt.obj=msg;
    	mainHandler.sendMessage(msgt);
    }
	//Network operator
	public static boolean isNetworkAvailable(Activity activity) {
		Context context = activity.getApplicationContext();
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		} else {
			// Returns true at the first network that reports CONNECTED; a null array, or no
			// connected network, gives false.
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			if (networkInfo != null) {
				for (int i = 0; i < networkInfo.length; i++) {
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
