/*
 * On touch-down, brings the start screen's soundOnButton to the front, saves sound as enabled in
 * SaveData and copies the saved value into GameState.soundEnabled. It makes no SoundManager call.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.storage.SaveData;
import com.renrotix.state.GameState;

final class MusicToggleOnListener extends ClickListener{
	final StartScreen screen;
	MusicToggleOnListener(StartScreen screen) {
		this.screen = screen;
	}
	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		screen.soundOnButton.toFront();
		SaveData.setSoundEnabled(true);
		GameState.soundEnabled = SaveData.isSoundEnabled();				
		return super.touchDown(event,x,y,pointer,button);
	}
}
