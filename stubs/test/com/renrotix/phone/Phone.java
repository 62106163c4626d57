package com.renrotix.phone;

import android.os.Process;

import com.game.screens.JewelsGame;
import com.renrotix.audio.SoundManager;
import com.renrotix.jewelsLegend.MainActivity;
import com.renrotix.state.GameState;
import com.superapk.sdk.util.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * The start runner, not part of the test suite: mvn test -Dtest=Phone -Dsteps="tap 240 400; frames 60"
 * starts MainActivity on the phone stand-in, plays the steps (separated by ; or ,) and after each prints
 * the screen, the key game state, the host (SDK) calls made and the visible images of the stage.
 * With -Dsteps=@FILE it takes the steps from that file, a line each, as they are written to it, until
 * a line "quit".
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	int sdkLines;

	@Test
	public void run() throws IOException, InterruptedException {
		PhoneDriver phone = new PhoneDriver(MainActivity.class);
		report("start");
		String steps = System.getProperty("steps", "");
		if (!steps.startsWith("@")) {
			for (String step : steps.split("[;,]")) play(phone, step);
			return;
		}
		try (BufferedReader file = new BufferedReader(new FileReader(steps.substring(1)))) {
			for (String step = nextLine(file); !step.trim().equals("quit"); step = nextLine(file)) play(phone, step);
		}
	}

	void play(PhoneDriver phone, String step) {
		if (step.trim().isEmpty()) return;
		phone.step(step);
		report(step.trim());
	}

	/** The next line of a file that is still being written: waits at its end for more. */
	static String nextLine(BufferedReader file) throws IOException, InterruptedException {
		String line;
		while ((line = file.readLine()) == null) Thread.sleep(100);
		return line;
	}

	void report(String step) {
		Object screen = JewelsGame.instance == null ? null : JewelsGame.instance.getScreen();
		System.out.println("== " + step + " -> " + (screen == null ? "no screen" : screen.getClass().getName()) + " | chapter "
				+ GameState.chapter + " level " + GameState.GAMELEVEL + " state " + GameState.GAME_STATE + " score " + GameState.score
				+ " moves " + GameState.FLAG_USER_MOVE_TIME + " music " + (SoundManager.bgMusic != null && SoundManager.bgMusic.isPlaying() ? "on" : "off"));
		List<ShadowLog.LogItem> sdk = ShadowLog.getLogsForTag(LogUtil.TAG);
		for (; sdkLines < sdk.size(); sdkLines++) System.out.println("   host: " + sdk.get(sdkLines).msg);
		if (ShadowProcess.wasKilled(Process.myPid())) System.out.println("   the process was ended");
		for (String image : PhoneDriver.images(PhoneDriver.stageOf(screen))) System.out.println("   " + image);
	}
}
