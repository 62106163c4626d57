package com.renrotix;

import com.badlogic.gdx.Screen;
import com.game.screens.GameScreen;
import com.game.screens.JewelsGame;
import com.renrotix.jewelsLegend.MainActivity;
import com.renrotix.phone.PhoneDriver;
import com.renrotix.state.GameState;

/** Drives the game from MainActivity through its own screens, as a player would. */
public final class GameFlow {
	/** Chapter images on the chapter map, in stage units. */
	static final float[][] CHAPTERS = { {118, 208}, {373, 378}, {136, 496}, {383, 606}, {124, 680} };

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

	/** On the level select: pages on to the level's page and taps its icon. */
	public void tapLevel(int level) {
		int page = (level - 1) / 16, i = (level - 1) % 16;
		for (int p = 0; p < page; p++) {
			phone.tap(360, 90);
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
}
