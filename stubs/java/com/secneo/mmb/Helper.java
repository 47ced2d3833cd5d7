package com.secneo.mmb;

import android.app.Application;
import android.util.Log;

/** Stand-in for the code protection's loader: there is nothing to unpack here, it only logs the call. */
public class Helper {
	public static void install(Application application) {
		Log.d("Helper", "install " + application.getClass().getName());
	}
}
