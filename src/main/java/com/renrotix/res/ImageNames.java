/*
 * Holds the string keys that drawing code passes to TextureAtlas.findRegion on the game atlas, so
 * each value must match a region name in that atlas exactly, ".png" included. CubePlacer reads the
 * border and corner keys through ImageFactory.createAnchored with Atlas.textures, and PausePanel
 * reads the pause keys the same way through ImageFactory.create.
 */
package com.renrotix.res;

/**
 * Game atlas region names. Names equal to an assets.ImageNames name are the same region.
 */
public final class ImageNames {
	// board
	public static final String BG_CHP1 = "bg_chp1.png";
	public static final String BG_CHP2 = "bg_chp2.png";
	public static final String BG_CHP3 = "bg_chp3.png";
	public static final String BG_CHP4 = "bg_chp4.png";
	public static final String BG_CHP5 = "bg_chp5.png";
	public static final String TITLE_1 = "title1.png";
	public static final String TITLE_2 = "title2.png";
	public static final String SELECT_FRAME = "select.png";
	/** Board cell tile (CandyUtils). */
	public static final String CUBE = "cube.png";
	public static final String BRICK = "brick.png";
	public static final String BRICK_NEW = "brick_new.png";
	public static final String CANDY_GRID = "candy_grid.png";
	public static final String WRAP_CELL = "wrap_cell.png";
	public static final String CANDY_PLACER = "candy_placer.png";
	public static final String ICE_CELL = "ice.png";
	public static final String CELL_GRID = "cell_grid.png";
	/**
	 * CubePlacer draws BORDER_LEFT for kinds 0 and 2, BORDER_RIGHT for 1 and 3, the four upper and
	 * lower pieces for kinds 4 to 7, BORDER_TOP for 8 and 10, and BORDER_BOTTOM for 9 and 11.
	 */
	public static final String BORDER_LEFT = "border_left.png";
	public static final String BORDER_RIGHT = "border_right.png";
	public static final String BORDER_TOP = "border_top.png";
	public static final String BORDER_BOTTOM = "border_bottom.png";
	public static final String BORDER_LEFT_UPPER = "border_left_upper.png";
	public static final String BORDER_RIGHT_UPPER = "border_right_upper.png";
	public static final String BORDER_LEFT_LOWER = "border_left_lower.png";
	public static final String BORDER_RIGHT_LOWER = "border_right_lower.png";
	/**
	 * These are CubePlacer kinds 12 to 15, in declaration order.
	 */
	public static final String CORNER_TOP_LEFT = "corner_top_left.png";
	public static final String CORNER_TOP_RIGHT = "corner_top_right.png";
	public static final String CORNER_BOTTOM_LEFT = "corner_bottom_left.png";
	public static final String CORNER_BOTTOM_RIGHT = "corner_bottom_right.png";
	public static final String PROGRESS_BAR = "progress.png";
	public static final String GANG = "progress_mark.png";
	public static final String ICON = "progress_star.png";
	// level intro panel
	public static final String panelBackground = "intro_panel.png";
	public static final String tagBar = "tag_moves.png";
	public static final String tagSlotWide = "tag_bricks.png";
	public static final String tagSlotNarrow = "tag_fruits.png";
	public static final String tagBanner = "tag_fruit_counts.png";
	public static final String tagBarMini = "tag_target.png";
	public static final String panelButtonOn = "tag_score_on.png";
	public static final String panelButtonOff = "tag_score_off.png";
	/**
	 * This has the same string as BRICK, so both constants fetch one region, and changing either
	 * value alone splits them.
	 */
	public static final String tagIcon = "brick.png";
	public static final String smallIcon = "tag_x.png";
	public static final String tagNameA = "fruit0.png";
	public static final String tagNameB = "fruit1.png";
	public static final String tagNameC = "fruit2.png";
	public static final String startButton = "start.png";
	// pause panel
	public static final String pausePanel = "pause_panel.png";
	public static final String resumeButton = "resume.png";
	public static final String mapButton = "map.png";
	/**
	 * PausePanel draws each on/off pair at one position and brings the on image to the front only
	 * when the matching setting is enabled.
	 */
	public static final String pauseSoundOn = "pause_sound_on.png";
	public static final String pauseSoundOff = "pause_sound_off.png";
	public static final String pauseMusicOn = "pause_music_on.png";
	public static final String pauseMusicOff = "pause_music_off.png";
	// tips, chapter 1 levels 1-6 and 8
	public static final String levelTitle1 = "tip1.png";
	/**
	 * A tip image name given to TipDialog is looked up in Atlas.atlasTexture, which AtlasLoader
	 * sets to the same atlas as Atlas.textures.
	 */
	public static final String levelTitle2 = "tip2.png";
	public static final String levelTitle3 = "tip3.png";
	public static final String levelTitle4 = "tip4.png";
	public static final String levelTitle5 = "tip5.png";
	public static final String levelTitle6 = "tip6.png";
	public static final String levelTitle8 = "tip8.png";
}
