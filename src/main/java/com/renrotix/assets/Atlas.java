package com.renrotix.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * textureAtlas and ui are the menu atlas. All the others, main included, are the game atlas.
 */
public final class Atlas {
	public static TextureAtlas textureAtlas;
	public static TextureAtlas ui;
	public static TextureAtlas main;
	public static TextureAtlas game;
	public static TextureAtlas gameAtlas;
	public static TextureAtlas mainAtlas;
	public static TextureAtlas regions;
	public static TextureAtlas texture;
}
