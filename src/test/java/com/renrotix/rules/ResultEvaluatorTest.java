/*
 * Checks ResultEvaluator.evaluate against static GameState fields that each test sets directly
 * before the call. Chapters 1 to 3 are judged on score and collectedCount against TARGET_POINTS
 * and BRICK_COUNT. Chapters 4 and 5 are judged on the target lists held in targetValues, picked by
 * tagType. Each test changes the shared statics step by step, so every assertion depends on the
 * values the lines before it left.
 */
package com.renrotix.rules;

import static com.renrotix.candy.ResultEvaluator.evaluate;
import static org.junit.Assert.assertEquals;

import com.renrotix.candy.ResultEvaluator;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** ResultEvaluator: 1 won, 0 play on, -1 lost, for each goal as GameScreen.setLevelData sets it up. */
public class ResultEvaluatorTest {
	/**
	 * GameState fields are static and outlive a test, so each test starts from reset() with five
	 * moves, a 1000-point target and no bricks.
	 */
	@Before
	public void freshLevel() {
		GameState.reset();
		GameState.FLAG_MODE_BRICK_FRUIT = 0;
		GameState.FLAG_USER_MOVE_TIME = 5;
		GameState.TARGET_POINTS = 1000;
		GameState.BRICK_COUNT = 0;
	}

	@Test
	public void chaptersOneToThreePointsAndBricks() {
		GameState.chapter = 2;
		GameState.BRICK_COUNT = 3;
		GameState.score = 1000;
		GameState.collectedCount = 2;
		assertEquals("a brick left", 0, evaluate());
		GameState.collectedCount = 3;
		assertEquals(1, evaluate());
		// With zero moves left, targets that are met still give 1 rather than -1.
		GameState.FLAG_USER_MOVE_TIME = 0;
		assertEquals("met on the last move", 1, evaluate());
		GameState.score = 999;
		assertEquals("points short, no moves", -1, evaluate());
		GameState.score = 1000;
		GameState.collectedCount = 2;
		assertEquals("bricks short, no moves", -1, evaluate());
	}

	@Test
	public void chaptersFourAndFive() {
		GameState.chapter = 4;
		// Points only (tagType 0): [points], fruit targets, [bricks].
		targets(0, list(1000), list(0, 0, 0), list(0));
		GameState.score = 999;
		assertEquals(0, evaluate());
		GameState.score = 1000;
		assertEquals(1, evaluate());
		// Fruit (tagType 2): the points don't count.
		targets(2, list(2, 2, 0), list(0));
		GameState.score = 0;
		// Against fruit targets 2, 2 and 0, slot 1 at 1 keeps play going and at 2 meets every
		// target.
		GameState.WIN_PROGRESS.set(0, 2);
		GameState.WIN_PROGRESS.set(1, 1);
		assertEquals(0, evaluate());
		GameState.WIN_PROGRESS.set(1, 2);
		assertEquals(1, evaluate());
		// Bricks (tagType 1).
		targets(1, list(0, 0, 0), list(3));
		GameState.collectedCount = 2;
		assertEquals(0, evaluate());
		GameState.collectedCount = 3;
		assertEquals(1, evaluate());
		// Out of moves, or of time on a timed level.
		GameState.collectedCount = 2;
		GameState.FLAG_USER_MOVE_TIME = 0;
		assertEquals(-1, evaluate());
		GameState.collectedCount = 3;
		assertEquals("met on the last move", 1, evaluate());
	}

	/**
	 * The varargs lists become targetValues' entries in the order given: targets(2, list(2, 2, 0),
	 * list(0)) gives two entries.
	 */
	static void targets(int tagType, ArrayList... lists) {
		GameState.tagType = tagType;
		ResultEvaluator.targetValues = new ArrayList(Arrays.asList(lists));
	}

	static ArrayList list(Integer... values) {
		return new ArrayList(Arrays.asList(values));
	}
}
