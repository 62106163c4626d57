package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candy.FrameSets;
import com.renrotix.candy.ProgressCalculator;
import com.renrotix.hud.StaticNumberLabel;
import com.renrotix.level.LevelPanel2;
import com.renrotix.phone.PhoneDriver;
import com.renrotix.rules.Board;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;
import com.superapk.gpgame.GameHelperApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Winning a level. The goal is lowered before the last move, which is a real crush on a preset board. */
@RunWith(RobolectricTestRunner.class)
public class WinTest {
	GameFlow game;
	boolean bonus;

	@After
	public void forgetProgress() {
		GameFlow.freshSave();
	}

	@Test
	public void winShowsSavesUnlocksAndLeadsOn() {
		game = new GameFlow();
		GameFlow.freshSave();
		GameScreen level = game.openLevel(1, 1);
		LevelPanel2 panel = win(3, 0, 4, 0, 2);
		// Each screen's stage has a batch with its own shader.
		int batches = ShaderProgram.getNumManagedShaderPrograms();
		int score = GameState.score, stars = ProgressCalculator.starLevel();
		assertEquals("the spare move went into the bonus", true, bonus);
		assertEquals(0, GameState.FLAG_USER_MOVE_TIME);
		assertEquals("best, score", Arrays.asList(0, score), numbers(panel));
		assertEquals(Math.max(stars, 1), count("star.png"));
		assertEquals(score, SaveData.getBestLevel(1, 1));
		assertEquals(stars, SaveData.getLevel(1, 1, 4));
		assertEquals("level 2 opened", 0, SaveData.getLevel(1, 2, 4));
		assertEquals(score, GameHelperApi.lastScore);

		game.tapImage("retry.png");
		assertNotSame(level, game.reload(1));
		panel = win(3, 0, 4, 0, 1);
		assertEquals("best, score", Arrays.asList(score, GameState.score), numbers(panel));
		assertEquals(Math.max(score, GameState.score), SaveData.getBestLevel(1, 1));

		game.tapImage("next.png");
		game.reload(2);
		assertEquals(2, GameState.GAMELEVEL);
		win(3, 0, 3, 1, 1);
		game.tapImage("menu.png");
		game.waitFor("ChapterScreen", 300);
		assertEquals("each level's and loading screen's earlier stage released", batches, ShaderProgram.getNumManagedShaderPrograms());
	}

	/** A level left during its move bonus, then one left during its final try: the next win still plays its bonus. */
	@Test
	public void bonusAndFinalTryStartAfreshInTheNextLevel() {
		game = new GameFlow();
		game.openLevel(1, 1);
		leaveDuring(3, () -> GameState.TARGET_POINTS = 1, () -> GameState.FLAG_MOVE_BONUS);
		leaveDuring(1, () -> Candy.candyAt(7, 0).code = 1, () -> GameState.FLAG_FINAL_TRY);
		win(3, 0, 4, 0, 2);
		assertEquals(true, bonus);
	}

	/** Starts the level, sets it up, swaps with the moves given, and leaves through the pause panel once the phase runs. */
	void leaveDuring(int moves, Runnable setUp, BooleanSupplier phase) {
		swap(3, 0, 4, 0, moves, setUp);
		for (int i = 0; i < 900 && !phase.getAsBoolean(); i++) game.phone.frames(1);
		game.phone.back();
		game.phone.tap(240, 290);
		game.waitFor("ChapterScreen", 120);
		game.phone.frames(10);
		game.phone.tap(118, 208);
		game.waitFor("LevelSelectScreen", 60);
		game.phone.frames(10);
		game.tapLevel(1);
		game.reload(1);
	}

	/** No swap is taken in move mode with no moves left, nor while the move bonus or the final try runs. */
	@Test
	public void noSwapWithoutMovesOrDuringBonusOrFinalTry() {
		game = Board.level(1, 1);
		Runnable[] states = {() -> GameState.FLAG_USER_MOVE_TIME = 0, () -> GameState.FLAG_MOVE_BONUS = true,
				() -> GameState.FLAG_FINAL_TRY = true};
		for (Runnable state : states) {
			Board.fill();
			Candy moved = Board.put(2, 1, 1, 0);
			Board.put(0, 0, 1, 0);
			Board.put(1, 0, 1, 0);
			GameState.FLAG_USER_MOVE_TIME = 5;
			state.run();
			Board.tapTap(game, 2, 1, 2, 0);
			game.phone.frames(60);
			assertSame(moved, Candy.candyAt(2, 1));
			assertEquals(0, GameState.score);
			GameState.FLAG_MOVE_BONUS = GameState.FLAG_FINAL_TRY = false;
		}
	}

	/** Starts the level on its intro panel, lowers the goal, plays the swap as the last moves and waits for the win panel. */
	LevelPanel2 win(int c1, int r1, int c2, int r2, int moves) {
		swap(c1, r1, c2, r2, moves, () -> GameState.TARGET_POINTS = 1);
		bonus = false;
		for (int i = 0; i < 900; i++) {
			game.phone.frames(1);
			bonus |= GameState.FLAG_MOVE_BONUS;
			for (Actor actor : GameScreen.stage.getRoot().getChildren())
				if (actor instanceof LevelPanel2) {
					game.phone.frames(40);
					return (LevelPanel2) actor;
				}
		}
		throw new AssertionError("no win panel");
	}

	/** Starts the level on its intro panel (past its tip), sets it up and plays the swap with the moves given. */
	void swap(int c1, int r1, int c2, int r2, int moves, Runnable setUp) {
		game.start();
		if (GameState.FLAG_DIALOG_OPEN) game.phone.tap(240, 400);
		setUp.run();
		GameState.FLAG_USER_MOVE_TIME = moves;
		Vector2 a = CandyUtils.cellAt(c1, r1).center(), b = CandyUtils.cellAt(c2, r2).center();
		game.phone.swipe(a.x, a.y, b.x, b.y);
	}

	/** The numbers the panel shows in score digits, left to right. */
	static List<Integer> numbers(LevelPanel2 panel) {
		List<Integer> out = new ArrayList<Integer>();
		for (Actor label : panel.getChildren()) {
			if (!(label instanceof StaticNumberLabel)) continue;
			int n = 0;
			for (Actor digit : ((StaticNumberLabel) label).getChildren())
				n = n * 10 + Arrays.asList(FrameSets.scoreFrames).indexOf(((TextureRegionDrawable) ((Image) digit).getDrawable()).getRegion());
			out.add(n);
		}
		return out;
	}

	int count(String region) {
		int n = 0;
		for (String image : PhoneDriver.images(GameScreen.stage)) if (image.startsWith(region + " ")) n++;
		return n;
	}
}
