/*
 * Opens three levels of chapters 4 and 5 in one app run and checks the boards their map files
 * build: hidden cubes, border pieces, blocker cells, move counts and goal values. Each level is
 * first unlocked by saving wins. Between levels the test returns to the start menu, since
 * openLevel begins there. Cube indices reach 79, eight to a row, so 72 to 79 is the bottom row.
 */
package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candy.ResultEvaluator;
import com.renrotix.candyfall.CandyFallLogic;
import com.renrotix.state.GameState;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chapter 4 and 5 boards built from the map/ files (chpN, border_chpN, border_N, setlevel_chpN). */
@RunWith(RobolectricTestRunner.class)
public class ChapterFourFiveTest {
	/**
	 * The unlocks write wins into a store that outlives the test, so it is emptied afterwards.
	 */
	@After
	public void forgetProgress() {
		GameFlow.freshSave();
	}

	@Test
	public void boardsFromMapFiles() {
		GameFlow game = new GameFlow();
		// Each unlock saves a win of the last level of the chapter before, which opens the
		// chapter, then a win of the level just before the one wanted.
		game.unlock(4, 7);
		game.unlock(4, 37);
		game.unlock(5, 27);
		game.openLevel(4, 7);
		// Sixteen hidden cubes leave 80 - 16 = 64 cells, which fits the 64 candies and the 64 / 2
		// + 10 = 42 moves checked next.
		assertEquals("hidden corners", set(0, 1, 6, 7, 8, 9, 14, 15, 64, 65, 70, 71, 72, 73, 78, 79), hidden());
		assertEquals("border pieces", 32, GameScreen.gp_cube.getChildren().size);
		assertEquals(64, GameScreen.candyArrayList.size());
		assertEquals(42, GameState.FLAG_USER_MOVE_TIME);
		assertEquals("points goal", "[[3840], [0, 0, 0], [0]]", ResultEvaluator.targetValues.toString());

		toStartMenu(game);
		game.openLevel(4, 37);
		assertEquals(set(), hidden());
		assertEquals("ice", set(33, 38, 42, 45), cells("ice"));
		assertEquals("placers", set(41, 46), cells("placer"));
		assertEquals(50, GameState.FLAG_USER_MOVE_TIME);

		toStartMenu(game);
		game.openLevel(5, 27);
		assertEquals("bottom row hidden", set(72, 73, 74, 75, 76, 77, 78, 79), hidden());
		assertEquals("border pieces", 30, GameScreen.gp_cube.getChildren().size);
		assertEquals(46, GameState.FLAG_USER_MOVE_TIME);
		assertEquals("fruit mode", 2, GameState.tagType);
		assertEquals("[[2, 2, 0], [0]]", ResultEvaluator.targetValues.toString());
		// Refills bring the fruit in, but not three side by side: they would match each other.
		int fruits = 0;
		// Asks for one refill candy in each of columns 0 to 2; codes of 10 and above count as
		// fruit.
		for (int column = 0; column < 3; column++)
			if (((Candy) CandyFallLogic.spawnCandies(1, column).get(0)).code >= 10) fruits++;
		assertEquals(2, fruits);
	}

	/** Pauses the level and leaves it through the pause panel's map button and the map's back key. */
	static void toStartMenu(GameFlow game) {
		// Back during play opens the pause panel. Its map button leads to the chapter map, and
		// back there returns to the start menu.
		game.start();
		game.phone.back();
		game.phone.frames(2);
		game.tapImage("map.png");
		game.waitFor("ChapterScreen", 300);
		game.phone.back();
		game.waitFor("StartScreen", 300);
	}

	static Set<Integer> set(Integer... cells) {
		return new TreeSet<Integer>(Arrays.asList(cells));
	}

	static Set<Integer> hidden() {
		Set<Integer> out = set();
		for (int i = 0; i < GameScreen.cubeArrayList.size(); i++)
			if (!((CandyUtils) GameScreen.cubeArrayList.get(i)).isVisible()) out.add(i);
		return out;
	}

	/** The board cells covered by a blocker of that name. */
	static Set<Integer> cells(String name) {
		// Hits the candy group at each cube's centre and keeps the index when the topmost
		// touchable actor there has the given name.
		Set<Integer> out = set();
		for (int i = 0; i < GameScreen.cubeArrayList.size(); i++) {
			Vector2 c = ((CandyUtils) GameScreen.cubeArrayList.get(i)).center();
			Actor actor = GameScreen.gp_candy.hit(c.x, c.y, true);
			if (actor != null && name.equals(actor.getName())) out.add(i);
		}
		return out;
	}
}
