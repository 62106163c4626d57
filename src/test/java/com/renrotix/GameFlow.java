package com.renrotix;

import com.badlogic.gdx.Screen;
import com.game.screens.GameScreen;
import com.game.screens.JewelsGame;
import com.game.screens.LevelSelectScreen;
import com.renrotix.jewelsLegend.MainActivity;
import com.renrotix.phone.PhoneDriver;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;
import com.superapk.sdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** Drives the game from MainActivity through its own screens, as a player would. */
public final class GameFlow {
	/** Chapter images on the chapter map, in stage units. */
	static final float[][] CHAPTERS = { {118, 208}, {373, 378}, {136, 496}, {383, 606}, {124, 680} };

	{
		// A phone starts the app afresh; a test before may have left the return-from-game flag set.
		GameState.reloadFromGame = false;
	}

	public final PhoneDriver phone = new PhoneDriver(MainActivity.class);

	/** Starts MainActivity and waits for the start menu. */
	public GameFlow() {
		waitFor("StartScreen", 600);
	}

	public Screen screen() {
		return JewelsGame.instance.getScreen();
	}

	/** Runs frames until the current screen's class name ends with name; fails after max frames. */
	public void waitFor(String name, int max) {
		for (int i = 0; i < max; i++) {
			if (screen() != null && screen().getClass().getName().endsWith(name)) return;
			phone.frames(1);
		}
		throw new AssertionError("no " + name + " after " + max + " frames, on " + screen());
	}

	/** From the start menu: Play, then chapter's image on the map. */
	public void openChapter(int chapter) {
		phone.tap(240, 300);
		waitFor("ChapterScreen", 300);
		phone.frames(10);
		phone.tap(CHAPTERS[chapter - 1][0], CHAPTERS[chapter - 1][1]);
		waitFor("LevelSelectScreen", 300);
		phone.frames(10);
	}

	/** On the level select: pages on (or back) to the level's page and taps its icon. */
	public void tapLevel(int level) {
		int page = (level - 1) / 16, i = (level - 1) % 16;
		// the level select keeps its page while the chapter stays the same, also from a test before
		for (int p = LevelSelectScreen.pageIndex; p != page; p += p < page ? 1 : -1) {
			phone.tap(p < page ? 360 : 120, 90);
			phone.frames(30);
		}
		phone.tap(75 + 110 * (i % 4), 590 - 130 * (i / 4));
	}

	/** Opens the level from the start menu and waits for its intro panel (state 0). */
	public GameScreen openLevel(int chapter, int level) {
		openChapter(chapter);
		tapLevel(level);
		waitFor("ScreenLevel_" + level, 600);
		for (int i = 0; i < 300 && GameState.GAME_STATE != 0; i++) phone.frames(1);
		phone.frames(30);
		return (GameScreen) screen();
	}

	/** Taps the intro panel's Start button and waits until the game runs (state 1). */
	public void start() {
		phone.tap(240, 252);
		for (int i = 0; i < 300 && GameState.GAME_STATE != 1; i++) phone.frames(1);
		phone.frames(30);
	}

	/** Saves a win of the level before, so the level (and its chapter) opens; freshSave() after. */
	public void unlock(int chapter, int level) {
		if (level > 1) unlock(chapter, 1);
		else if (chapter == 1) return;
		saveWin(level == 1 ? chapter - 1 : chapter, level == 1 ? 48 : level - 1, 0f);
	}

	/** After Retry or Next on a result panel: waits for LoadingScreen2, then for the level's intro panel. */
	public GameScreen reload(int level) {
		waitFor("LoadingScreen2", 60);
		waitFor("ScreenLevel_" + level, 600);
		for (int i = 0; i < 300 && GameState.GAME_STATE != 0; i++) phone.frames(1);
		phone.frames(30);
		return (GameScreen) screen();
	}

	/** Taps the centre of the last visible image of that region name on the current screen. */
	public void tapImage(String region) {
		String found = null;
		for (String image : PhoneDriver.images(PhoneDriver.stageOf(screen())))
			if (image.startsWith(region + " ")) found = image;
		if (found == null) throw new AssertionError("no " + region + " on " + screen());
		String[] b = found.substring(region.length() + 1).split("[ ,x]");
		phone.tap(Float.parseFloat(b[0]) + Float.parseFloat(b[2]) / 2, Float.parseFloat(b[1]) + Float.parseFloat(b[3]) / 2);
	}

	/** The region names of the current screen's visible images, in drawing order. */
	public List<String> images() {
		List<String> names = new ArrayList<String>();
		for (String image : PhoneDriver.images(PhoneDriver.stageOf(screen()))) names.add(image.split(" ")[0]);
		return names;
	}

	/** Empties the saved progress and settings, as on a fresh install (SaveData's store outlives a test). */
	public static void freshSave() {
		SaveData.prefs.clear();
		SaveData.prefs.flush();
	}

	/** Saves a win of the level as the game does when its win panel shows; progress gives the stars. */
	public static void saveWin(int chapter, int level, float progress) {
		GameState.GAME_STATE = 3;
		GameState.chapter = chapter;
		GameState.GAMELEVEL = level;
		GameState.progress = progress;
		SaveData.onLevelSuccess();
	}

	/** The host (SDK stand-in) calls logged so far in this test, in order. */
	public static List<String> hostCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogUtil.TAG)) calls.add(item.msg);
		return calls;
	}
}
