package com.renrotix.layout;

import com.badlogic.gdx.utils.Timer;

/**
 * The level clock: runs CountdownTask once a second. CountdownTask itself decides whether a tick
 * counts (time mode, running, unpaused).
 */
public final class CountdownTimer {
	/** Set by each tick. */
	public static boolean ticked = false;
	private static Timer.Task task = null;

	/** Starts the clock for a new level; the previous level's clock is dropped. */
	public static void start() {
		if (task != null) {
			task.cancel();
		}
		task = Timer.schedule(new CountdownTask(), 1f, 1f);
	}
}
