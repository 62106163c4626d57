package com.renrotix.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.layout.Vec2;
import com.renrotix.match2.MatchChecker;
import com.renrotix.state.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShuffleTest {
	@Test
	public void boardWithoutMoveIsShuffled() {
		GameFlow game = Board.level(1, 1);
		Board.fill();
		assertFalse(MatchChecker.hasMatchMove());
		Candy[][] before = Board.snapshot();
		// the end of a chain that crushed, as the fall leaves it: the board is judged
		GameState.FLAG_HAS_CRUSH = true;
		GameState.moveState = 1;
		Board.settle(game, 600);
		int moved = 0;
		for (int c = 0; c < 8; c++)
			for (int r = 0; r < 8; r++) {
				Candy now = Candy.candyAt(c, r);
				assertNotNull(now);
				if (now != before[c][r]) moved++;
			}
		assertTrue(moved >= 32);
		assertTrue(MatchChecker.hasMatchMove());
	}

	/** A swap played back on a board with one move leaves that board as it was: no shuffle, no move charged. */
	@Test
	public void wrongWaySwipeOnOneMoveBoardGoesBack() {
		GameFlow game = Board.level(1, 1);
		Board.fill();
		Board.put(1, 0, 0, 0); // row 0 reads 0 0 2 and (2, 1) holds a 0: its swap down is the one move
		assertTrue(MatchChecker.hasMatchMove());
		Candy[][] before = Board.snapshot();
		int moves = GameState.FLAG_USER_MOVE_TIME;
		Vec2 from = CandyUtils.cellAt(2, 1).center();
		game.phone.swipe(from.x, from.y, from.x, from.y + 60); // up, where it matches nothing
		game.phone.frames(120);
		assertFalse(GameState.FLAG_SHUFFLE);
		for (int c = 0; c < 8; c++)
			for (int r = 0; r < 8; r++) assertSame(c + "," + r, before[c][r], Candy.candyAt(c, r));
		assertEquals(moves, GameState.FLAG_USER_MOVE_TIME);
		assertTrue(MatchChecker.hasMatchMove());
	}
}
