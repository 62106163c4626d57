// Stand-in for the game-services bridge (sign-in, leaderboard): every call is logged and what it is
// handed is kept (the last score). There is no network, so a sign-in never succeeds.
package com.superapk.gpgame;

import android.app.Activity;
import android.content.Intent;

import com.superapk.sdk.util.LogUtil;

public final class GameHelperApi {
	public static GameHelper.GameHelperListener listener;
	public static long lastScore = -1;

	public static void initGameHelper(Activity activity, GameHelper.GameHelperListener helperListener) {
		listener = helperListener;
		LogUtil.i("GameHelperApi.initGameHelper");
	}

	public static void onStart() {
		LogUtil.i("GameHelperApi.onStart");
		if (listener != null) listener.onSignInFailed();
	}

	public static void onStop() {
		LogUtil.i("GameHelperApi.onStop");
	}

	public static void onActivityResult(int request, int response, Intent data) {
		LogUtil.i("GameHelperApi.onActivityResult " + request + " " + response);
	}

	public static boolean isSignedIn(Activity activity) {
		LogUtil.i("GameHelperApi.isSignedIn");
		return false;
	}

	public static void submitLeaderboardDefault(long score) {
		lastScore = score;
		LogUtil.i("GameHelperApi.submitLeaderboardDefault " + score);
	}

	public static void showLeaderboardById() {
		LogUtil.i("GameHelperApi.showLeaderboardById");
	}
}
