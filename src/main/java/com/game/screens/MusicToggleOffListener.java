/*
 * On touch-down, brings the start screen's musicOffButton to the front, saves music as disabled in
 * SaveData, copies the saved value into GameState.musicEnabled and asks SoundManager to refresh
 * background music. Reading the value back keeps GameState equal to what was stored.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.storage.SaveData;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

final class MusicToggleOffListener extends ClickListener{
	final StartScreen screen;
	MusicToggleOffListener(StartScreen screen) {
		this.screen = screen;
	}
	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		screen.musicOffButton.toFront();
		SaveData.setMusicEnabled(false);
		GameState.musicEnabled = SaveData.isMusicEnabled();
		SoundManager.refreshBgMusic();	
		return super.touchDown(event,x,y,pointer,button);
	}	
}
