package com.drarovex.plusgames;

import android.util.Log;

/**
 * Hands the score JSON that PlusGamesScoreLoadedListener builds on to the game's native side.
 */
public class PlusGamesManager {
	private static native void nativeCallbackListenerReceivedCallback(String json);

	public void callbackListenerReceivedCallback(String json) {
		Log.d(PlusGamesScoreLoadedListener.TAG, "callbackListenerReceivedCallback " + json);
		nativeCallbackListenerReceivedCallback(json);
	}
}
