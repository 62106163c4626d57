package com.renrotix.textures;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class AtlasLoader {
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
