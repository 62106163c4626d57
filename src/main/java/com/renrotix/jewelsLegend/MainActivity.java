/*
 * Android entry activity that hosts the libGDX JewelsGame and serves as its platform host through
 * Lifecycle, forwarding ad, rating, promotion and leaderboard requests to SDKUtil, LoopFullAd and
 * GameHelperApi. onCreate wires the SDK, the exit listener and the game, records the screen size
 * into static fields and GameState.aspect, then sets up game services, interstitials and a bottom
 * banner. Activity lifecycle and result callbacks are passed on to the SDK and game-services
 * helpers after the superclass call. Back presses become static flags on the current screen's
 * class, and the static counter decides whether a sign-in check really queries game services.
 */
package com.renrotix.jewelsLegend;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.game.screens.ChapterScreen;
import com.game.screens.GameScreen;
import com.game.screens.JewelsGame;
import com.game.screens.LevelSelectScreen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.renrotix.lifecycle.Lifecycle;
import com.renrotix.log.Logger;
import com.renrotix.state.GameState;
import com.superapk.gpgame.GameHelper;
import com.superapk.gpgame.GameHelperApi;
import com.superapk.sdk.SDKUtil;
import com.superapk.sdk.util.LogUtil;
import com.topgame.sdk.ad.LoopFullAd;

public class MainActivity extends AndroidApplication implements Lifecycle, GameHelper.GameHelperListener {

	/**
	 * Display width and height in pixels, set in onCreate from DisplayMetrics.
	 */
	public static float screenWidth;
	public static float screenHeight;
	
	/**
	 * Counts isSignedIn calls; it is static and never reset here, so only the first call in the
	 * process asks game services.
	 */
	public static int counter = 0;

	@Override
	protected void onResume() {
		super.onResume();
		SDKUtil.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKUtil.onPause(this);
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		GameHelperApi.onActivityResult(request, response, data);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameHelperApi.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameHelperApi.onStop();
	}

	@Override
	public final void showPromoteDialog() {
		SDKUtil.sendShowPromoteDialogMessage();
	}

	@Override
	public final void submitScore(long score) {
        LogUtil.i("Submit score:" + score);
		GameHelperApi.submitLeaderboardDefault(score);
	}

	@Override
	public final void resume() {}

	@Override
	public final void showInterstitialAd() {
		LoopFullAd.showLoopInterstitialAd();
	}

	@Override
	public final void rateGame() {
		SDKUtil.rateMe(MainActivity.this);
	}

	@Override
	public final void showLeaderboard() {
		// Posted to the UI thread: LoginCheckTask checks the sign-in, then shows the leaderboard.
		handler.post(new LoginCheckTask(this));
	}

	/**
	 * Add Banner to Top
	 */
    private void addBanner(){
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        SDKUtil.addBanner(this, mLayoutParams);
    }

	/**
	 * Add Banner to Bottom
	 */
	private void addBannerBottom(){
		FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		mLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		SDKUtil.addBanner(this, mLayoutParams);
	}

	@Override
	public void onSignInFailed() {
		LogUtil.i("onSignInFailed");
	}

	@Override
	public void onSignInSucceeded() {
		LogUtil.i("onSignInSucceeded");
	}

	final int signInRequestCode = 5000;

	final int leaderboardRequestCode = 5001;

	public void showLeaderboardById() {
		GameHelperApi.showLeaderboardById();
	}

	@Override
	public void onBackPressed() {
		// Flags are only set when SDKUtil.onBackPressed returns true; a null
		// GameState.currentScreen throws inside the try and is just printed.
		try {
			if (SDKUtil.onBackPressed()) {
				Logger.log("onBackPressed" + GameState.currentScreen);
				if (GameState.currentScreen.equals("StartScreen")) {
					JewelsGame.instance.host.showPromoteDialog();
				} else if (GameState.currentScreen.equals("CharpterScreen")) {
					ChapterScreen.pendingReturn = true;
				} else if (GameState.currentScreen.equals("SelectScreen")) {
					LevelSelectScreen.leaving = true;
				} else if (GameState.currentScreen.equals("GameScreen")) {
					GameScreen.FLAG_JUMP = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        SDKUtil.onCreate(this);
        SDKUtil.setOnExitListener(new ExitListener(this));
		initialize(new JewelsGame(this), config);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		
		// Example: a 1080x1920 portrait display gives 0.6*1920/1080 ≈ 1.07.
		GameState.aspect = (0.6f*screenHeight)/screenWidth;
		Logger.log("MYSCALE IS :"+GameState.aspect);
		LevelSelectScreen.allLevelsOpen = false;
		
		//Init Game Seriveces utils
		GameHelperApi.initGameHelper(this, this);

        LoopFullAd.loadingLoopInterstitialAd(this);

        addBannerBottom();
	}

	static boolean isSignedIn(MainActivity activity) {
		// Post-increment: with counter 0 the comparison sees 0 < 1 and queries GameHelperApi,
		// leaving counter at 1; every later call returns true without asking.
		if (counter++ < 1) return GameHelperApi.isSignedIn(activity);
		return true;
	}

	static void handleSignInFailure(MainActivity activity) {
		// Retry path from LoginCheckTask: the reposted task calls isSignedIn again, which by then
		// returns true, so the leaderboard is shown.
		activity.handler.post(new LoginCheckTask(activity));
	}
}
