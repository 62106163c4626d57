package com.renrotix.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.grid.CellGrid;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObstacleRulesTest {
	@After
	public void forgetProgress() {
		GameFlow.freshSave();
	}

	/** A locked candy (as setBarrier locks one) can't be swapped; a match through it opens the lock and leaves it. */
	@Test
	public void lockedCandyMatchesAndStays() {
		GameFlow game = Board.level(1, 1);
		Board.fill();
		Board.put(0, 0, 1, 0);
		Candy locked = Board.put(1, 0, 1, 0);
		Candy moved = Board.put(2, 1, 1, 0);
		CellGrid.place(GameScreen.gp_candy, 1, 0);
		Candy above = Candy.candyAt(1, 1);
		Vec2 from = CandyUtils.cellAt(1, 1).center();
		game.phone.swipe(from.x, from.y, from.x, from.y - 60);
		game.phone.frames(30);
		assertSame(locked, Candy.candyAt(1, 0));
		assertSame(above, Candy.candyAt(1, 1));
		assertEquals(4, CandyUtils.cellAt(1, 0).state);
		Board.tapTap(game, 2, 0, 2, 1); // (1, 1) is still selected, so the far one first
		Board.untilCrushed(game, moved);
		assertSame(locked, Candy.candyAt(1, 0));
		assertEquals(1, CandyUtils.cellAt(1, 0).state);
		assertNull(CellGrid.at(CandyUtils.cellAt(1, 0).center()));
	}

	/** Chapter 4 level 24 wants two of each of two fruits out through row 0: a fruit falling onto it is collected. */
	@Test
	public void fruitOnExitCellIsCollected() {
		GameFlow game = new GameFlow();
		game.unlock(4, 24);
		game.openLevel(4, 24);
		game.start();
		assertEquals(22, Board.shown("num_board"));
		Board.fill();
		Candy fruit = Board.put(1, 1, 0, 10);
		Board.put(0, 0, 1, 0);
		Board.put(1, 0, 1, 0);
		Board.put(2, 1, 1, 0);
		Board.tapTap(game, 2, 1, 2, 0);
		Board.untilCrushed(game, fruit);
		Board.settle(game, 600);
		assertEquals(1, GameState.WIN_PROGRESS.get(0));
		assertEquals(12, Board.shown("num_board"));
	}
}
