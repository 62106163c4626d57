package com.renrotix.preset;

/**
 * Opening boards of the chapter 1 levels that teach a move: one candy kind (0-4) per playable
 * cube, in playableCubes order (top row first, left to right; one line a row). None starts with a
 * match, and each keeps a move once its level's obstacles are placed. Level 2 offers four in a
 * row, level 3 an L or T, level 4 five in a row.
 */
public final class FixedLevels {

	public static final int[] LEVEL_1 = {
		4, 2, 4, 1, 4, 1, 3, 4,
		1, 3, 1, 0, 2, 1, 3, 0,
		3, 0, 4, 0, 3, 3, 2, 0,
		1, 2, 4, 4, 2, 0, 3, 4,
		4, 4, 0, 4, 0, 3, 1, 4,
		4, 3, 1, 0, 4, 3, 1, 0,
		1, 3, 0, 2, 2, 0, 0, 3,
		2, 0, 0, 2, 0, 4, 3, 1
	};

	public static final int[] LEVEL_2 = {
		3, 2, 4, 4, 3, 0, 2, 2,
		0, 0, 1, 1, 3, 1, 0, 0,
		1, 0, 1, 3, 2, 2, 0, 2,
		2, 1, 2, 0, 0, 3, 3, 2,
		2, 3, 1, 3, 3, 2, 4, 3,
		4, 1, 4, 3, 3, 4, 3, 3,
		0, 2, 2, 0, 4, 1, 3, 0,
		3, 0, 1, 2, 3, 0, 0, 4
	};

	public static final int[] LEVEL_3 = {
		4, 3, 3, 2, 3, 4, 3, 1,
		4, 0, 1, 3, 3, 2, 2, 0,
		1, 2, 1, 2, 2, 4, 0, 4,
		0, 1, 2, 1, 1, 4, 4, 2,
		2, 4, 0, 0, 4, 3, 1, 1,
		4, 2, 3, 0, 1, 4, 1, 3,
		0, 1, 4, 2, 0, 3, 3, 4,
		3, 2, 0, 0, 2, 1, 3, 0
	};

	public static final int[] LEVEL_4 = {
		4, 3, 0, 2, 1, 3, 4, 4,
		1, 0, 4, 4, 2, 2, 1, 4,
		1, 1, 4, 1, 1, 4, 0, 0,
		3, 4, 1, 1, 3, 1, 1, 0,
		0, 3, 2, 0, 4, 4, 0, 3,
		3, 1, 4, 0, 4, 0, 4, 4,
		0, 4, 4, 1, 2, 0, 1, 0,
		0, 3, 1, 2, 2, 3, 4, 4
	};

	public static final int[] LEVEL_6 = {
		3, 2, 1, 4, 0, 3,
		2, 1, 3, 1, 4, 3, 2, 1,
		3, 2, 0, 3, 0, 3, 4, 2,
		4, 0, 3, 3, 4, 2, 3, 0,
		0, 1, 0, 4, 4, 3, 0, 4,
		4, 4, 0, 4, 0, 4, 4, 0,
		3, 4, 1, 3, 2, 2, 4, 4,
		1, 0, 3, 4, 3, 3
	};

	public static final int[] LEVEL_8 = {
		2, 2, 3, 2,
		0, 0, 2, 2,
		0, 3, 2, 4, 0, 4, 3, 1,
		3, 3, 1, 3, 2, 2, 3, 0,
		0, 0, 4, 2, 1, 4, 4, 2,
		2, 1, 4, 4, 1, 1, 2, 0,
		0, 1, 0, 1,
		0, 3, 1, 3
	};
}
