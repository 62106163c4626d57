/*
 * Plays chapter 1 level 7 on boards preset through Board, crushing a row of three with a real
 * swap. It checks the bricks, blockers and ice below, the collected count, the HUD numbers and the
 * progress bar. crushRowFive runs twice, the second time to clear the ice the first one left.
 * Saved progress is wiped after the test.
 */
package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Brick;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.obstacle.CandyPlacerBase;
import com.renrotix.rules.Board;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalsTest {
	@After
	public void forgetProgress() {
		GameFlow.freshSave();
	}

	/**
	 * Fills the board and puts the same candy at columns 2 and 3 of row 5 and at column 4 of row
	 * 6. Swapping (4,6) down to (4,5) then lines up columns 2 to 4 of row 5, and the test waits
	 * until the moved candy is crushed.
	 */
	static void crushRowFive(GameFlow game) {
		Board.fill();
		Board.put(2, 5, 1, 0);
		Board.put(3, 5, 1, 0);
		Candy moved = Board.put(4, 6, 1, 0);
		Board.tapTap(game, 4, 6, 4, 5);
		Board.untilCrushed(game, moved);
	}

	/**
	 * Chapter 1 level 7: bricks under columns 2-5, blockers on rows 3 and 4 of them. Three candies
	 * crushed in row 5 clear their bricks and turn the blockers below into ice; three more clear the ice.
	 */
	@Test
	public void bricksBlockersIceAndHud() {
		GameFlow game = new GameFlow();
		game.unlock(1, 7);
		game.openLevel(1, 7);
		game.start();
		int moves = GameState.FLAG_USER_MOVE_TIME;
		assertEquals(32, GameState.BRICK_COUNT);
		assertEquals(32, Board.shown("num_hud"));
		crushRowFive(game);
		// The crush covers columns 2 to 4 only. Column 5 keeps its brick and blocker, while
		// columns 2 to 4 lose their bricks and their blockers become ice; every cell below ends in
		// state 2.
		for (int c = 2; c <= 5; c++) {
			Brick brick = Brick.at(CandyUtils.cellAt(c, 5).center());
			CandyUtils below = CandyUtils.cellAt(c, 4);
			assertEquals(c == 5, brick != null);
			assertEquals(c == 5, CandyPlacer.at(below.center()) != null);
			assertEquals(c < 5, CandyPlacerBase.at(below.center()) != null);
			assertEquals(2, below.state);
		}
		assertEquals(3, GameState.collectedCount);
		game.phone.frames(2);
		// 32 bricks less the 3 cleared.
		assertEquals(29, Board.shown("num_hud"));
		assertEquals(moves - 1, Board.shown("num_moves"));
		assertEquals(GameState.score, Board.shown("num_score"));
		Board.settle(game, 600);
		boolean bar = false;
		// The bar is the 9-high image whose width is 148 times progress; width > 0 makes sure some
		// progress was made.
		for (Actor a : GameScreen.gp_bg.getChildren()) bar |= a.getHeight() == 9 && a.getWidth() > 0 && a.getWidth() == 148 * GameState.progress;
		assertTrue(bar);

		// The refill's random candies may match by chance and clear some ice first; the crush clears the rest.
		List<Integer> iced = new ArrayList<Integer>();
		// Notes which columns still have ice before the second crush, so only those are expected
		// to reach state 0.
		for (int c = 2; c <= 4; c++) if (CandyPlacerBase.at(CandyUtils.cellAt(c, 4).center()) != null) iced.add(c);
		crushRowFive(game);
		for (int c = 2; c <= 4; c++) {
			assertNull(CandyPlacerBase.at(CandyUtils.cellAt(c, 4).center()));
			if (iced.contains(c)) assertEquals(0, CandyUtils.cellAt(c, 4).state);
		}
		// Column 5 was outside both crushes, so its blocker stays.
		assertNotNull(CandyPlacer.at(CandyUtils.cellAt(5, 4).center()));
	}
}
