/*
 * Holds the game's shared state as public static fields, so screens, board logic and tests all
 * read and write the same values without passing an instance around. The fields are grouped as
 * settings and navigation, level choice and geometry, level set-up, scoring, level progress, HUD
 * refresh flags and board phases. reset() puts progress, scoring and most board-phase values back
 * to a level's start. It leaves settings, chapter, level, geometry and every set-up field except
 * tagType as they were, so it has to run before a level's set-up is written.
 */
package com.renrotix.state;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The global game state: one static field per value. com.renrotix.common.G extends this class, so
 * both names reach the same fields.
 */
public class GameState {

	// Settings and navigation (kept across levels)
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	public static String currentScreen = "";
	/**
	 * Static like every field here, so it lasts as long as the process; GameFlow sets it false
	 * before starting the app again, because an earlier run may have left it true.
	 */
	public static boolean reloadFromGame = false;
	public static boolean toGameRequested = false;
	public static boolean toOptionRequested = false;
	public static boolean pressed = false;
	public static boolean packLoaded = false;
	public static boolean levelStarted = false;

	// Level choice and screen geometry (kept across levels)
	public static int chapter = 1;
	public static int GAMELEVEL = 1;
	/** Vertical stretch of the 480x800 stage (0.6*h/w, set by MainActivity); never 0. */
	public static float aspect = 1f;
	/** Width of one board cell in stage units. */
	public static float unit = 52.22222f;
	public static boolean FLAG_EXTRA_MOVES = false;
	public static boolean FLAG_EXTRA_MOVES_BOUGHT = false;
	public static boolean FLAG_BONUS_MOVES = false;

	// Level set-up (written by setLevelData)
	public static int FLAG_MODE_TIME = 0;
	/**
	 * Moves left. The intro panel of a 64-cell chapter 1 level shows 42 (64 / 2 + 10), each swap
	 * takes one, and LoseTest sets it to 1 to make its swap the last.
	 */
	public static int FLAG_USER_MOVE_TIME = 0;
	public static int FLAG_USER_MOVE_TIME_MAX = 0;
	/** Win condition: 0 points, 1 bricks, 2 fruit. */
	public static int tagType = 0;
	/** 0 bricks, 1 fruit. */
	public static int FLAG_MODE_BRICK_FRUIT = 0;
	/**
	 * Chapter 1 level 1 sets 1920: its 64 cells at 30 points a candy.
	 */
	public static int TARGET_POINTS = 0;
	public static int TARGET_POINTS_INIT = 0;
	public static int BRICK_COUNT = 0;
	public static int FRUIT_COUNT = 0;
	public static ArrayList fruitTargets = new ArrayList();
	public static int watermelonTarget = 0;
	public static int appleTarget = 0;
	public static int peachTarget = 0;
	public static int fruitCountA = 0;
	public static int fruitCountB = 0;
	public static int fruitCountC = 0;
	public static int panelVariant = 0;
	public static int sideAGemA = 0;
	public static int sideAGemB = 0;
	public static int sideAGemC = 0;
	public static int sideBGemA = 0;
	public static int sideBGemB = 0;
	public static int sideBGemC = 0;
	public static int BG_INDEX = 0;
	public static int TITLE_INDEX = 0;

	// Scoring
	/** Base score of one crushed candy, by colour. */
	public static int[] colorScores = { 50, 50, 50, 50, 50 };
	/**
	 * Equal to each colorScores entry, 50.
	 */
	public static int scoreBase = 50;
	public static int score = 0;
	/**
	 * Share of the goal reached. The progress bar is 148 * progress wide, and a saved win with 1
	 * shows three stars on the level select while 0.4 shows one.
	 */
	public static float progress = 0f;

	// Level progress
	public static int GAME_STATE = -1;
	/**
	 * False while the pause panel is up; reset() sets it back to true.
	 */
	public static boolean FLAG_RUNNING = true;
	/**
	 * Bricks cleared so far: once three are cleared on a 32-brick level it is 3, and the brick
	 * count on the HUD reads 29.
	 */
	public static int collectedCount = 0;
	public static int watermelonCount = 0;
	public static int appleCount = 0;
	public static int peachCount = 0;
	/** Fruit brought out so far, one entry per fruit kind. */
	public static ArrayList WIN_PROGRESS = new ArrayList(Arrays.asList(0, 0, 0));
	public static boolean timeUp = false;
	public static int moveCount = 0;
	public static int idleCounter = 0;

	// HUD refresh flags
	public static boolean scoreDirty = false;
	public static boolean FLAG_REFRESH_MOVE = false;
	public static boolean fruitBoardDirty = false;
	public static boolean FLAG_REFRESH_LEVEL = false;
	public static boolean brickRefresh = false;
	public static boolean barDirty = false;
	public static boolean fruitBoardRefreshed = false;
	public static boolean fruitRefreshPending = false;

	// Board phases
	public static int moveState = 0;
	public static int FALL_STEP = 0;
	public static int FALL_EN = 0;
	public static int CRUSH_COUNT = 0;
	public static int comboCount = 0;
	public static int FALL_CHAIN = 0;
	public static int scanCount = 0;
	public static int collectSlot = 0;
	public static boolean FLAG_HAS_CRUSH = false;
	public static boolean needsRefresh = false;
	public static boolean FLAG_KING_CRUSH = false;
	public static boolean FLAG_SPECIAL_AND_KING = false;
	public static boolean FLAG_SPECIAL_AND_KING_RUNNING = false;
	/**
	 * LoseTest counts each change of this flag from false to true as one final try begun, and
	 * expects one in its lost level.
	 */
	public static boolean FLAG_FINAL_TRY = false;
	public static boolean FLAG_FINAL_TRY_RUNNING = false;
	public static boolean FLAG_MOVE_BONUS = false;
	public static boolean FLAG_MOVE_BONUS_RUNNING = false;
	public static boolean FLAG_SHUFFLE = false;
	public static boolean FLAG_SHUFFLE_DONE = false;
	public static boolean FLAG_EXTRA_CRUSH = false;
	public static boolean FALL_CHECK_AGAIN = false;
	public static boolean FLAG_CHAIN_CRUSH = false;
	public static boolean boardChanged = false;
	public static boolean FLAG_MATCHED = false;
	public static boolean matchFound = false;
	public static boolean FLAG_FALL_DONE = false;
	public static boolean FLAG_BARRIER_LOADED = false;
	public static boolean FLAG_GAME_OVER = false;
	public static boolean FLAG_EFFECT_PLAYING = false;
	public static boolean bannerShowing = false;
	public static boolean FLAG_ANIM_PLAYING = false;
	public static boolean collecting = false;
	public static boolean FLAG_TOUCHING = false;
	public static boolean FLAG_DIALOG_OPEN = false;
	public static boolean FLAG_CRUSH = false;
	/**
	 * reset() leaves this as it was; starting the level turns it on.
	 */
	public static boolean inputEnabled = false;
	public static boolean resolving = false;
	public static boolean needScan = false;
	public static boolean paused = false;
	public static boolean swapping = false;
	public static boolean specialSwapping = false;
	public static boolean rotating = false;
	public static boolean specialMade = false;
	public static boolean specialCrushed = false;
	public static boolean specialMatched = false;
	public static boolean blasting = false;
	public static int flagD = 0;
	public static int flagH = 0;
	public static int flagJ = 0;
	public static int flagL = 0;
	/** Top cell of each column, where refills spawn. */
	public static ArrayList topCells = new ArrayList();
	public static ArrayList crushQueue = new ArrayList();
	public static ArrayList activeCandies = new ArrayList();

	/**
	 * Protected, so only this package and subclasses can construct it; all fields are static, so
	 * an instance holds nothing of its own.
	 */
	protected GameState() {
	}

	/** Clears the per-level state; GameScreen.show calls it first. */
	public static void reset() {
		// -1 lies outside the states the tests wait for (0 intro panel or paused, 1 running, 2
		// after an Android pause, 3 won), so after a reset, waiting for 0 means waiting for the
		// intro panel itself.
		GAME_STATE = -1;
		FLAG_RUNNING = true;
		moveState = 0;
		FALL_STEP = 0;
		CRUSH_COUNT = 0;
		comboCount = 0;
		FALL_CHAIN = 0;
		FLAG_HAS_CRUSH = false;
		needsRefresh = false;
		FLAG_KING_CRUSH = false;
		FLAG_SPECIAL_AND_KING = false;
		FLAG_SPECIAL_AND_KING_RUNNING = false;
		FLAG_FINAL_TRY = false;
		FLAG_FINAL_TRY_RUNNING = false;
		FLAG_MOVE_BONUS = false;
		FLAG_MOVE_BONUS_RUNNING = false;
		FLAG_SHUFFLE = false;
		FLAG_SHUFFLE_DONE = false;
		FLAG_EXTRA_CRUSH = false;
		FLAG_CHAIN_CRUSH = false;
		FLAG_MATCHED = false;
		FLAG_FALL_DONE = false;
		FLAG_GAME_OVER = false;
		FLAG_EFFECT_PLAYING = false;
		FLAG_ANIM_PLAYING = false;
		FLAG_TOUCHING = false;
		FLAG_DIALOG_OPEN = false;
		// The lists are emptied in place rather than replaced, so code that already holds them
		// keeps seeing the live list.
		topCells.clear();
		crushQueue.clear();
		activeCandies.clear();
		resolving = false;
		needScan = false;
		paused = false;
		swapping = false;
		specialSwapping = false;
		FLAG_CRUSH = false;
		timeUp = false;
		score = 0;
		progress = 0f;
		collectedCount = 0;
		watermelonCount = 0;
		appleCount = 0;
		peachCount = 0;
		// Refilled to three zeros, one per fruit kind, so get(0) to get(2) stay in range after the
		// clear.
		WIN_PROGRESS.clear();
		WIN_PROGRESS.add(0);
		WIN_PROGRESS.add(0);
		WIN_PROGRESS.add(0);
		// The one set-up field cleared here; 0 is the points goal, so the level's set-up must
		// write its own value after this call.
		tagType = 0;
	}
}
