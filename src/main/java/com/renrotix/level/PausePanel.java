package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.screens.GameScreen;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.res.Atlas;
import com.renrotix.res.ImageNames;
import com.renrotix.state.GameState;
import com.renrotix.timing.Timing;

/**
 * Pause panel, built hidden as gp_paused: resume, sound and music toggles, and back to the map.
 * GameScreen shows it in state 2 and hides it once the game runs again. Built before FrameSets, so
 * it uses atlas images only.
 */
public final class PausePanel extends Group {

	private PausePanel(Stage stage) {
		stage.addActor(this);
		setVisible(false);
		ImageFactory.create(this, Atlas.textures, ImageNames.pausePanel, Size.of(400f, 420f), Vec2.of(240f, 400f));
		Image resume = ImageFactory.create(this, Atlas.textures, ImageNames.resumeButton, Size.of(150f, 60f), Vec2.of(240f, 510f));
		resume.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Resumes through GameScreen.onFlagJump, as the back key does. The stage does not
				// act while paused, so this cannot wait for a button pulse.
				GameScreen.FLAG_JUMP = true;
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		// Each pair overlaps at one spot; the image in front shows the setting and a tap raises
		// the other one.
		Size toggleSize = Size.of(66f, 56.4f);
		Image soundOn = ImageFactory.create(this, Atlas.textures, ImageNames.pauseSoundOn, toggleSize, Vec2.of(200f, 400f));
		Image soundOff = ImageFactory.create(this, Atlas.textures, ImageNames.pauseSoundOff, toggleSize, Vec2.of(200f, 400f));
		if (GameState.soundEnabled) {
			soundOn.toFront();
		}
		soundOn.addListener(new MusicOffListener(soundOff));
		soundOff.addListener(new MusicOnListener(soundOn));
		Image musicOn = ImageFactory.create(this, Atlas.textures, ImageNames.pauseMusicOn, toggleSize, Vec2.of(280f, 400f));
		Image musicOff = ImageFactory.create(this, Atlas.textures, ImageNames.pauseMusicOff, toggleSize, Vec2.of(280f, 400f));
		if (GameState.musicEnabled) {
			musicOn.toFront();
		}
		musicOn.addListener(new EffectOffListener(musicOff));
		musicOff.addListener(new EffectOnListener(musicOn));
		Image map = ImageFactory.create(this, Atlas.textures, ImageNames.mapButton, Size.of(150f, 60f), Vec2.of(240f, 290f));
		map.addListener(new ButtonPressListener(map));
	}

	/**
	 * The level clock stops while the panel shows.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		Timing.paused = visible ? 1 : 0;
	}

	public static Group create(Stage stage) {
		return new PausePanel(stage);
	}
}
