package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.screens.GameScreen;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.res.Atlas;
import com.renrotix.state.GameState;

/**
 * Tutorial tip shown after the intro panel. It covers the whole stage, holds back the idle hint
 * while open, and a tap anywhere removes it without reaching the board.
 */
public final class TipDialog extends Group {

	private TipDialog(Stage stage, String imageName) {
		setSize(480f, 800f);
		stage.addActor(this);
		ImageFactory.create(this, Atlas.atlasTexture, imageName, Size.of(420f, 320f), Vec2.of(240f, 400f));
		GameScreen.dialogGp_Guide = this;
		GameState.FLAG_DIALOG_OPEN = true;
		addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				TipDialog.this.remove();
				GameState.FLAG_DIALOG_OPEN = false;
				event.stop();
				return true;
			}
		});
	}

	public static void show(Stage stage, String imageName) {
		new TipDialog(stage, imageName);
	}
}
