package com.renrotix.storage;

/**
 * Board shapes of chapter 2. Every level uses the whole board (8 x 9), so load hides nothing.
 */
public final class ChapterTwoLevels {

	public static void load(int level) {
	}
}
