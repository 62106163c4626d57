/*
 * Builds and runs the chapter-selection screen. show() creates a fresh 480x800 stretched stage
 * with a background, five chapter images, lock overlays and a decoration, and wires each image to
 * a ChapterImageClickListener and the stage to a ChapterBackKeyListener. A touch comes back
 * through onChapterSelected, which sets GameState.chapter, resets LevelSelectScreen on a change
 * and opens level select. The pulse goes to the highest chapter that is unlocked while every
 * chapter above it is locked: with chr2 and chr3 unlocked and chr4 and chr5 locked, chapter 3
 * pulses. render() also honours the static pendingReturn flag.
 */
package com.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renrotix.log.Logger;
import com.renrotix.res.Atlas;
import com.renrotix.res.TextureNames;
import com.renrotix.storage.SaveData;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

import java.util.ArrayList;

public final class ChapterScreen implements Screen {
	Image chapter1Image;
	Image chapter2Image;
	Image chapter3Image;
	Image chapter4Image;
	Image chapter5Image;
	/**
	 * Shared static list; in this class it is only printed at the end of show().
	 */
	public static ArrayList chapterList = new ArrayList();
	/**
	 * Set by other code. After drawing, render() switches to the menu screen, plays effect 1 and
	 * clears the flag, so each request causes one switch.
	 */
	public static boolean pendingReturn = false;

	
	public Stage stage = null;
	public Group bgGroup = null;

	public Vector2 center = new Vector2(240, 400);

	/**
	 * Virtual world size used by the StretchViewport; every position in show() is in these units,
	 * with y growing upward as usual in scene2d.
	 */
	float worldWidth = 480;
	float worldHeight = 800;
	JewelsGame game;
	public ChapterScreen(JewelsGame game) {
		this.game = game;
	}

	/**
	 * Builds an endless loop that scales to 110% over 0.5 s and back to 100% over 0.5 s, so one
	 * pulse lasts 1 s. A fresh action is built per call, so each image gets its own instance.
	 */
	private static Action createPulseAction() {
		return Actions.forever(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
	}

	private void addChapterListener(final Image image) {
		image.addListener(new ChapterImageClickListener(this,image));
	}

	/**
	 * The touched image is compared with the five fields from the latest show(). An image that
	 * matches none leaves chapterNum at -1, so the switch's default branch keeps GameState.chapter
	 * unchanged. The screen still moves to level select below.
	 */
	public final void onChapterSelected(final Image image) {
		int chapterNum = -1;
		if (image.equals(chapter1Image)) {
			chapterNum = 1;
		} else if (image.equals(chapter2Image)) {
			chapterNum = 2;
		} else if (image.equals(chapter3Image)) {
			chapterNum = 3;
		} else if (image.equals(chapter4Image)) {
			chapterNum = 4;
		} else if (image.equals(chapter5Image)) {
			chapterNum = 5;
		}
		// Captured before the write so that a change can be detected. For example, with chapter 2
		// current, selecting chapter 3 resets the level-select screen, while selecting 2 again
		// keeps its state.
		final int previousChapter = GameState.chapter;
		
		switch (chapterNum) {
		case 1:
			GameState.chapter = 1;
			break;
		case 2:
			GameState.chapter = 2;
			break;
		case 3:
			GameState.chapter = 3;
			break;
		case 4:
			GameState.chapter = 4;
			break;
		case 5:
			GameState.chapter = 5;
			break;
		default:
			break;
		}
		if(previousChapter != GameState.chapter){
			LevelSelectScreen.reset();
		}
		// Runs on every selection, including one that matched no chapter.
		game.setScreen(JewelsGame.instance.levelSelectScreen);

	}

	
	@Override
	public void dispose() {
		Logger.log("CharpterScreen Dispose");
	}

	@Override
	public void hide() {
		Logger.log("CharpterScreen Hide");
	}

	@Override
	public void pause() {
		GameState.currentScreen = "CharpterScreen";
		Logger.log("CharpterScreen Pause:" + GameState.currentScreen);
	}
    @Override
	
	public void render(float delta) {
		// The clear colour is whatever was last set.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act() without an argument advances actions such as the pulse by the frame's delta time.
		stage.act();
		stage.draw();

		if (pendingReturn) {
			JewelsGame.instance.setScreen(JewelsGame.instance.menuScreen);
			SoundManager.playEffect(1);
			pendingReturn = false;
		}

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
		Logger.log("CharpterScreen resume");
		// Queues the main atlas again in LoadingScreen.atlasAssets; that manager is advanced by
		// update() calls such as those in LoadingScreen.render().
		LoadingScreen.loadAtlas();
	}

	@Override
	public void show() {
		GameState.currentScreen = "CharpterScreen";
		Logger.log("THIS IS :" + GameState.currentScreen);
		Logger.log("charpter show");
		// A new stage is made on each show; the previous one is disposed first.
		if (stage != null) stage.dispose();
		stage = new Stage(new StretchViewport(worldWidth, worldHeight));
		// The stage receives all input. Catching the back key delivers BACK as a key event to
		// ChapterBackKeyListener instead of letting the platform handle it.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		// Added to the stage itself, so key events reach it while no other actor holds keyboard
		// focus.
		stage.addListener( new ChapterBackKeyListener(this));
		
	    bgGroup = GroupFactory.create(stage,0,0);
		
	    // Sized to the whole 480x800 world and created before the chapter images.
	    Image bg = ImageFactory.create(bgGroup, Atlas.main, TextureNames.chapterBackground, Size.of(worldWidth, worldHeight), Vec2.of(worldWidth/2,worldHeight/2));
	  	if(bg!=null){
	  		System.out.println("【【【【【【【【【【Bg is not null");
	  	}else{
	  		System.out.println("【【【【【【【【【【Bg is  null");	
	  	}
	  	Size imageSize = Size.of(175f,153f);
	    // Chapter 1 gets no SaveData lock check and always stays touchable.
	    chapter1Image = ImageFactory.create(bgGroup,Atlas.main, TextureNames.chapter1, imageSize, Vec2.of(118f,208f));
	   
	    
	    addChapterListener(chapter1Image);
	
		imageSize = Size.of(127f,144f);
		chapter2Image = ImageFactory.create(bgGroup,Atlas.main , TextureNames.chapter2, imageSize, Vec2.of(373f, 378f));
		
		addChapterListener(chapter2Image);
		
		// a chapter whose first level is in state 4 gets a lock drawn over it
		Size locksize = Size.of(60f, 60f);
		// Each chapter from 2 to 5 calls SaveData.getLevel(chapter, 1, 4). When it returns 4,
		// touch is disabled only if LevelSelectScreen.allLevelsOpen is false. With allLevelsOpen
		// set, the lock is drawn but the chapter can still be entered.
		int chr2 = SaveData.getLevel(2, 1, 4);
        if(chr2==4){
			// The lock is created after the chapter image and at the same point.
			ImageFactory.create(bgGroup, Atlas.main, TextureNames.lock, locksize, Vec2.of(373f, 378f));
			if (!LevelSelectScreen.allLevelsOpen) {
				chapter2Image.setTouchable(Touchable.disabled);
			}
		}
		
		imageSize = Size.of(111f,136f);
		chapter3Image = ImageFactory.create(bgGroup, Atlas.main, TextureNames.chapter3, imageSize, Vec2.of(136f, 496f));
		addChapterListener(chapter3Image);

		int chr3 = SaveData.getLevel(3, 1, 4);
        if(chr3==4){
			ImageFactory.create(bgGroup, Atlas.main, TextureNames.lock, locksize, Vec2.of(136f, 496f));
			if (!LevelSelectScreen.allLevelsOpen) {
				chapter3Image.setTouchable(Touchable.disabled);
			}
		}
        
		imageSize = Size.of(131f,161f);
		chapter4Image = ImageFactory.create(bgGroup, Atlas.main, TextureNames.chapter4, imageSize, Vec2.of(383f, 606f));
		addChapterListener(chapter4Image);

		
		int chr4 = SaveData.getLevel(4, 1, 4);
        if(chr4==4){
			ImageFactory.create(bgGroup, Atlas.main, TextureNames.lock, locksize, Vec2.of(383f, 606f));
			if (!LevelSelectScreen.allLevelsOpen) {
				chapter4Image.setTouchable(Touchable.disabled);
			}
		}
		
		
		imageSize = Size.of(131f,148f);
		chapter5Image = ImageFactory.create(bgGroup, Atlas.main, TextureNames.chapter5, imageSize, Vec2.of(124f,680f));
		addChapterListener(chapter5Image);
		
		int chr5 = SaveData.getLevel(5, 1, 4);
        if(chr5==4){
			ImageFactory.create(bgGroup, Atlas.main, TextureNames.lock, locksize, Vec2.of(124f, 680f));
			if (!LevelSelectScreen.allLevelsOpen) {
				chapter5Image.setTouchable(Touchable.disabled);
			}
		}
		
		// Decoration only; it gets no listener and takes no part in chapter selection.
		imageSize = Size.of(105.299995f,92.299995f);
		ImageFactory.create(bgGroup, Atlas.main, TextureNames.chapterDecoration, imageSize, Vec2.of(385f, 743f));
		
		// pulse the last unlocked chapter
		if(chr2 == 4 && chr3 == 4 && chr4 == 4 && chr5 == 4)
			chapter1Image.addAction(createPulseAction());
		else if(chr2 != 4 && chr3 == 4 && chr4 == 4 && chr5 == 4)
			chapter2Image.addAction(createPulseAction());
		else if(chr3 != 4 && chr4 == 4 && chr5 == 4)
			chapter3Image.addAction(createPulseAction());
		else if(chr4 != 4 && chr5 == 4)
			chapter4Image.addAction(createPulseAction());
		else if(chr5 != 4)
			chapter5Image.addAction(createPulseAction());
		
		SoundManager.refreshBgMusic();
		System.out.println("charpter screen ======"+chapterList);
	}

}
