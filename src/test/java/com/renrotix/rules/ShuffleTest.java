package com.renrotix.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.match2.MatchChecker;
import com.renrotix.state.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShuffleTest {
	@Test
	public void boardWithoutMoveIsShuffled() {
		GameFlow game = Board.level1();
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
}
