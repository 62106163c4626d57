/*
 * Covers launch, the start menu's buttons and toggles, the exit dialog, the chapter map's locks
 * and the level select's pages, stars and locks. Several checks compare against state that
 * outlives a test. These include the loading managers, the saved settings, LoadingScreen's music
 * and the shader program count, so each test either clears it or compares against a value it read
 * itself.
 */
package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.game.screens.LevelSelectScreen;
import com.game.screens.LoadingScreen;
import com.renrotix.GameFlow;
import com.renrotix.assets.Atlas;
import com.renrotix.audio.SoundManager;
import com.renrotix.res.MusicNames;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** Launch, start menu, chapter map, level select. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * The level select keeps its page between tests, so each one starts on the first page.
	 */
	@Before
	public void firstPage() {
		LevelSelectScreen.reset();
	}

	@Test
	public void launchLoadsMenuAtlasAndMusic() {
		// A fresh process starts with nothing loaded; the manager is static and outlives a test.
		LoadingScreen.musicAssets.clear();
		GameFlow game = new GameFlow();
		// The menu atlas in use is the very object the loading manager holds.
		assertSame(LoadingScreen.atlasAssets.get("pack/menu.atlas", TextureAtlas.class), Atlas.textureAtlas);
		for (String track : MusicNames.tracks) assertTrue(track, LoadingScreen.musicAssets.isLoaded("music/" + track, Music.class));
		assertTrue(LoadingScreen.musicAssets.isLoaded("music/success1.ogg", Sound.class));
		assertTrue(game.images().containsAll(Arrays.asList("start_bg.png", "play.png", "start_left.png", "start_right.png",
				"sound_on.png", "sound_off.png", "music_on.png", "music_off.png")));
	}

	@Test
	public void startMenuButtonsTogglesAndBack() {
		GameFlow game = new GameFlow();
		boolean sound = GameState.soundEnabled, music = GameState.musicEnabled;
		// Each tap switches only if the one before brought the other button to the front.
		for (int i = 0; i < 3; i++) {
			// The sound and music buttons on the start menu.
			game.phone.tap(200, 110);
			game.phone.tap(280, 110);
			// Each pass flips both settings, saves them, and starts or stops the background music
			// to match.
			assertEquals(sound = !sound, SaveData.isSoundEnabled());
			assertEquals(music = !music, SaveData.isMusicEnabled());
			assertEquals(music, SoundManager.bgMusic.isPlaying());
		}
		// The rate and leaderboard buttons; 20 frames let their host calls through.
		game.phone.tap(120, 160);
		game.phone.tap(360, 160);
		game.phone.frames(20);
		assertTrue(GameFlow.hostCalls().containsAll(Arrays.asList("SDKUtil.rateMe", "GameHelperApi.showLeaderboardById")));
		// Back on the start menu shows the promote dialog.
		game.phone.back();
		assertTrue(GameFlow.hostCalls().contains("SDKUtil.sendShowPromoteDialogMessage"));

		// A restart shows the saved settings, with the matching buttons in front, whatever the flags held.
		GameState.soundEnabled = !sound;
		// The flags are set against the saved settings, so a restart that shows the saved values
		// proves it reads the store.
		GameState.musicEnabled = !music;
		game = new GameFlow();
		assertEquals(sound, GameState.soundEnabled);
		assertEquals(music, SoundManager.bgMusic.isPlaying());
		game.phone.tap(200, 110);
		game.phone.tap(280, 110);
		assertEquals(!sound, SaveData.isSoundEnabled());
		assertEquals(!music, SaveData.isMusicEnabled());
		game.phone.tap(240, 300);
		game.waitFor("ChapterScreen", 60);
	}

	@Test
	public void backThenExitDialogStopsMusicAndEndsProcess() {
		GameFlow game = new GameFlow();
		// Music on, so the exit has a playing track to stop.
		GameState.musicEnabled = true;
		SoundManager.refreshBgMusic();
		Music music = SoundManager.bgMusic;
		game.phone.back();
		// Confirms the exit dialog: the music stops and the process is killed.
		game.phone.step("exit");
		assertFalse(music.isPlaying());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// The manager's track was released through it, so started again it plays.
		SoundManager.refreshBgMusic();
		// The released track plays again once the music is refreshed.
		assertTrue(SoundManager.bgMusic.isPlaying());
		// The next start is a new process, which loads its music afresh.
		LoadingScreen.musicAssets.clear();
	}

	@Test
	public void chapterMapOpensUnlockedChaptersOnly() {
		GameFlow game = new GameFlow();
		// A fresh save leaves only chapter 1 open.
		GameFlow.freshSave();
		game.phone.tap(240, 300);
		game.waitFor("ChapterScreen", 60);
		// Shader program count with the map showing, to check after a round trip that the earlier
		// stages were freed.
		int batches = ShaderProgram.getNumManagedShaderPrograms();
		// Four locks: chapters 2 to 5 of the five.
		assertEquals(4, Collections.frequency(game.images(), "chapter_lock.png"));
		// Chapter 2's image beside its lock.
		game.phone.tap(330, 430);
		// The locked chapter keeps the map on screen.
		game.phone.frames(20);
		game.waitFor("ChapterScreen", 1);
		game.phone.back();
		game.waitFor("StartScreen", 5);

		// A win of chapter 1's last level, 48, opens chapter 2.
		GameFlow.saveWin(1, 48, 1f);
		game.phone.tap(240, 300);
		game.waitFor("ChapterScreen", 60);
		assertEquals("the menu's and the map's earlier stages released", batches, ShaderProgram.getNumManagedShaderPrograms());
		assertEquals(3, Collections.frequency(game.images(), "chapter_lock.png"));
		game.phone.tap(330, 430);
		game.waitFor("LevelSelectScreen", 5);
		assertEquals(2, GameState.chapter);
		assertTrue(game.images().contains("select_title2.png"));
	}

	@Test
	public void levelSelectPagesIconsAndLocks() {
		GameFlow game = new GameFlow();
		GameFlow.freshSave();
		// Progress 1 gives three stars and 0.4 one; level 3 opens with none, and level 4 stays
		// locked.
		GameFlow.saveWin(1, 1, 1f);
		GameFlow.saveWin(1, 2, 0.4f);
		game.openChapter(1);
		int batches = ShaderProgram.getNumManagedShaderPrograms();
		List<String> page1 = icons(game);
		assertEquals(Arrays.asList("level_star3.png", "level_star1.png", "level_star0.png", "level_lock.png"), page1.subList(0, 4));
		assertEquals(Collections.nCopies(12, "level_lock.png"), page1.subList(4, 16));
		// Level 4 is locked.
		game.tapLevel(4);
		// Tapping a locked level leaves the level select on screen.
		game.phone.frames(30);
		game.waitFor("LevelSelectScreen", 1);
		// The next-page button at (360, 90): page 2 is all locked. The button at (120, 90) goes
		// back to page 1.
		game.phone.tap(360, 90);
		game.phone.frames(30);
		assertEquals(Collections.nCopies(16, "level_lock.png"), icons(game));
		game.phone.tap(120, 90);
		game.phone.frames(30);
		assertEquals(page1, icons(game));
		game.phone.back();
		game.waitFor("ChapterScreen", 5);
		game.phone.frames(10);
		game.phone.tap(118, 208);
		game.waitFor("LevelSelectScreen", 5);
		assertEquals("the map's and the level select's earlier stages released", batches, ShaderProgram.getNumManagedShaderPrograms());
		game.tapLevel(3);
		// An open level uses its own screen class in the chapter's package.
		game.waitFor("com.renrotix.chp1.ScreenLevel_3", 300);
	}

	/** The level icons on the shown page, in level order. */
	static List<String> icons(GameFlow game) {
		List<String> icons = game.images();
		// images() builds a new list on each call, so this removal changes nothing else; only the
		// level icons remain, in drawing order.
		icons.removeIf(name -> !name.startsWith("level_star") && !name.equals("level_lock.png"));
		return icons;
	}
}
