/*
 * Starts MainActivity on a phone driver and takes it through pause, stop, start, resume and an
 * activity result, then makes three host calls. The whole host-call log is compared in order.
 * onSignInFailed follows each onStart, and the second start and resume repeat the first ones.
 */
package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;

import com.game.screens.JewelsGame;
import com.renrotix.GameFlow;
import com.renrotix.jewelsLegend.MainActivity;
import com.renrotix.phone.PhoneDriver;
import com.superapk.gpgame.GameHelperApi;
import com.topgame.sdk.ad.LoopFullAd;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** MainActivity passes Android's lifecycle and the game's host calls on to the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HostBridgeTest {
	@Test
	public void lifecycleAndHostCallsReachSdk() {
		MainActivity.counter = 0;
		PhoneDriver phone = new PhoneDriver(MainActivity.class);
		phone.pause();
		phone.controller.stop();
		phone.controller.start();
		phone.resume();
		// -1 is Android's RESULT_OK.
		Shadows.shadowOf(phone.activity).callOnActivityResult(5000, -1, null);
		int ads = LoopFullAd.shown;
		JewelsGame.instance.host.showInterstitialAd();
		JewelsGame.instance.host.submitScore(1234);
		// The first sign-in check fails and is posted again; the second finds the player signed in.
		JewelsGame.instance.host.showLeaderboard();
		// Three frames give the re-posted sign-in check time to run.
		phone.frames(3);
		// Counted from the value read before the call, so ads shown by earlier tests do not
		// matter.
		assertEquals(ads + 1, LoopFullAd.shown);
		assertEquals(1234, GameHelperApi.lastScore);
		assertEquals(Arrays.asList("SDKUtil.onCreate", "SDKUtil.setOnExitListener", "GameHelperApi.initGameHelper", "LoopFullAd.loadingLoopInterstitialAd",
				"SDKUtil.addBanner gravity=81", "GameHelperApi.onStart", "onSignInFailed", "SDKUtil.onResume", "SDKUtil.onPause",
				"GameHelperApi.onStop", "GameHelperApi.onStart", "onSignInFailed", "SDKUtil.onResume",
				"GameHelperApi.onActivityResult 5000 -1", "LoopFullAd.showLoopInterstitialAd", "Submit score:1234",
				"GameHelperApi.submitLeaderboardDefault 1234", "GameHelperApi.isSignedIn", "GameHelperApi.showLeaderboardById"),
				GameFlow.hostCalls());
	}
}
