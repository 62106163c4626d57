/*
 * On the exit event, plays sound effect 1, stops background music, clears
 * LevelSelectScreen.entries and then kills the app's own process, so nothing after the kill runs.
 */
package com.renrotix.jewelsLegend;

import com.appgo.lib.ads.dialog.listener.OnExitListener;
import com.game.screens.LevelSelectScreen;
import com.renrotix.audio.SoundManager;

final class ExitListener implements OnExitListener {
    final MainActivity activity;

	ExitListener(MainActivity activity) {
	    this.activity = activity;
	}
	
	@Override
	public final void onExitEvent() {
	    SoundManager.playEffect(1);
        SoundManager.stopBgMusic();
        LevelSelectScreen.entries.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
	}
}
