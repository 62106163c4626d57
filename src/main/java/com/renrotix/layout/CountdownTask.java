/*
 * Runs one tick of a libGDX Timer countdown. It always sets CountdownTimer.ticked, and in timed
 * mode lowers the remaining move time by one while the game state is 1 and timing is not paused.
 */
package com.renrotix.layout;

import com.badlogic.gdx.utils.Timer;

final class CountdownTask extends Timer.Task {
	@Override
	public final void run() {
		CountdownTimer.ticked = true;
		if (com.renrotix.state.GameState.FLAG_MODE_TIME == 1 && com.renrotix.state.GameState.FLAG_USER_MOVE_TIME > 0 && com.renrotix.timing.Timing.paused == 0) {
			if (com.renrotix.state.GameState.GAME_STATE == 1) {
				com.renrotix.state.GameState.FLAG_USER_MOVE_TIME--;
				com.renrotix.audio.SoundManager.startWarningMusic();
				com.renrotix.state.GameState.FLAG_REFRESH_MOVE = true;
				// Reaching 0 stops the warning music and sets moveState and timeUp; once the time
				// is 0, the outer check stops further decrements.
				if (com.renrotix.state.GameState.FLAG_USER_MOVE_TIME == 0) {
					com.renrotix.audio.SoundManager.stopWarningMusic();
					com.renrotix.state.GameState.moveState = 1;
					com.renrotix.state.GameState.timeUp = true;
				}
			}
		} else if (com.renrotix.state.GameState.FLAG_MODE_TIME != 1) {
			if (com.renrotix.state.GameState.GAME_STATE == 1) {
				com.renrotix.audio.SoundManager.stopWarningMusic();
			}
		}
	}
}
