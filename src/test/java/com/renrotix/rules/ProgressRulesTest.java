package com.renrotix.rules;

import static org.junit.Assert.assertEquals;

import com.renrotix.GameFlow;
import com.renrotix.jewelsLegend.MainActivity;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SaveData's progress at a win: stars kept at their best, the next level (or chapter) unlocked. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRulesTest {
	@Before
	public void freshInstall() {
		Robolectric.buildActivity(MainActivity.class).setup();
		GameFlow.freshSave();
	}

	@Test
	public void winKeepsBestStarsAndUnlocksNextLevelOnce() {
		// Progress 0.3, 0.6 and 0.9 earn 1, 2 and 3 stars; a level keeps its best.
		assertEquals(4, SaveData.getLevel(1, 2, 4));
		GameFlow.saveWin(1, 1, 0.5f);
		assertEquals(1, SaveData.getLevel(1, 1, 4));
		assertEquals(0, SaveData.getLevel(1, 2, 4));
		GameFlow.saveWin(1, 2, 0.95f);
		GameFlow.saveWin(1, 1, 0.7f);
		GameFlow.saveWin(1, 1, 0.1f);
		assertEquals(2, SaveData.getLevel(1, 1, 4));
		// Winning level 1 again leaves level 2's stars alone.
		assertEquals(3, SaveData.getLevel(1, 2, 4));
		assertEquals(0, SaveData.getLevel(1, 3, 4));
		// Only a win (state 3) saves.
		GameFlow.saveWin(1, 3, 1f);
		GameState.GAME_STATE = 4;
		GameState.GAMELEVEL = 4;
		SaveData.onLevelSuccess();
		assertEquals(0, SaveData.getLevel(1, 4, 4));
		assertEquals(4, SaveData.getLevel(1, 5, 4));
	}

	@Test
	public void level48OpensNextChapterButChapter5Ends() {
		for (int chapter = 1; chapter <= 4; chapter++) {
			GameFlow.saveWin(chapter, 48, 1f);
			assertEquals(3, SaveData.getLevel(chapter, 48, 4));
			assertEquals(0, SaveData.getLevel(chapter + 1, 1, 4));
			assertEquals(4, SaveData.getLevel(chapter, 49, 4));
		}
		GameFlow.saveWin(5, 47, 0f);
		assertEquals(0, SaveData.getLevel(5, 48, 4));
		GameFlow.saveWin(5, 48, 1f);
		assertEquals(3, SaveData.getLevel(5, 48, 4));
		assertEquals(4, SaveData.getLevel(5, 49, 4));
		assertEquals(4, SaveData.getLevel(6, 1, 4));
	}
}
