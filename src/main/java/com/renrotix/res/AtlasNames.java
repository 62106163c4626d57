package com.renrotix.res;

/**
 * Atlas files under pack/.
 */
public final class AtlasNames {
	public static final String main = "menu.atlas";
	public static final String pack = "game.atlas";
}
