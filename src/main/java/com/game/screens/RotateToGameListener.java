/*
 * On a completed click, turns its image by another 60 degrees, sets GameState.toGameRequested and
 * switches to LoadingScreen2. That screen reloads the pack atlas, calls
 * LevelPanel2.changeLevel(false) and clears the flag.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.state.GameState;

public final class RotateToGameListener extends ClickListener {
	final GameScreen screen;
	RotateToGameListener(GameScreen screen, final Image image) {
		this.screen = screen;
		this.image = image;
	}
	
	private final Image image;

	@Override
	public void clicked(final InputEvent event, final float x, final float y) {
		super.clicked(event,x,y);
		// Rotation builds up across clicks, for example 0 to 60 to 120 degrees.
		image.setRotation(60.0f + image.getRotation());
		GameState.toGameRequested = true;
		JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen2);
	}

}
