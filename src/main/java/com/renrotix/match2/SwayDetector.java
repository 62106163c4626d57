package com.renrotix.match2;

import com.renrotix.animation.RotatingHighlight;

/**
 * The idle hint: wobbles a candy that one swap would bring into a line, until the next swap.
 */
public final class SwayDetector {
	public static void trigger() {
		if (MatchChecker.hasMatchMove()) {
			RotatingHighlight.create(MatchChecker.matchedPiece);
		}
	}
}
