package com.renrotix.jobs;

import static org.junit.Assert.assertEquals;

import com.renrotix.GameFlow;
import com.renrotix.state.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowSmokeTest {
	@Test
	public void levelStarts() {
		GameFlow game = new GameFlow();
		game.openLevel(1, 1);
		game.start();
		assertEquals(1, GameState.GAME_STATE);
	}
}
