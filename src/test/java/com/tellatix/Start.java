/*
 * Finds the launcher activity as a home screen would, from the package's launch intent, and builds
 * it through Robolectric's full lifecycle; other tests call launch() to get a running app. The
 * start test prints what came up, then checks the chain. CmgameApplication calls the protection
 * helper, and MyMainActivity shows a Cocos2dxGLSurfaceView. Both native libraries are mapped into
 * the process, TenBubbleMM sets Utils.mainHandler, and the billing stub is initialized.
 */
package com.tellatix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.valnetor.tenbubble.Utils;
import com.valnetor.tenbubblemm.TenBubbleMM;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a launcher does, under Robolectric: the manifest's launch intent, through the
 * real Application, then prints what came up. README: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static Activity launch() throws ClassNotFoundException {
		Application application = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's launcher entry, so renaming the activity needs no change
		// here; with no such entry the intent is null and the next line throws.
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start, post-create, resume and visible, so onCreate and the content
		// view are done on return.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		// Cleared first so that the later check proves this launch set the handler.
		Utils.mainHandler = null;
		Activity activity = launch();
		Application application = activity.getApplication();
		Object contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The process's own memory map shows which native libraries were loaded into it.
		String maps = new String(Files.readAllBytes(Paths.get("/proc/self/maps")));
		System.out.println("application: " + application.getClass().getName());
		System.out.println("activity: " + activity.getClass().getName());
		System.out.println("content view: " + contentView);
		// Runs the work posted during launch, such as the init toast, before the toast is printed.
		shadowOf(getMainLooper()).idle();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("log " + item.tag + ": " + item.msg);
		}

		assertSame(MyMainActivity.class, activity.getClass());
		assertSame(CmgameApplication.class, application.getClass());
		assertEquals("install com.tellatix.CmgameApplication", ShadowLog.getLogsForTag("Helper").get(0).msg);
		assertTrue(maps.contains("libcocos2dcpp.so") && maps.contains("libmegjb.so"));
		assertTrue(contentView instanceof Cocos2dxGLSurfaceView);
		// The handler's class is nested in TenBubbleMM, which shows TenBubbleMM set it.
		assertSame(TenBubbleMM.class, Utils.mainHandler.getClass().getEnclosingClass());
		assertEquals("initializeApp com.tellatix.MyMainActivity",
				ShadowLog.getLogsForTag("GameInterface").get(0).msg);
	}
}
