package com.renrotix.storage;

import com.game.screens.GameScreen;
import com.renrotix.candy.CandyUtils;

/**
 * Board shapes of chapter 1: load(level) hides the cubes a level leaves out, as its border
 * pieces outline them. Numbers are cubeArrayList indices (8 rows, top row first: index =
 * (7 - row) * 8 + column). Levels not listed use the whole board.
 */
public final class ChapterOneLevels {

	public static void load(int level) {
		switch (level) {
		case 5: // 2x2 hole in the centre
			hide(27, 28, 35, 36);
			break;
		case 6: // the four corners
			hide(0, 7, 56, 63);
			break;
		case 7: // columns 0, 1, 6 and 7 in rows 2 to 5
			hide(16, 17, 22, 23, 24, 25, 30, 31, 32, 33, 38, 39, 40, 41, 46, 47);
			break;
		case 8: // a cross: columns 0, 1, 6 and 7 in rows 0, 1, 6 and 7
			hide(0, 1, 6, 7, 8, 9, 14, 15, 48, 49, 54, 55, 56, 57, 62, 63);
			break;
		case 9: // rows 3 and 4 except the two middle columns
			hide(24, 25, 26, 29, 30, 31, 32, 33, 34, 37, 38, 39);
			break;
		default:
			break;
		}
	}

	static void hide(int... cubes) {
		for (int i = 0; i < cubes.length; i++) {
			((CandyUtils) GameScreen.cubeArrayList.get(cubes[i])).setVisible(false);
		}
	}
}
