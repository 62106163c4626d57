/*
 * Handles the device back key during play by changing GameState.GAME_STATE. From 1 it sets 2. From
 * 0, when GameScreen.gp_paused is visible, it sets 1, sets FLAG_RUNNING and calls host.resume()
 * unless allLevelsOpen is set. Any other state is left as it is. Effect 1 plays on every BACK
 * press.
 */
package com.game.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.log.Logger;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

final class GameBackKeyListener extends ClickListener {
	final GameScreen screen;
	
	GameBackKeyListener(GameScreen screen) {
		this.screen = screen;
	}
	@Override
	public boolean keyDown(final InputEvent event, final int keycode) {
		if (keycode == Input.Keys.BACK) {
			if (GameState.GAME_STATE == 1) {
				GameState.GAME_STATE = 2;
			} else if (GameState.GAME_STATE == 0 && GameScreen.gp_paused.isVisible()) {
				GameState.GAME_STATE = 1;
				GameState.FLAG_RUNNING = true;
				if(!LevelSelectScreen.allLevelsOpen)
					JewelsGame.instance.host.resume();
			}
			SoundManager.playEffect(1);
			System.out.println("gameState:" + GameState.GAME_STATE);
			Logger.log( "【【【【【【【【【【"+"BacKBacKBacKBacKBacK" + "】】】】】】】】】】】");
		}
		// Returning true marks every key event handled, not only BACK.
		return true; 
	}

	
}
