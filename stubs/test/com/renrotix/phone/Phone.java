package com.renrotix.phone;

import com.game.screens.JewelsGame;
import com.renrotix.jewelsLegend.MainActivity;
import com.renrotix.state.GameState;
import com.superapk.sdk.util.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The start runner, not part of the test suite: mvn test -Dtest=Phone -Dsteps="tap 240 400; frames 60"
 * starts MainActivity on the phone stand-in, plays the steps (separated by ; or ,) and after each prints
 * the screen, the key game state, the host (SDK) calls made and the visible images of the stage.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	int sdkLines;

	@Test
	public void run() {
		PhoneDriver phone = new PhoneDriver(MainActivity.class);
		report("start");
		for (String step : System.getProperty("steps", "").split("[;,]")) {
			if (step.trim().isEmpty()) continue;
			phone.step(step);
			report(step.trim());
		}
	}

	void report(String step) {
		Object screen = JewelsGame.instance == null ? null : JewelsGame.instance.getScreen();
		System.out.println("== " + step + " -> " + (screen == null ? "no screen" : screen.getClass().getName()) + " | chapter "
				+ GameState.chapter + " level " + GameState.GAMELEVEL + " state " + GameState.GAME_STATE + " score " + GameState.score
				+ " moves " + GameState.FLAG_USER_MOVE_TIME);
		List<ShadowLog.LogItem> sdk = ShadowLog.getLogsForTag(LogUtil.TAG);
		for (; sdkLines < sdk.size(); sdkLines++) System.out.println("   host: " + sdk.get(sdkLines).msg);
		for (String image : PhoneDriver.images(PhoneDriver.stageOf(screen))) System.out.println("   " + image);
	}
}
