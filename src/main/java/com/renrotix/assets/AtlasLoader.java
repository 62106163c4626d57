package com.renrotix.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class AtlasLoader {
	public static TextureRegion findRegion(TextureAtlas atlas, String name) {
		return atlas.findRegion(name);
	}
}
