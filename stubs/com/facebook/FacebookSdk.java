// Stand-in for Facebook's SDK.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {
	/**
	 * This stub only logs, unlike Facebook's, which sets up the SDK.
	 */
	public static void sdkInitialize(Context context) {
		Log.d("FacebookSdk", "sdkInitialize");
	}
}
