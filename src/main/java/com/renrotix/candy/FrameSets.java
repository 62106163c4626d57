/*
 * Holds the frame and digit sets of the game atlas in static arrays that stay null until init
 * runs. init reads each set from Atlas.game under one base name and a count, and replaces every
 * array. An object that kept an earlier array keeps the regions of the earlier atlas. Sets read
 * with a count of 11 are the digit sets that carry the separator at index 10.
 */
package com.renrotix.candy;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.renrotix.assets.Atlas;
import com.renrotix.loader.AtlasLoader;

/**
 * Region sequences of the game atlas: effect animations, icon sets and digit sets (0-9, plus the
 * separator at index 10 in the sets NumberLabel draws). Drawn at their region pixel size.
 */
public final class FrameSets {
	public static TextureRegion[] smallBurstFrames;
	public static TextureRegion[] smallFlashFrames;
	public static TextureRegion[] largeBurstFrames;
	public static TextureRegion[] largeFlashFrames;
	public static TextureRegion[] collectFrames;
	public static TextureRegion[] clearFrames;
	public static TextureRegion[] blastFrames;
	public static TextureRegion[] riseFrames;
	/** Intro panel row icons: moves, target, score. */
	public static TextureRegion[] tagFrames;
	public static TextureRegion[] hudFrame;
	public static TextureRegion[] digitFrames;
	public static TextureRegion[] labelFrames;
	public static TextureRegion[] scoreFrames;
	public static TextureRegion[] gemFrames;
	public static TextureRegion[] iconFrames;
	public static TextureRegion[] levelFrames;
	public static TextureRegion[] counterFrames;
	public static TextureRegion[] fruitFrames;
	public static TextureRegion[] topBarFrames;
	public static TextureRegion[] boardDigits;
	public static TextureRegion[] topBarDigits;

	/**
	 * Called by each level once the game atlas is loaded, since a reload replaces it.
	 */
	public static void init() {
		// The eight effect animations are each read with a count of 4.
		smallBurstFrames = AtlasLoader.load(Atlas.game, "fx_small_burst", 4);
		smallFlashFrames = AtlasLoader.load(Atlas.game, "fx_small_flash", 4);
		largeBurstFrames = AtlasLoader.load(Atlas.game, "fx_large_burst", 4);
		largeFlashFrames = AtlasLoader.load(Atlas.game, "fx_large_flash", 4);
		collectFrames = AtlasLoader.load(Atlas.game, "fx_collect", 4);
		clearFrames = AtlasLoader.load(Atlas.game, "fx_clear", 4);
		blastFrames = AtlasLoader.load(Atlas.game, "fx_blast", 4);
		riseFrames = AtlasLoader.load(Atlas.game, "fx_rise", 4);
		// Count 3, one per intro row, in the order the field comment gives.
		tagFrames = AtlasLoader.load(Atlas.game, "tag_icon", 3);
		hudFrame = AtlasLoader.load(Atlas.game, "num_hud", 10);
		// num_level, num_win_level, num_target and num_fail_level are read with 11 and the other
		// digit sets with 10, so only these four sets have an index 10 to look up.
		digitFrames = AtlasLoader.load(Atlas.game, "num_level", 11);
		labelFrames = AtlasLoader.load(Atlas.game, "num_win_level", 11);
		scoreFrames = AtlasLoader.load(Atlas.game, "num_score", 10);
		gemFrames = AtlasLoader.load(Atlas.game, "num_target", 11);
		iconFrames = AtlasLoader.load(Atlas.game, "num_current", 10);
		levelFrames = AtlasLoader.load(Atlas.game, "num_fail_level", 11);
		counterFrames = AtlasLoader.load(Atlas.game, "num_moves", 10);
		fruitFrames = AtlasLoader.load(Atlas.game, "num_fruit", 10);
		topBarFrames = AtlasLoader.load(Atlas.game, "num_top_bar", 10);
		boardDigits = AtlasLoader.load(Atlas.game, "num_board", 10);
		// Filled from the same base name and count as topBarFrames.
		topBarDigits = AtlasLoader.load(Atlas.game, "num_top_bar", 10);
	}
}
