package com.engine.core;

import com.badlogic.gdx.assets.AssetManager;
import com.game.screens.LoadingScreen;

/**
 * Audio is looked up in the manager LoadingScreen loads the music into.
 */
public final class Assets {
	public static AssetManager manager = LoadingScreen.musicAssets;
}
