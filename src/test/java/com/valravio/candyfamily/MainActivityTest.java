/*
 * Drives MainActivity under Robolectric and checks it through the log: the stubbed SDK classes
 * write each call to Log, and assertLogged searches what ShadowLog captured. Every test starts
 * from an activity that launchAsInstalled has already brought through setup(), so the launch calls
 * are logged before each test body runs.
 */
package com.valravio.candyfamily;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void launchAsInstalled() {
		// Robolectric installs the package unsigned.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
				"com.valravio.candyfamily").signatures = new Signature[] {new Signature("0102")};
		// setup() runs create, start, postCreate, resume and visible, so OpMain's onStart and
		// onResume are logged before any test.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Joins all entries into "tag: msg" lines, so a needle can span two entries: "response :0data
	 * :null\nGooglePlayBillingUtil" matches one message followed by the next entry's tag.
	 */
	static void assertLogged(String... lines) {
		String log = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			log += item.tag + ": " + item.msg + "\n";
		}
		for (String line : lines) {
			// Only presence is checked, not order; the missing line becomes the failure message.
			assertTrue(line, log.contains(line));
		}
	}

	@Test
	public void launch() {
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
		assertLogged("FacebookSdk: sdkInitialize", "YOUR_BASE64_ENCODED_PUBLIC_KEY com.valravio",
				"OpMain: setBannerPos 12,13", "OpMain: initInterstitialCall", "KeyHash:: ",
				"OpMain: onStart", "AppEventsLogger: activateApp", "OpMain: onResume");
	}

	@Test
	public void leaving() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Robolectric's back press skips finish().
		activity.finish();
		controller.pause().stop().destroy();
		assertLogged("OpMain: onBackPressed", "OpMain: finish", "AppEventsLogger: deactivateApp",
				"OpMain: onPause", "OpMain: onStop", "OpMain: onDestroy");
	}

	@Test
	public void activityResultsConnectUnlessCanceled() {
		// 0 is Activity.RESULT_CANCELED and -1 is RESULT_OK.
		activity.onActivityResult(7, 0, null);
		activity.onActivityResult(7, -1, null);
		// Each needle fixes which entry directly follows the response line: the billing util's log
		// after the canceled result, and googleConnet after the OK result.
		assertLogged("response :0data :null\nGooglePlayBillingUtil", "response :-1data :null\nOpMain: googleConnet");
	}

	@Test
	public void nativeLogBridge() {
		MainActivity.callShowlog("level up");
		assertLogged("showlog: level up");
	}
}
