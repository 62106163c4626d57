package com.renrotix.layout;

import com.badlogic.gdx.utils.Timer;

/**
 * Counts the level clock down by one per run, only in level mode 1 while unpaused with time left.
 * Outside mode 1 it only stops the warning music.
 */
final class CountdownTask extends Timer.Task {
	@Override
	public final void run() {
		CountdownTimer.ticked = true;
		if (com.renrotix.state.GameState.levelMode == 1 && com.renrotix.state.GameState.timeLeft > 0 && com.renrotix.timing.Timing.paused == 0) {
			if (com.renrotix.state.GameState.timerActive == 1) {
				com.renrotix.state.GameState.timeLeft--;
				com.renrotix.audio.SoundManager.startWarningMusic();
				com.renrotix.state.GameState.timeChanged = true;
				// Reaching zero stops the warning music and sets the board state and time-up flag.
				if (com.renrotix.state.GameState.timeLeft == 0) {
					com.renrotix.audio.SoundManager.stopWarningMusic();
					com.renrotix.state.GameState.boardState = 1;
					com.renrotix.state.GameState.timeUp = true;
				}
			}
		} else if (com.renrotix.state.GameState.levelMode != 1) {
			if (com.renrotix.state.GameState.timerActive == 1) {
				com.renrotix.audio.SoundManager.stopWarningMusic();
			}
		}
	}
}
