// Stand-in for the interstitial-ad SDK: loading and showing are logged and counted; no ad is fetched
// or shown.
package com.topgame.sdk.ad;

import android.app.Activity;

import com.superapk.sdk.util.LogUtil;

public final class LoopFullAd {
	public static Activity activity;
	public static int shown;

	public static void loadingLoopInterstitialAd(Activity host) {
		activity = host;
		LogUtil.i("LoopFullAd.loadingLoopInterstitialAd");
	}

	public static void showLoopInterstitialAd() {
		shown++;
		LogUtil.i("LoopFullAd.showLoopInterstitialAd");
	}
}
