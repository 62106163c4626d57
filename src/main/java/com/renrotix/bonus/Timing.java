package com.renrotix.bonus;

import com.game.screens.GameScreen;
import com.renrotix.candy.Candy;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.Random;

/**
 * End-of-level move bonus: on a win with moves left, each move turns a random plain candy into a
 * striped one, and the striped candies then go off in turn.
 */
public final class Timing {
	/** Raised by GameScreen when the bonus starts, so it runs once a level. */
	public static int bonusCount = 0;
	/** Striped candies still to go off; the bonus phase ends when this is empty and nothing falls. */
	public static ArrayList bonusMoves = new ArrayList();

	public static void spend() {
		bonusMoves.clear();
		ArrayList plain = CandyFuse.freeCandies(false);
		Random random = new Random();
		while (GameState.FLAG_USER_MOVE_TIME > 0 && plain.size() > 0) {
			Candy candy = (Candy) plain.remove(random.nextInt(plain.size()));
			// Code 1 or 2: a horizontal or vertical stripe in the candy's own colour.
			Candy striped = Candy.create(GameScreen.gp_candy, candy.center(), candy.type, 1 + random.nextInt(2), 1f);
			candy.remove();
			GameScreen.candyArrayList.remove(candy);
			GameScreen.candyArrayList.add(striped);
			bonusMoves.add(striped);
			GameState.FLAG_USER_MOVE_TIME--;
		}
		GameState.FLAG_REFRESH_MOVE = true;
		GameState.FLAG_MOVE_BONUS = true;
		// Restarts the crush and fall loop, which runs until the phase ends.
		GameState.moveState = 1;
		new CandyFuse(bonusMoves);
	}
}
