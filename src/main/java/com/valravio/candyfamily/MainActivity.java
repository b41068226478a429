/*
 * Hosts a Cocos2d-x game in a full-screen activity, loads the native "game" library when the class
 * loads, and wires in an OpMain helper plus Facebook app-event tracking. onCreate builds the
 * single static opMain, so every later lifecycle, back-key and activity-result callback depends on
 * onCreate having run first. Each of those callbacks forwards to opMain after the superclass call,
 * except finish, which forwards before it. onCreate also logs a Base64 SHA digest of each signing
 * certificate.
 */
package com.valravio.candyfamily;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import com.bill.op.OpMain;
import com.bill.op.util.GooglePlayBillingUtil;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {
	/**
	 * Static and shared with any caller of the class; it is null until onCreate runs, so a
	 * callback reaching it earlier would throw NullPointerException.
	 */
	public static OpMain opMain;
	static final String TAG = "candyfamily";

	static {
		// Runs once when the class is first loaded, before any instance exists, so the native
		// library is loaded before the Cocos2d-x superclass starts.
		System.loadLibrary("game");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing helper sees every result first; only results it does not claim reach the
		// superclass, and any code other than RESULT_CANCELED then calls googleConnet.
		if (!GooglePlayBillingUtil.getInstance().onActivityResult(requestCode, resultCode, data)) {
			Log.e("onActivityResult","request :" + requestCode + "response :" + resultCode + "data :"+data);
			super.onActivityResult(requestCode, resultCode, data);
			if (resultCode != RESULT_CANCELED) {
				opMain.googleConnet();
			}
		} else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FacebookSdk.sdkInitialize(getApplicationContext());
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		// A single comma-separated string naming five product ids, passed to OpMain unchanged.
		String sku = "com.valravio.candyfamily.coins1,com.valravio.candyfamily.coins2,com.valravio.candyfamily.coins3,com.valravio.candyfamily.coins4,com.valravio.candyfamily.coins5";
		opMain = new OpMain(MainActivity.this, true, true, true, base64EncodedPublicKey,sku);
		opMain.setBannerPos(12, 13);
		opMain.initInterstitialCall();
		PackageInfo info;
		try {
			// GET_SIGNATURES fills info.signatures with the package's signing certificates, each
			// of which is hashed below.
			info = getPackageManager().getPackageInfo("com.valravio.candyfamily", PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md;
				md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				// Base64.DEFAULT appends a line break to the encoded digest.
				String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
				Log.e("KeyHash:", keyHash);
				System.out.println("KeyHash:" + keyHash);
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppEventsLogger.activateApp(this);
		opMain.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		opMain.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppEventsLogger.deactivateApp(this);
		opMain.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onStop...");
		opMain.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy...");
		opMain.onDestroy();
	}

	@Override
	public void finish() {
		opMain.finish();
		super.finish();
		System.out.println("finish...");
	}

	@Override
	public void onBackPressed() {
		// OpMain sees the back key first; when it returns true the key is consumed and the
		// activity stays open.
		if (!opMain.onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// 绘制16位色
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	/**
	 * Logs the given text at error level under the tag "showlog".
	 */
	public static void callShowlog(String str) {
		Log.e("showlog", str);
	}
}
