package com.renrotix.bonus;

import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

import java.util.ArrayList;

/**
 * Last chance when a level is lost: every striped or wrapped candy left on the board goes off in
 * turn, and the level is judged again once the board has settled.
 */
public final class FinalTry {
	/** Raised by GameScreen once the try is used; the next judgement ends the level. */
	public static int tries = 0;
	/** Candies still to go off; the final-try phase ends when this is empty and nothing falls. */
	public static ArrayList pendingFinalTries = new ArrayList();

	/**
	 * A final try is left while the board holds a striped or wrapped candy.
	 */
	public static boolean hasTries() {
		return CandyFuse.freeCandies(true).size() > 0;
	}

	public static void useTry() {
		pendingFinalTries = CandyFuse.freeCandies(true);
		SoundManager.playStateSound(20);
		GameState.FLAG_FINAL_TRY = true;
		// Restarts the crush and fall loop, which runs until the phase ends.
		GameState.moveState = 1;
		new CandyFuse(pendingFinalTries);
	}
}
