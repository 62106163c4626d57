package com.renrotix.layout;

import com.badlogic.gdx.utils.Timer;

/**
 * The level clock: runs CountdownTask once a second between start() and stop().
 */
public final class CountdownTimer {
	/** Set by each tick. */
	public static boolean ticked = false;
	private static Timer.Task task = null;

	/** Starts the clock; a running one restarts. */
	public static void start() {
		stop();
		task = Timer.schedule(new CountdownTask(), 1f, 1f);
	}

	public static void stop() {
		if (task != null) {
			task.cancel();
			task = null;
		}
	}
}
