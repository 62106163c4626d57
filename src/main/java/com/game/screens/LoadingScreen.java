/*
 * Startup loader. show() builds a stage with the loading background and clears the atlas and pack
 * managers. Unless GameState.reloadFromGame is set, it also queues the music and sound files, and
 * in every case it queues the main atlas. render() advances the managers each frame. Once both are
 * complete, it sets Atlas.main, disposes the background and opens the menu screen, or the chapter
 * screen on a reload. The static managers are shared with LoadingScreen2 and ChapterScreen.
 */
package com.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.renrotix.loader.AtlasLoader;
import com.renrotix.res.Atlas;
import com.renrotix.res.AtlasNames;
import com.renrotix.res.MusicNames;
import com.renrotix.res.TextureNames;
import com.renrotix.state.GameState;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

public final class LoadingScreen implements Screen {
	public Stage stage = null;
	public Group rootGroup = null;
	JewelsGame game = null;
	public Texture background = null;
	/**
	 * Counts rendered frames; used to log progress every 50 frames.
	 */
	int frameCount = 0;
	int loadedCount = 0;
	/**
	 * Static so that ChapterScreen.resume() can queue the atlas again through loadAtlas().
	 */
	public static AssetManager atlasAssets = new AssetManager();
	/**
	 * Filled by LoadingScreen2 and cleared here in show().
	 */
	public static AssetManager packAssets = new AssetManager();

	public static AssetManager musicAssets = new AssetManager();

	public LoadingScreen(JewelsGame game) {
		 this.game = game;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.stage.act();
		this.stage.draw();

		// On a reload music is not advanced, but its progress must still be 1.0 below. That holds
		// because an AssetManager with nothing queued reports 1.0.
		if(!GameState.reloadFromGame){
			musicAssets.update();
		}
		atlasAssets.update();
		// This branch runs once both managers are done. setScreen then hides this screen, so
		// render() stops running here.
		if ((double) atlasAssets.getProgress() == 1.0 && (double) musicAssets.getProgress() == 1.0) {
			++this.loadedCount;

			Atlas.main = AtlasLoader.getAtlas(AtlasNames.main, atlasAssets);
			// show() loads a new background texture each time, so this one is released before
			// leaving.
			background.dispose();
			if(!GameState.reloadFromGame){
				game.setScreen(game.menuScreen);
			}else{
				game.setScreen(game.chapterScreen);
			}

		} else if (frameCount % 50 == 0) {
			Gdx.app.error("CANDY--加载图", "loading--" + atlasAssets.getProgress());
		}
		++frameCount;

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		// A reload arrives with a pack atlas still in memory, so that atlas and its manager are
		// released first.
		if(GameState.reloadFromGame){
		Atlas.pack.dispose();
		packAssets.clear();
		}
		if (this.stage != null) this.stage.dispose();
		this.stage = new Stage(new StretchViewport(480.0f, 800.0f));
	    Gdx.input.setCatchBackKey(true);
		// Takes input, so touches while loading no longer reach the level just left.
		Gdx.input.setInputProcessor(this.stage);
		this.rootGroup = GroupFactory.create(stage, 0.0f, 0.0f);
         
		this.background = AtlasLoader.loadTexture(TextureNames.loadingBackground);
		ImageFactory.createFromTexture(rootGroup, background, Size.of(480.0f, 800.0f), Vec2.of(240.0f, 400.0f));
		// Both managers are emptied so that loadAtlas() below starts the main atlas from an empty
		// queue.
		atlasAssets.clear();
		packAssets.clear();
		if(!GameState.reloadFromGame){
		// Tracks are queued as streamed Music and the short effects as Sound, all under the
		// "music/" folder.
		for (int x = 0; x < MusicNames.tracks.length; x++) {
			musicAssets.load("music/" + MusicNames.tracks[x], Music.class);
		}
		
			musicAssets.load("music/thunder.ogg", Sound.class);
			musicAssets.load("music/candy_land.mp3", Sound.class);
			musicAssets.load("music/finaltry.ogg", Sound.class);
			
			musicAssets.load("music/success1.ogg", Sound.class);
			musicAssets.load("music/fail1.ogg", Sound.class);
		}
		loadAtlas();

	}

    /**
     * Only queues the atlas; loading proceeds as atlasAssets.update() is called.
     */
    public static void loadAtlas(){
    	atlasAssets.load("pack/" + AtlasNames.main, TextureAtlas.class);
    }

}
