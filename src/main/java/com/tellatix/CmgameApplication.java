/*
 * Application subclass that loads the native library "megjb" at startup and ignores any exception
 * thrown while doing so.
 */
package com.tellatix;

import com.valnetor.tenbubblemm.MyApplication;

public class CmgameApplication extends MyApplication {
	@Override
	public void onCreate() {
		try {
			System.loadLibrary("megjb");
		} catch (Exception e) {
		}
	}
}
