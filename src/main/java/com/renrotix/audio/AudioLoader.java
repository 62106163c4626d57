package com.renrotix.audio;

import com.game.screens.LoadingScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

// Loads audio from the asset manager, falling back to loading the file directly.
public final class AudioLoader {
    /**
     * Uses the instance already loaded in LoadingScreen.musicAssets under music/. Otherwise it
     * creates one from the internal file and logs an error. Returns null if get throws.
     */
    public static Sound loadSound(String filename) {
        Sound sound = null;
        if (LoadingScreen.musicAssets.isLoaded("music/" + filename, Sound.class)) {
            try {
                sound = LoadingScreen.musicAssets.get("music/" + filename, Sound.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            sound = Gdx.audio.newSound(Gdx.files.internal("music/" + filename));
            Gdx.app.error("jewelsDeluxe", "file fail:" + filename);
        }
        return sound;
    }

    /**
     * Same lookup as loadSound, for streamed Music, except that a track not yet in the manager is
     * loaded into it, so later calls get the same instance.
     */
    public static Music loadMusic(String filename) {
        Music music = null;

        if (LoadingScreen.musicAssets.isLoaded("music/" + filename, Music.class)) {
            try {
                music = LoadingScreen.musicAssets.get("music/" + filename, Music.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LoadingScreen.musicAssets.load("music/" + filename, Music.class);
            music = LoadingScreen.musicAssets.finishLoadingAsset("music/" + filename);
            Gdx.app.error("jewelsDeluxe", "file fail:" + filename);
        }

        return music;
    }
}
