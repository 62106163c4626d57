/*
 * On a completed click, turns its image by another 60 degrees, sets GameState.toOptionRequested
 * and switches to LoadingScreen2. That screen reloads the pack atlas, calls
 * LevelPanel2.changeLevel(true) and clears the flag.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.state.GameState;

final class RotateToOptionListener extends ClickListener {
	final GameScreen screen;
	RotateToOptionListener(GameScreen screen,final Image image) {
		this.screen = screen;
		this.image = image;
	}

	private final Image image;

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event,x,y);
		image.setRotation(60.0f + image.getRotation());
		GameState.toOptionRequested = true;
		JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen2);
	}

}
