/*
 * Checks the intro panel's numbers, the tip shown after Start, and every way into and out of the
 * pause panel: its button, an Android pause and resume, and the back key. It also checks the sound
 * and music toggles and the map button. Coordinates are stage units on the 480x800 stage.
 */
package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.audio.SoundManager;
import com.renrotix.hud.StaticNumberLabel;
import com.renrotix.level.LevelPanel;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;
import com.topgame.sdk.ad.LoopFullAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level's intro panel and tip, and pausing a running level. */
@RunWith(RobolectricTestRunner.class)
public class LevelStartTest {
	@Test
	public void introPanelShowsMovesAndTargetThenTip() {
		GameFlow game = new GameFlow();
		game.openLevel(1, 1);
		LevelPanel panel = null;
		// Keeps the last LevelPanel among the stage's top-level actors.
		for (Actor actor : GameScreen.stage.getActors()) if (actor instanceof LevelPanel) panel = (LevelPanel) actor;
		// 64 cells: 64 / 2 + 10 moves; chapter 1 levels 1 to 6 aim at 30 points a candy.
		assertTrue(numbers(panel).containsAll(Arrays.asList("42", "1920")));
		game.start();
		// Start takes the panel off the stage.
		assertNull(panel.getStage());
		assertTrue(GameState.inputEnabled);
		assertTrue(game.images().contains("tip1.png"));
		// A tap anywhere mid-screen closes the tip.
		game.phone.tap(240, 400);
		assertFalse(game.images().contains("tip1.png"));
		assertEquals(1, GameState.GAME_STATE);
	}

	@Test
	public void pauseButtonBackKeyAndAndroidPause() {
		GameFlow game = new GameFlow();
		GameState.soundEnabled = GameState.musicEnabled = true;
		game.openLevel(1, 1);
		game.start();
		game.phone.tap(240, 400); // closes the tip
		// The pause button; 20 frames let the panel come up.
		game.phone.tap(426, 671);
		game.phone.frames(20);
		assertPaused(game);
		// Resume on the pause panel puts the level back in state 1 and hides the panel.
		game.phone.tap(240, 510);
		game.phone.frames(2);
		assertEquals(1, GameState.GAME_STATE);
		assertFalse(GameScreen.gp_paused.isVisible());

		// An Android pause sets state 2, and resuming brings up the pause panel. After that the
		// back key toggles between running and paused.
		game.phone.pause();
		assertEquals(2, GameState.GAME_STATE);
		game.phone.resume();
		assertPaused(game);
		game.phone.back();
		assertEquals(1, GameState.GAME_STATE);
		game.phone.back();
		assertPaused(game);

		// The sound and music toggles on the pause panel turn both off, in the saved settings and
		// in play.
		game.phone.tap(200, 400);
		game.phone.tap(280, 400);
		assertFalse(SaveData.isSoundEnabled() || GameState.soundEnabled);
		assertFalse(SaveData.isMusicEnabled() || SoundManager.bgMusic.isPlaying());
		int ads = LoopFullAd.shown;
		// The map button shows one interstitial ad before the chapter map.
		game.phone.tap(240, 290);
		game.waitFor("ChapterScreen", 120);
		assertEquals(ads + 1, LoopFullAd.shown);
	}

	static void assertPaused(GameFlow game) {
		assertEquals(0, GameState.GAME_STATE);
		assertFalse(GameState.FLAG_RUNNING);
		assertTrue(game.images().containsAll(Arrays.asList("pause_panel.png", "resume.png", "map.png")));
	}

	/** The numbers a group shows, one per number label, read from their digit regions. */
	static List<String> numbers(Group group) {
		List<String> numbers = new ArrayList<String>();
		// Each digit image's atlas region index is one digit, so labels drawing 4 then 2 give
		// "42".
		for (Actor label : group.getChildren()) {
			if (!(label instanceof StaticNumberLabel)) continue;
			String n = "";
			for (Actor digit : ((Group) label).getChildren())
				n += ((AtlasRegion) ((TextureRegionDrawable) ((Image) digit).getDrawable()).getRegion()).index;
			numbers.add(n);
		}
		return numbers;
	}
}
