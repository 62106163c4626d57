package com.renrotix.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {
	/** Kind, the cells (col, row) given that kind, the swap (from, to), the special made ("code@col,row"). */
	static final Object[][] SHAPES = {
		{1, new int[] {0, 0, 1, 0, 2, 1}, new int[] {2, 1, 2, 0}, "[]"}, // three in a row
		{3, new int[] {0, 0, 1, 0, 3, 0, 2, 1}, new int[] {2, 1, 2, 0}, "[2@2,0]"}, // four in a row: clears a column
		{3, new int[] {0, 0, 0, 1, 0, 3, 1, 2}, new int[] {1, 2, 0, 2}, "[1@0,2]"}, // four in a column: clears a row
		{3, new int[] {0, 0, 1, 0, 3, 0, 4, 0, 2, 1}, new int[] {2, 1, 2, 0}, "[4@2,0]"}, // five: colour bomb
		{3, new int[] {0, 0, 1, 0, 3, 0, 2, 1, 2, 2}, new int[] {3, 0, 2, 0}, "[3@2,0]"}, // L: wrapped at the corner
		{3, new int[] {1, 0, 1, 2, 3, 2, 2, 1, 2, 2}, new int[] {1, 0, 2, 0}, "[3@2,2]"}, // T: wrapped at the joint
	};

	@Test
	public void shapesMakeTheirSpecialAndFallsMatchAgain() {
		GameFlow game = Board.level(1, 1);
		for (Object[] shape : SHAPES) {
			Board.fill();
			int[] cells = (int[]) shape[1], swap = (int[]) shape[2];
			for (int i = 0; i < cells.length; i += 2) Board.put(cells[i], cells[i + 1], (Integer) shape[0], 0);
			Candy[][] before = Board.snapshot();
			Board.tapTap(game, swap[0], swap[1], swap[2], swap[3]);
			Board.untilCrushed(game, before[swap[0]][swap[1]]);
			boolean[][] placed = new boolean[8][8];
			for (int i = 0; i < cells.length; i += 2) placed[cells[i]][cells[i + 1]] = true;
			for (int c = 0; c < 8; c++)
				for (int r = 0; r < 8; r++) assertEquals(c + "," + r, placed[c][r], before[c][r].getParent() == null);
			assertEquals(shape[3], Board.specials().toString());
			Board.settle(game, 900);
		}
		// a column of three crushed under a candy that falls in beside two of its kind: those three crush next
		Board.fill();
		Candy[] next = {Board.put(1, 0, 2, 0), Board.put(2, 0, 2, 0), Board.put(3, 3, 2, 0)};
		Board.put(3, 0, 1, 0);
		Board.put(3, 1, 1, 0);
		Board.put(4, 2, 1, 0);
		Board.tapTap(game, 4, 2, 3, 2);
		Board.settle(game, 900);
		for (Candy c : next) assertNull(c.getParent());
	}
}
