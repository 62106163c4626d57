package com.renrotix.timing;

/**
 * Countdown pause for timed levels: 0 while the clock runs, 1 while the pause panel is up.
 */
public final class Timing {
	public static int paused = 0;
}
