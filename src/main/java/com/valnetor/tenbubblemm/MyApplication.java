/*
 * Base application that calls Helper.install with itself right after the base context is attached,
 * which happens before onCreate.
 */
package com.valnetor.tenbubblemm;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

public class MyApplication extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Helper.install(this);
	}
	
}
