/*
 * Runnable that shows the leaderboard when MainActivity.isSignedIn reports true; otherwise it logs
 * and, via handleSignInFailure, posts a new copy of itself to retry.
 */
package com.renrotix.jewelsLegend;

import com.renrotix.log.Logger;
import com.superapk.gpgame.GameHelperApi;

final class LoginCheckTask implements Runnable {
	final MainActivity activity;

	LoginCheckTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (!MainActivity.isSignedIn(activity)) {
			Logger.log("Google Login Failed");
			MainActivity.handleSignInFailure(activity);
		}else{
			GameHelperApi.showLeaderboardById();
		}
	}
}
