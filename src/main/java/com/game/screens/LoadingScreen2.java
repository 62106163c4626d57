/*
 * Second loading stage, which loads the pack atlas before play. show() releases the old pack atlas
 * when a change was requested, builds a stage with the loading background and queues the pack
 * atlas in LoadingScreen.packAssets. Each render() advances that manager; when it is complete, it
 * disposes the background, sets Atlas.pack and GameState.packLoaded, then either builds a level
 * screen by reflection or calls LevelPanel2.changeLevel. It clears whichever request flag it
 * honoured. RotateToGameListener and RotateToOptionListener set those flags before switching here.
 */
package com.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.renrotix.level.LevelPanel2;
import com.renrotix.loader.AtlasLoader;
import com.renrotix.log.Logger;
import com.renrotix.res.Atlas;
import com.renrotix.res.AtlasNames;
import com.renrotix.res.TextureNames;
import com.renrotix.state.GameState;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

public final class LoadingScreen2 implements Screen {

	public LoadingScreen2(JewelsGame game) {
		 this.game = game;
	}
	public Stage stage = null;
	public Group rootGroup = null;
	JewelsGame game = null;
	public Texture background = null;
	int frameCount = 0;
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
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.stage.act();
		this.stage.draw();

		LoadingScreen.packAssets.update();
		if ((double) LoadingScreen.packAssets.getProgress() == 1.0) {
			Gdx.app.error("jewelsDeluxe", "Loadscreen2 load ok");
			Gdx.app.error("jewelsDeluxe", "Loaded file size is " + LoadingScreen.packAssets.getLoadedAssets());
			System.out.println("///////////////////////////");

			// Any exception here, such as an unknown level class, is printed and swallowed; no
			// setScreen call follows it in this block.
			try {
				background.dispose();
				Atlas.pack = AtlasLoader.getAtlas(AtlasNames.pack, LoadingScreen.packAssets);
				GameState.packLoaded = true;
				// With neither flag set, the screen class name is levelClassPrefix followed by
				// GameState.GAMELEVEL, for example the prefix plus "3" for level 3.
				if (!GameState.toGameRequested && !GameState.toOptionRequested) {
					// the level screen class is looked up by name
					Screen s = ((Screen) Class.forName(JewelsGame.instance.levelSelectScreen.levelClassPrefix+GameState.GAMELEVEL).newInstance());
					JewelsGame.instance.setScreen(s);
					
					Logger.log("@Select:-----" + JewelsGame.instance.levelSelectScreen.levelClassPrefix+GameState.GAMELEVEL);
				} else if(GameState.toGameRequested) {
					LevelPanel2.changeLevel(false);
					GameState.toGameRequested = false;
				
				}else if(GameState.toOptionRequested){
					LevelPanel2.changeLevel(true);
					GameState.toOptionRequested = false;
					
				}
				
			} catch (Exception exception) {
				exception.printStackTrace();
			}

		} else {
			// Unlike LoadingScreen, progress is logged on every frame until loading completes.
			Gdx.app.error("jewelsDeluxe", "loading--" + LoadingScreen.packAssets.getProgress());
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

		// When a change is pending, the loaded pack atlas and its manager are released so the load
		// below starts fresh.
		if(GameState.toGameRequested || GameState.toOptionRequested) {
			Atlas.pack.dispose();
			LoadingScreen.packAssets.clear();
		}
		if (this.stage != null) this.stage.dispose();
		this.stage = new Stage(new StretchViewport(480.0f, 800.0f));
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(this.stage);
		this.rootGroup = GroupFactory.create(stage, 0.0f, 0.0f);
         
		this.background = AtlasLoader.loadTexture(TextureNames.loadingBackground);
		ImageFactory.createFromTexture(rootGroup, background, Size.of(480.0f, 800.0f), Vec2.of(240.0f, 400.0f));
		Logger.log("G.GAMECHP---------->" + GameState.chapter);
		// Only queued here; render() drives the actual loading.
		LoadingScreen.packAssets.load("pack/" + AtlasNames.pack, TextureAtlas.class);

	}

}
