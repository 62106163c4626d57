/*
 * Keeps atlas region names as string constants, grouped by the screen or board piece that draws
 * them. Each is a compile-time constant, so classes that use one hold their own copy of the text
 * and must be rebuilt when a value here changes. Some constants share a value and so always
 * resolve to the same region.
 */
package com.renrotix.assets;

/**
 * Region names. Menu atlas: start screen, level select and slot indicator. Game atlas: the rest.
 * Names equal to a res.ImageNames name are the same region.
 */
public final class ImageNames {
	// start screen
	public static final String startBackground = "start_bg.png";
	public static final String playButton = "play.png";
	public static final String leftButton = "start_left.png";
	public static final String rightButton = "start_right.png";
	public static final String soundOnButton = "sound_on.png";
	public static final String soundOffButton = "sound_off.png";
	public static final String musicOnButton = "music_on.png";
	public static final String musicOffButton = "music_off.png";
	// level select
	public static final String selectBackground = "select_bg.png";
	/**
	 * Chapter titles count from 1 to 5, while the candy and fruit names below count from 0.
	 */
	public static final String chapter1Title = "select_title1.png";
	public static final String chapter2Title = "select_title2.png";
	public static final String chapter3Title = "select_title3.png";
	public static final String chapter4Title = "select_title4.png";
	public static final String chapter5Title = "select_title5.png";
	public static final String levelIcon0 = "level_star0.png";
	public static final String levelIcon1 = "level_star1.png";
	public static final String levelIcon2 = "level_star2.png";
	public static final String levelIcon3 = "level_star3.png";
	public static final String levelIconLocked = "level_lock.png";
	public static final String prevPageButton = "page_prev.png";
	public static final String nextPageButton = "page_next.png";
	/** Indexed regions 0-9. */
	public static final String levelDigits = "level_num";
	public static final String slotDot = "slot_dot.png";
	public static final String slotHighlight = "slot_on.png";
	// candies, by colour 0-4
	public static final String normal0 = "candy0.png";
	public static final String normal1 = "candy1.png";
	public static final String normal2 = "candy2.png";
	public static final String normal3 = "candy3.png";
	public static final String normal4 = "candy4.png";
	/**
	 * The two striped forms. The move bonus creates one of these by picking code 1 or 2 at random.
	 */
	public static final String horizontal0 = "candy0_h.png";
	public static final String horizontal1 = "candy1_h.png";
	public static final String horizontal2 = "candy2_h.png";
	public static final String horizontal3 = "candy3_h.png";
	public static final String horizontal4 = "candy4_h.png";
	public static final String vertical0 = "candy0_v.png";
	public static final String vertical1 = "candy1_v.png";
	public static final String vertical2 = "candy2_v.png";
	public static final String vertical3 = "candy3_v.png";
	public static final String vertical4 = "candy4_v.png";
	public static final String wrapped0 = "candy0_w.png";
	public static final String wrapped1 = "candy1_w.png";
	public static final String wrapped2 = "candy2_w.png";
	public static final String wrapped3 = "candy3_w.png";
	public static final String wrapped4 = "candy4_w.png";
	/**
	 * A single region with no colour digit, unlike the four per-colour forms above.
	 */
	public static final String bomb = "bomb.png";
	// fruits, codes 10-12
	public static final String special0 = "fruit0.png";
	public static final String special1 = "fruit1.png";
	public static final String special2 = "fruit2.png";
	public static final String brick = "brick.png";
	public static final String brickNew = "brick_new.png";
	// win panel
	public static final String panelBackground = "win_panel.png";
	public static final String menuButton = "menu.png";
	/**
	 * Same value as retryIcon in the fail panel, and nextButton shares next.png with nextIcon, so
	 * each pair draws one region. Giving one of a pair its own image means changing its value
	 * here.
	 */
	public static final String retryButton = "retry.png";
	public static final String nextButton = "next.png";
	public static final String starIcon = "star.png";
	// fail panel
	public static final String frameFirst = "fail_panel1.png";
	public static final String frameSecond = "fail_panel2.png";
	public static final String panelLarge = "fail_panel.png";
	public static final String iconPass = "pass.png";
	public static final String iconFail = "fail.png";
	public static final String barBackground = "gem_bar.png";
	public static final String separator = "gem_sep.png";
	public static final String retryIcon = "retry.png";
	public static final String nextIcon = "next.png";
	// shuffle banner
	public static final String background = "shuffle.png";
	// effects and HUD
	public static final String flyItem = "fly.png";
	public static final String flyItemSpecial = "fly_special.png";
	public static final String bell = "bell.png";
	/**
	 * Same values as special0 to special2, in the same order, so the HUD fruit icons show the
	 * board fruits' regions.
	 */
	public static final String fruitIconFirst = "fruit0.png";
	public static final String fruitIconSecond = "fruit1.png";
	public static final String fruitIconThird = "fruit2.png";
	public static final String fruitDone = "fruit_done.png";
	public static final String topBarFrame = "top_bar.png";
	public static final String bannerTier1 = "banner1.png";
	public static final String bannerTier2 = "banner2.png";
	public static final String bannerTier3 = "banner3.png";
	public static final String healthBar = "health_bar.png";
	public static final String pauseButton = "pause.png";
}
