/*
 * On touch-down, brings the start screen's musicOnButton to the front, saves music as enabled,
 * copies the saved value into GameState.musicEnabled and refreshes background music through
 * SoundManager. It mirrors MusicToggleOffListener, which writes false and raises musicOffButton.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.storage.SaveData;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

final class SoundToggleListener extends ClickListener{
	final StartScreen screen;
	SoundToggleListener(StartScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		screen.musicOnButton.toFront();
		SaveData.setMusicEnabled(true);
		GameState.musicEnabled = SaveData.isMusicEnabled();
		SoundManager.refreshBgMusic();
		return super.touchDown(event,x,y,pointer,button);
	}

}
