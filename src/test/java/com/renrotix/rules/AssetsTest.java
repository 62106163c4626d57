/*
 * Checks that each public String constant in the name classes is a region of the atlas it draws
 * from, reading atlas text from pack/. It also checks that a button tap plays the click clip held
 * by LoadingScreen's asset manager, whether the clip was preloaded or loaded on demand after the
 * manager is cleared.
 */
package com.renrotix.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.game.screens.LoadingScreen;
import com.renrotix.GameFlow;
import com.renrotix.audio.SoundManager;
import com.renrotix.res.AtlasNames;
import com.renrotix.res.TextureNames;
import com.renrotix.state.GameState;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The packed assets answer every name the code looks up, and audio comes from the one manager. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
	/**
	 * Parses only the atlas description, not its textures; regions that share a name with
	 * different indexes collapse to one entry in the set.
	 */
	static Set<String> regions(String atlas) {
		Set<String> names = new HashSet<String>();
		for (TextureAtlasData.Region r : new TextureAtlasData(Gdx.files.internal("pack/" + atlas), Gdx.files.internal("pack"), false).getRegions())
			names.add(r.name);
		return names;
	}

	/**
	 * getFields yields public fields only, and f.get(null) reads them as statics;
	 * loadingBackground is a file path rather than a region, so it is checked as a file at the end
	 * instead.
	 */
	static void assertNamesIn(Class<?> names, Set<String> regions) throws Exception {
		for (Field f : names.getFields())
			if (f.getType() == String.class && !f.getName().equals("loadingBackground"))
				assertTrue(names.getSimpleName() + "." + f.getName(), regions.contains(f.get(null)));
	}

	@Test
	public void everyImageNameIsInItsAtlas() throws Exception {
		new GameFlow();
		// Each class is checked against the atlas it draws from, and
		// com.renrotix.assets.ImageNames against the union of both.
		Set<String> menu = regions(AtlasNames.main), game = regions(AtlasNames.pack), both = new HashSet<String>(menu);
		both.addAll(game);
		assertNamesIn(com.renrotix.res.ImageNames.class, game);
		assertNamesIn(TextureNames.class, menu);
		assertNamesIn(com.renrotix.assets.ImageNames.class, both);
		assertTrue(Gdx.files.internal(TextureNames.loadingBackground).exists());
	}

	@Test
	public void buttonClickPlaysTheLoadedClip() {
		GameFlow game = new GameFlow();
		GameState.soundEnabled = true;
		Music click = LoadingScreen.musicAssets.get("music/button_down.ogg", Music.class);
		game.phone.tap(240, 300);
		assertTrue(click.isPlaying());
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("jewelsDeluxe"))
			assertTrue(item.msg, !item.msg.startsWith("file fail"));
	}

	@Test
	public void audioNotPreloadedIsLoadedOnceIntoTheManager() {
		GameFlow game = new GameFlow();
		// With the manager emptied, the get after the tap succeeds only if the click loaded its
		// clip into this manager, since AssetManager.get throws for assets that are not loaded.
		LoadingScreen.musicAssets.clear();
		GameState.soundEnabled = GameState.musicEnabled = true;
		SoundManager.refreshBgMusic();
		Music on = SoundManager.bgMusic;
		GameState.musicEnabled = false;
		SoundManager.refreshBgMusic();
		assertFalse("music switched off plays on", on.isPlaying());
		game.phone.tap(240, 300);
		assertTrue(LoadingScreen.musicAssets.get("music/button_down.ogg", Music.class).isPlaying());
	}
}
