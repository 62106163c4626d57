/*
 * Returns from the chapter screen to the menu screen when the device back key is pressed, playing
 * sound effect 1. Because keyDown always returns true, every key event reaching this listener is
 * marked handled.
 */
package com.game.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;

final class ChapterBackKeyListener extends ClickListener{
	final ChapterScreen screen;

	ChapterBackKeyListener(ChapterScreen screen) {
		this.screen = screen;
	}
	@Override
	public boolean keyDown(final InputEvent event, final int keycode) {
		if (keycode == Input.Keys.BACK) {
			JewelsGame.instance.setScreen(JewelsGame.instance.menuScreen);
			SoundManager.playEffect(1);
		}
		return true;

	}
}
