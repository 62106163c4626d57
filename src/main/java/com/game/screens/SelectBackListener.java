/*
 * Key listener on the level select screen's stage: BACK returns straight to the chapter screen
 * with a click sound, the same outcome as render's leaving flag.
 */
package com.game.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;

final class SelectBackListener extends ClickListener {
	final LevelSelectScreen screen;

	SelectBackListener(LevelSelectScreen screen) {
		this.screen = screen;
	}

	/**
	 * Every key reports handled.
	 */
	public final boolean keyDown(InputEvent event, int keycode) {
		if (keycode == Input.Keys.BACK) {
			JewelsGame.instance.setScreen(JewelsGame.instance.chapterScreen);
			SoundManager.playEffect(1);
		}

		return true;
	}
}
