package com.renrotix.res;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The two loaded atlases: main is the menu atlas, the others are the game atlas.
 */
public final class Atlas {
	public static TextureAtlas main;
	public static TextureAtlas pack;
	public static TextureAtlas textures;
	public static TextureAtlas atlasTexture;
}
