/*
 * Static lookups: a fixed login type, plus the installed package's version code and name, read
 * from PackageManager through the activity held in TenBubbleMM.bubble.
 */
package com.valnetor.tenbubble;

import android.content.pm.PackageManager;

import com.valnetor.tenbubblemm.TenBubbleMM;

//取值索引
public class Const {
	public static int getLoginType() {
		return 2;
	}

	public static int getVersionCode() {
		int versionCode = 0;
		try {
			versionCode = TenBubbleMM.bubble.getPackageManager()
					.getPackageInfo(
							TenBubbleMM.getContext().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {

		}
		// Returns 0 when the package lookup fails.
		return versionCode;
	}

	public static String getVersionName() {
		String versionName = "1.0";
		try {
			versionName = TenBubbleMM.bubble.getPackageManager().getPackageInfo(
						TenBubbleMM.getContext().getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		// Returns "1.0" when any exception occurs, including when bubble has not been set.
		return versionName;
	}
}
