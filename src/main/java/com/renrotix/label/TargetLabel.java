package com.renrotix.label;

import com.renrotix.candy.Brick;

/**
 * The level's target on the top bar (bricks, fruit or points), set up with every level.
 */
public final class TargetLabel {

	/**
	 * Zeroes the brick tally once the board is built, so the next level counts only its own
	 * bricks. Chapters 1 to 3 take their brick target from gp_brick and leave Brick.brickCount
	 * standing; chapters 4 and 5 take theirs from that count.
	 */
	public static void reset() {
		Brick.brickCount = 0;
	}
}
