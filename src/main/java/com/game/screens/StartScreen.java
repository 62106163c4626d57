/*
 * Builds the title screen: a full-screen background, a play button, two side buttons, and paired
 * on/off images for sound and for music, each image with its own listener. show creates a fresh
 * 480 by 800 stretched stage every time, disposing the previous one, and reads the sound and music
 * settings from SaveData into GameState before choosing which image of each pair is on top. The
 * stage, the root group and the background image are static, so every StartScreen instance shares
 * them.
 */
package com.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.log.Logger;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;

public final class StartScreen implements Screen {
	/**
	 * Replaced on each show; the old stage is disposed first.
	 */
	public static Stage stage = null;
	public static Group rootGroup = null;
	static float screenWidth = 480.0F;
	static float screenHeight = 800.0F;
	static Image logo = null;
	public Group overlayGroup = null;
	public Vector2 center = new Vector2(240.0F, 400.0F);
	public Image playButton = null;
	public Image leftButton = null;
	public Image rightButton = null;
	public Image soundOnButton = null;
	public Image soundOffButton = null;
	public Image musicOnButton = null;
	public Image musicOffButton = null;
	JewelsGame owner;

	public StartScreen(JewelsGame owner) {
		this.owner = owner;
	}

	public void dispose() {
		Logger.log("StartScreen Dispose");
	}

	public void hide() {
		Logger.log("StartScreen Hide");
	}

	public void pause() {
		GameState.currentScreen = "StartScreen";
		Logger.log("StartScreen Pause:" + GameState.currentScreen);
	}

	public void render(float delta) {
		// Black is set before every clear because the clear colour is shared GL state.
		Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Here act runs before draw, so each frame shows actors after that frame's actions have
		// run.
		stage.act();
		stage.draw();
	}

	public void resize(int width, int height) {
	}

	public void resume() {
		Logger.log("StartScreen resume");
	}

	public void show() {
		GameState.currentScreen = "StartScreen";
		Logger.log("THIS IS :" + GameState.currentScreen);
		Logger.log("StartScreen Show---yes");
		GameState.unit = 52.22222F;
      
		if (stage != null) stage.dispose();
		stage = new Stage(new StretchViewport(screenWidth, screenHeight));
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		stage.addListener(new StartBackListener(this));
		rootGroup = GroupFactory.create(stage, 0.0F, 0.0F);
		// Added after rootGroup, so anything placed in it draws above the buttons.
		this.overlayGroup = GroupFactory.create(stage, 0.0F, 0.0F);
		logo = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.startBackground, Size.of(screenWidth, screenHeight), Vec2.of(screenWidth / 2.0F, screenHeight / 2.0F));
		// Button heights are divided by GameState.aspect: with aspect 1 the play button is 156 by
		// 156, with aspect 2 it is 156 by 78.
		Size playSize = Size.of(156, 156.0F / GameState.aspect);
		this.playButton = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.playButton, playSize, Vec2.of(240.0F, 300));
		this.playButton.addListener(new StartPlayListener(this));
		Size leftSize = Size.of(97.0F, 97.0F / GameState.aspect);
		this.leftButton = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.leftButton, leftSize, Vec2.of(120.0F, 160.0F));
		this.leftButton.addListener(new PlayButtonListener(this));
		Size rightSize = Size.of(97.0F, 97.0F / GameState.aspect);
		this.rightButton = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.rightButton, rightSize, Vec2.of(360.0F, 160.0F));
		this.rightButton.addListener(new ShopButtonListener(this));
		Size soundSize = Size.of(66.0F, 56.4F / GameState.aspect);
		// The on and off images share one position; the one nearer the front of rootGroup draws on
		// top and, because scene2d hit-tests children from last to first, also receives the tap.
		this.soundOnButton = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.soundOnButton, soundSize, Vec2.of(200.0F, 110.0F));
		this.soundOffButton = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.soundOffButton, soundSize, Vec2.of(200.0F, 110.0F));
		GameState.soundEnabled = SaveData.isSoundEnabled();
		if (GameState.soundEnabled) {
			this.soundOnButton.toFront();
		} else if (!GameState.soundEnabled) {
			// toBack moves the image to index 0 of rootGroup, behind the full-screen background as
			// well, so only the off image shows.
			this.soundOnButton.toBack();
		}

		this.soundOnButton.addListener(new SettingsButtonListener(this));
		this.soundOffButton.addListener(new MusicToggleOnListener(this));
		this.musicOnButton = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.musicOnButton, soundSize, Vec2.of(280.0F, 110.0F));
		this.musicOffButton = ImageFactory.create(rootGroup, Atlas.textureAtlas, ImageNames.musicOffButton, soundSize, Vec2.of(280.0F, 110.0F));
		GameState.musicEnabled = SaveData.isMusicEnabled();
		// Same rule as for sound: music-on comes forward when enabled and goes behind the
		// background when not.
		if (GameState.musicEnabled) {
			this.musicOnButton.toFront();
		} else if (!GameState.musicEnabled) {
			this.musicOnButton.toBack();
		}

		this.musicOnButton.addListener(new MusicToggleOffListener(this));
		this.musicOffButton.addListener(new SoundToggleListener(this));
		SoundManager.refreshBgMusic();
		System.out.println("G.EN_SOUND----" + GameState.soundEnabled);
	}

}
