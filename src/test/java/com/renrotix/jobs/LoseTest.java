package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.level.LevelPanel2;
import com.renrotix.level.LevelStartPanel;
import com.renrotix.phone.PhoneDriver;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Losing a level. The last move is a real crush on a preset board, played with one move left. */
@RunWith(RobolectricTestRunner.class)
public class LoseTest {
	GameFlow game;

	@After
	public void forgetProgress() {
		GameFlow.freshSave();
	}

	@Test
	public void finalTryOnceThenFailPanelRetryAndNext() {
		game = new GameFlow();
		GameFlow.freshSave();
		game.unlock(1, 2);
		GameScreen level = game.openLevel(1, 2);
		game.start();
		// A striped candy out of the crush's way is what earns the final try.
		Candy.candyAt(7, 0).code = 1;
		// Points reached, one brick short: the panel passes the points and fails the bricks.
		GameState.TARGET_POINTS = 1;
		GameState.BRICK_COUNT = 1;
		assertEquals("final tries", 1, lose(3, 0, 3, 1));
		List<String> images = PhoneDriver.images(GameScreen.stage);
		assertTrue(images.toString(), images.contains("pass.png 353,445 34x30") && images.contains("fail.png 353,398 34x30"));
		assertEquals("level 3 stays locked", 4, SaveData.getLevel(1, 3, 4));

		game.tapImage("retry.png");
		assertNotSame(level, game.reload(2));
		game.start();
		GameState.TARGET_POINTS = 100000;
		lose(3, 0, 3, 1);
		game.tapImage("next.png");
		game.reload(3);
		assertEquals(3, GameState.GAMELEVEL);
	}

	/** Plays the swap as the last move and waits for the fail panel; returns how often the final try began. */
	int lose(int c1, int r1, int c2, int r2) {
		if (GameState.FLAG_DIALOG_OPEN) game.phone.tap(240, 400);
		GameState.FLAG_USER_MOVE_TIME = 1;
		Vector2 a = CandyUtils.cellAt(c1, r1).center(), b = CandyUtils.cellAt(c2, r2).center();
		game.phone.swipe(a.x, a.y, b.x, b.y);
		int tries = 0;
		boolean trying = false;
		for (int i = 0; i < 900; i++) {
			game.phone.frames(1);
			if (GameState.FLAG_FINAL_TRY && !trying) tries++;
			trying = GameState.FLAG_FINAL_TRY;
			for (Actor actor : GameScreen.stage.getRoot().getChildren()) {
				if (actor instanceof LevelPanel2) throw new AssertionError("won");
				if (actor instanceof LevelStartPanel) {
					game.phone.frames(40);
					return tries;
				}
			}
		}
		throw new AssertionError("no fail panel");
	}
}
