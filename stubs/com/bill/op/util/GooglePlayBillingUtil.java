// Stand-in for the SDK's billing helper: unpaid, it claims no result.
package com.bill.op.util;

import android.content.Intent;
import android.util.Log;

public class GooglePlayBillingUtil {
	private static final GooglePlayBillingUtil INSTANCE = new GooglePlayBillingUtil();

	public static GooglePlayBillingUtil getInstance() { return INSTANCE; }

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("GooglePlayBillingUtil", "onActivityResult " + resultCode);
		return false;
	}
}
