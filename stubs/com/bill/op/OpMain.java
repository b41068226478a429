// Stand-in for the ads, billing and Play Games SDK.
package com.bill.op;

import android.app.Activity;
import android.util.Log;

public class OpMain {
	public OpMain(Activity activity, boolean a, boolean b, boolean c, String publicKey, String skus) {
		log("init " + publicKey + " " + skus);
	}

	private static void log(String call) {
		Log.d("OpMain", call);
	}

	public void setBannerPos(int x, int y) { log("setBannerPos " + x + "," + y); }
	public void initInterstitialCall() { log("initInterstitialCall"); }
	public void googleConnet() { log("googleConnet"); }
	public void onStart() { log("onStart"); }
	public void onResume() { log("onResume"); }
	public void onPause() { log("onPause"); }
	public void onStop() { log("onStop"); }
	public void onDestroy() { log("onDestroy"); }
	public void finish() { log("finish"); }
	public boolean onBackPressed() { log("onBackPressed"); return false; }
}
