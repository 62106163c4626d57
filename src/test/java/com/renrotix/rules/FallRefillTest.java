package com.renrotix.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.bonus.FinalTry;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FallRefillTest {
	@After
	public void forgetProgress() {
		GameFlow.freshSave();
	}

	/**
	 * Chapter 1 level 8, a cross (its corners hidden) with grid blockers on rows 3 and 4 of columns 2-5:
	 * a column of three crushed under the blockers is refilled by candies sliding down past them from
	 * the columns beside (1 or 6), and those by refills falling in past the hidden corner above them.
	 */
	@Test
	public void refillPassesBlockedAndHiddenCells() {
		GameFlow game = Board.level(1, 8);
		Board.fill();
		Board.put(2, 0, 0, 0);
		Board.put(2, 1, 0, 0);
		Board.put(1, 2, 0, 0);
		Board.tapTap(game, 1, 2, 2, 2);
		Board.settle(game, 900);
		filled(2);
		Board.fill();
		Board.put(5, 0, 3, 0);
		Board.put(5, 1, 3, 0);
		Board.put(5, 2, 1, 0);
		Board.put(6, 2, 3, 0);
		Board.tapTap(game, 6, 2, 5, 2);
		Board.settle(game, 900);
		filled(5);
	}

	/**
	 * The final try's (and the move bonus's) fuse meets a striped candy still falling to its cell: it
	 * goes off once it has landed, and every cell is filled again after the fall.
	 */
	@Test
	public void fuseWaitsForAFallingCandyToLand() {
		GameFlow game = Board.level(1, 1);
		Board.fill();
		Candy striped = Board.put(3, 6, 0, 1);
		for (int row = 1; row <= 5; row++) Candy.candyAt(3, row).crush();
		// The striped candy falls five cells (about half a second) and the fuse fires 0.3 s in.
		FinalTry.useTry();
		Board.settle(game, 900);
		assertNull(striped.getParent());
		for (Object cell : CandyUtils.playableCubes()) assertTrue(((CandyUtils) cell).describe(), ((CandyUtils) cell).candy() != null);
	}

	/** Every open cell holds one candy, but for cells under the blockers that only blocked cells feed. */
	static void filled(int fed) {
		int held = 0;
		for (Object o : GameScreen.cubeArrayList) {
			CandyUtils cell = (CandyUtils) o;
			int c = cell.column, r = cell.row;
			boolean pocket = c >= 2 && c <= 5 && r <= 2 && !(c == fed && r == 2);
			if (!cell.isVisible()) assertNull(cell.describe(), cell.candy());
			else if (cell.state != 3 && !(pocket && cell.state == 0)) {
				assertEquals(cell.describe(), 1, cell.state);
				assertTrue(cell.describe(), cell.candy() != null);
				held++;
			}
		}
		assertEquals(held, GameScreen.candyArrayList.size());
	}
}
