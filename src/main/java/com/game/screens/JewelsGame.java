/*
 * The libGDX Game. create() stores this object in the static instance that screens and listeners
 * use to switch screens, then builds the level-select, chapter, start and two loading screens once
 * and opens on LoadingScreen. The same screen objects are reused on every switch, so each rebuilds
 * its stage in show().
 */
package com.game.screens;

import com.badlogic.gdx.Game;
import com.renrotix.ui.UiConfig;

import java.util.ArrayList;

public final class JewelsGame extends Game {
	public static long totalScore = 0L;
	public static ArrayList messages= new ArrayList();
	public static ArrayList logs= new ArrayList();
	public static ArrayList gameScreen = new ArrayList();
	public com.renrotix.lifecycle.Lifecycle host;
	public JewelsGame(com.renrotix.lifecycle.Lifecycle host) {
		 this.host = host;
	}
	public ChapterScreen chapterScreen = null;
    public StartScreen menuScreen = null;
    public LevelSelectScreen levelSelectScreen = null;
    public LoadingScreen loadingScreen = null;
    public LoadingScreen2 loadingScreen2 = null;
	public static JewelsGame instance;
    public static ArrayList pending = new ArrayList();
	@Override
	public void create(){

		// Set first so that JewelsGame.instance is ready before setScreen runs
		// LoadingScreen.show().
		instance = this;
		levelSelectScreen = new LevelSelectScreen();

		chapterScreen = new ChapterScreen(this);
        menuScreen = new StartScreen(this);
		loadingScreen = new LoadingScreen(this);

		loadingScreen2 = new LoadingScreen2(this);
		setScreen(loadingScreen);

		// Runs after setScreen, so LoadingScreen.show() has already executed by this point.
		UiConfig.init();
	}
}
