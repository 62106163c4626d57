package com.renrotix.ui;

import com.badlogic.gdx.Gdx;
import com.renrotix.state.GameState;

/**
 * Screen geometry for the 480x800 stages.
 */
public final class UiConfig {

	/**
	 * The vertical stretch of a stage unit on this surface, 0.6 times height over width: heights
	 * divided by it keep their shape.
	 */
	public static void init() {
		GameState.aspect = 0.6f * Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
	}
}
