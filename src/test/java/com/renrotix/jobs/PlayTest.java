/*
 * Plays chapter 1 level 1 through GameFlow's simulated phone and checks the game's static state
 * along with the top-bar digits read back by Board.shown. The steps share one board and must run
 * in order: a tap-tap that matches nothing, then a crushing swipe whose refill must settle, then
 * idle frames for the hint. The move count captured first anchors the later checks.
 */
package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.layout.Vec2;
import com.renrotix.rules.Board;
import com.renrotix.state.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * Chapter 1 level 1's preset board: a tap-tap swap that matches nothing goes back at no cost; a
	 * swipe making four in column 6 crushes them for a move, leaves a striped candy and refills.
	 */
	@Test
	public void swapCrushFallAndHint() {
		GameFlow game = new GameFlow();
		game.openLevel(1, 1);
		game.start();
		game.phone.tap(240, 400); // the tip
		// Captured before any swap so that the revert and the crush are both measured against it.
		int moves = GameState.FLAG_USER_MOVE_TIME;
		assertEquals(moves, Board.shown("num_moves"));
		Candy a = Candy.candyAt(0, 0), b = Candy.candyAt(1, 0);
		Board.tapTap(game, 0, 0, 1, 0);
		Board.settle(game, 120);
		assertSame(a, Candy.candyAt(0, 0));
		assertSame(b, Candy.candyAt(1, 0));
		assertEquals(moves, GameState.FLAG_USER_MOVE_TIME);
		assertEquals(0, GameState.score);

		// Taken before the swipe because crushed candies leave their cells, while the kept
		// references still show removal through a null parent.
		Candy[][] before = Board.snapshot();
		Vec2 from = CandyUtils.cellAt(5, 5).center(), to = CandyUtils.cellAt(6, 5).center();
		game.phone.swipe(from.x, from.y, to.x, to.y);
		Board.untilCrushed(game, before[6][4]);
		for (Candy c : new Candy[] {before[5][5], before[6][4], before[6][6], before[6][7]}) assertTrue(c.getParent() == null);
		assertEquals("[1@6,5]", Board.specials().toString());
		game.phone.frames(2);
		assertEquals(moves - 1, Board.shown("num_moves"));
		assertEquals(200, GameState.score);
		assertEquals(200, Board.shown("num_score"));
		Board.settle(game, 600);
		assertEquals(CandyUtils.countPlayable(), GameScreen.candyArrayList.size());
		for (Object cell : CandyUtils.playableCubes()) assertNotNull(((CandyUtils) cell).candy());

		// With 30 frames to run, 490 + 30 crosses the wait, while 30 frames from 0 would not.
		GameScreen.touchCount = 490; // the hint waits 500 idle frames
		game.phone.frames(30);
		int swaying = 0;
		for (Object c : GameScreen.candyArrayList) if (((Candy) c).getRotation() != 0) swaying++;
		assertEquals(1, swaying);
	}
}
