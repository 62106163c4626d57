package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.rules.Board;
import com.renrotix.state.GameState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeModeTest {
	@After
	public void forgetProgress() {
		GameFlow.freshSave();
	}

	/** Chapter 4 level 13 is timed: its clock counts down once a second, and at 0 the level is over. */
	@Test
	public void clockCountsDownAndEnds() {
		GameFlow game = new GameFlow();
		game.unlock(4, 13);
		game.openLevel(4, 13);
		game.start();
		assertEquals(1, GameState.FLAG_MODE_TIME);
		Board.fill();
		Board.put(7, 0, 0, 0); // a move is left, so no shuffle follows
		Board.put(6, 1, 0, 0);
		Candy a = Candy.candyAt(0, 0), b = Candy.candyAt(1, 0);
		Board.tapTap(game, 0, 0, 1, 0); // no match: swapped back
		int time = GameState.FLAG_USER_MOVE_TIME;
		long start = System.nanoTime();
		game.phone.frames(150);
		double seconds = (System.nanoTime() - start) / 1e9;
		assertEquals(seconds, time - GameState.FLAG_USER_MOVE_TIME, 1.0);
		assertEquals(GameState.FLAG_USER_MOVE_TIME, Board.shown("num_moves"));
		GameState.FLAG_USER_MOVE_TIME = 2; // near the end, rather than three minutes on
		for (int i = 0; i < 300 && GameState.GAME_STATE != 0; i++) game.phone.frames(1);
		assertEquals(0, GameState.FLAG_USER_MOVE_TIME);
		assertEquals(0, GameState.GAME_STATE); // the fail panel is up
		game.phone.frames(30);
		assertEquals(0, Board.shown("num_moves"));
		assertSame(a, Candy.candyAt(0, 0)); // the last swap is not played back again
		assertSame(b, Candy.candyAt(1, 0));
	}
}
