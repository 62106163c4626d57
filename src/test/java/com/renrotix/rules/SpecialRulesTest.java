package com.renrotix.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candyfall.CandyFallLogic;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialRulesTest {
	interface Hit {
		boolean at(int c, int r, Candy candy);
	}

	/**
	 * On a filled board: puts (col, row, kind, code ...), swaps (from, to), waits until the effects are
	 * over, and checks that exactly the candies hit (by their cell after the swap) are gone.
	 */
	static void play(GameFlow game, int[] puts, int[] swap, Hit hit) {
		Board.fill();
		for (int i = 0; i < puts.length; i += 4) Board.put(puts[i], puts[i + 1], puts[i + 2], puts[i + 3]);
		Candy[][] after = Board.snapshot();
		Candy first = after[swap[0]][swap[1]];
		after[swap[0]][swap[1]] = after[swap[2]][swap[3]];
		after[swap[2]][swap[3]] = first;
		Board.tapTap(game, swap[0], swap[1], swap[2], swap[3]);
		Board.untilCrushed(game, first);
		for (int i = 0; i < 90 && CandyFallLogic.hasSpecialCell(); i++) game.phone.frames(1);
		for (int c = 0; c < 8; c++)
			for (int r = 0; r < 8; r++) assertEquals(c + "," + r, hit.at(c, r, after[c][r]), after[c][r].getParent() == null);
		Board.settle(game, 900);
	}

	@Test
	public void specialsClearTheirArea() {
		GameFlow game = Board.level(1, 1);
		// striped (1) in a column of three: its row
		play(game, new int[] {3, 0, 0, 0, 3, 1, 0, 1, 4, 2, 0, 0}, new int[] {4, 2, 3, 2}, (c, r, k) -> c == 3 && r <= 2 || r == 1);
		// striped (2) in a row of three: its column
		play(game, new int[] {0, 3, 0, 0, 1, 3, 0, 2, 2, 4, 0, 0}, new int[] {2, 4, 2, 3}, (c, r, k) -> r == 3 && c <= 2 || c == 1);
		// wrapped (3): the cells up to two steps away
		play(game, new int[] {2, 3, 1, 3, 3, 3, 1, 0, 4, 4, 1, 0}, new int[] {4, 4, 4, 3},
				(c, r, k) -> r == 3 && c >= 2 && c <= 4 || Math.abs(c - 2) + Math.abs(r - 3) <= 2);
		// colour bomb (4) swapped with a candy: every candy of that kind, for a move like any swap
		int moves = GameState.FLAG_USER_MOVE_TIME;
		play(game, new int[] {3, 3, 0, 4}, new int[] {3, 3, 4, 3}, (c, r, k) -> k.type == 3 || k.code == 4);
		assertEquals(moves - 1, GameState.FLAG_USER_MOVE_TIME);
	}

	@Test
	public void swappedSpecialsCombine() {
		GameFlow game = Board.level(1, 1);
		// two striped: a row and a column
		play(game, new int[] {3, 3, 0, 1, 4, 3, 2, 1}, new int[] {3, 3, 4, 3}, (c, r, k) -> r == 3 || c == 3);
		// wrapped and striped: three rows
		play(game, new int[] {3, 3, 0, 3, 4, 3, 2, 1}, new int[] {3, 3, 4, 3}, (c, r, k) -> r >= 2 && r <= 4);
		// two wrapped: the cells up to four steps away from the first
		play(game, new int[] {3, 3, 0, 3, 4, 3, 2, 3}, new int[] {3, 3, 4, 3}, (c, r, k) -> Math.abs(c - 4) + Math.abs(r - 3) <= 4);
		// colour bomb and striped: five more candies of the striped one's kind turn striped, then all go off
		Board.fill();
		Candy bomb = Board.put(3, 3, 0, 4);
		Board.put(4, 3, 2, 1);
		Board.tapTap(game, 3, 3, 4, 3);
		Board.untilCrushed(game, bomb);
		List<Candy> striped = new ArrayList<Candy>();
		for (Object o : GameScreen.candyArrayList) if (((Candy) o).code > 0) striped.add((Candy) o);
		assertEquals(6, striped.size());
		Board.settle(game, 1500);
		for (Candy c : striped) {
			assertNull(c.getParent());
			assertEquals(2, c.type);
		}
	}
}
