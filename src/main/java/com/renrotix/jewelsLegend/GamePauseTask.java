/*
 * Runnable that only logs "gamePause"; the activity it holds is never read in run.
 */
package com.renrotix.jewelsLegend;

import com.superapk.sdk.util.LogUtil;

final class GamePauseTask implements Runnable {
	final MainActivity activity;

	GamePauseTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
        LogUtil.i("gamePause");
	}
}
