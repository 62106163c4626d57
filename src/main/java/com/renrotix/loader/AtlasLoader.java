package com.renrotix.loader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.renrotix.res.Atlas;
import com.renrotix.res.AtlasNames;

public final class AtlasLoader {
	/**
	 * Takes the loaded atlas "pack/" + atlasName from manager and points every other name the
	 * code reads that atlas by at it (the caller sets res.Atlas.main or res.Atlas.pack).
	 */
	public static TextureAtlas getAtlas(String atlasName, AssetManager manager) {
		TextureAtlas atlas = manager.get("pack/" + atlasName, TextureAtlas.class);
		if (atlasName.equals(AtlasNames.main)) {
			com.renrotix.assets.Atlas.textureAtlas = atlas;
			com.renrotix.assets.Atlas.ui = atlas;
		} else {
			Atlas.textures = atlas;
			Atlas.atlasTexture = atlas;
			com.renrotix.assets.Atlas.main = atlas;
			com.renrotix.assets.Atlas.game = atlas;
			com.renrotix.assets.Atlas.gameAtlas = atlas;
			com.renrotix.assets.Atlas.mainAtlas = atlas;
			com.renrotix.assets.Atlas.regions = atlas;
			com.renrotix.assets.Atlas.texture = atlas;
		}
		return atlas;
	}

	/**
	 * A texture file outside the atlases; the caller disposes it.
	 */
	public static Texture loadTexture(String fileName) {
		return new Texture(Gdx.files.internal(fileName));
	}

	public static TextureRegion findRegion(TextureAtlas atlas, String name) {
		return atlas.findRegion(name);
	}

	/**
	 * The regions named base with indices 0 to count - 1, in index order (digit sets, animation
	 * frames).
	 */
	public static TextureRegion[] load(TextureAtlas atlas, String base, int count) {
		TextureRegion[] regions = new TextureRegion[count];
		for (int i = 0; i < count; i++) {
			regions[i] = atlas.findRegion(base, i);
		}
		return regions;
	}
}
