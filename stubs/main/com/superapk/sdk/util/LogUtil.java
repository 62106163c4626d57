// Stand-in for the host SDK's log helper: writes to the Android log under the tag "SDK".
package com.superapk.sdk.util;

import android.util.Log;

public final class LogUtil {
	public static final String TAG = "SDK";

	public static void i(String message) {
		Log.i(TAG, message);
	}
}
