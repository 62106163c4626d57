// Stand-in for the host SDK (banner, promote and exit dialogs, rating, lifecycle hooks): every call
// is logged and what it is handed is kept; there is no network, so nothing is shown.
package com.superapk.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.appgo.lib.ads.dialog.listener.OnExitListener;
import com.superapk.sdk.util.LogUtil;

public final class SDKUtil {
	public static Activity activity;
	public static FrameLayout.LayoutParams banner;
	public static boolean resumed;
	/** The exit dialog's listener, called when the player confirms leaving the game. */
	public static OnExitListener exitListener;

	public static void onCreate(Activity host) {
		activity = host;
		LogUtil.i("SDKUtil.onCreate");
	}

	public static void onResume(Activity host) {
		resumed = true;
		LogUtil.i("SDKUtil.onResume");
	}

	public static void onPause(Activity host) {
		resumed = false;
		LogUtil.i("SDKUtil.onPause");
	}

	public static void addBanner(Activity host, FrameLayout.LayoutParams params) {
		banner = params;
		LogUtil.i("SDKUtil.addBanner gravity=" + params.gravity);
	}

	public static void setOnExitListener(OnExitListener listener) {
		exitListener = listener;
		LogUtil.i("SDKUtil.setOnExitListener");
	}

	public static void sendShowPromoteDialogMessage() {
		LogUtil.i("SDKUtil.sendShowPromoteDialogMessage");
	}

	public static void rateMe(Activity host) {
		LogUtil.i("SDKUtil.rateMe");
	}

	/** True when the SDK has no dialog or ad of its own open, so the game handles the key. */
	public static boolean onBackPressed() {
		LogUtil.i("SDKUtil.onBackPressed");
		return true;
	}
}
