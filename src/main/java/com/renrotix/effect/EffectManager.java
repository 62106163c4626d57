package com.renrotix.effect;

import com.renrotix.audio.SoundManager;
import com.renrotix.layout.CountdownTimer;

/**
 * SoundManager under the name the game screen uses: play is playEffect, and the constructor adds
 * the cooldown actor.
 */
public final class EffectManager extends SoundManager {
	public static void play(int soundId) {
		playEffect(soundId);
	}

	/**
	 * Starts the level clock. Nothing restarts it after a pause, so it runs on and CountdownTask
	 * only counts while the game runs.
	 */
	public static void startAll() {
		CountdownTimer.start();
	}

	/**
	 * Silences the time warning (pause, move bonus); a later tick starts it again.
	 */
	public static void stopAll() {
		stopWarningMusic();
	}
}
