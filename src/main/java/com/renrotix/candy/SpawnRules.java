package com.renrotix.candy;

import com.game.screens.GameScreen;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.Random;

/**
 * Fruit mode: refills bring in fruits (codes 10-12) until the board holds every fruit still to be
 * collected, and no more. All fruits are type 10, so three in a line would match each other: the
 * board holds two at most.
 */
public final class SpawnRules {
	public static boolean canSpawn() {
		return countFruits() < 2 && (missing(0) > 0 || missing(1) > 0 || missing(2) > 0);
	}

	/** A code among the fruits still missing; 0 (plain) when none is. */
	public static int nextType() {
		ArrayList codes = new ArrayList();
		for (int kind = 0; kind < 3; kind++) {
			if (missing(kind) > 0) {
				codes.add(10 + kind);
			}
		}
		if (codes.isEmpty()) {
			return 0;
		}
		return (Integer) codes.get(new Random().nextInt(codes.size()));
	}

	/** Fruits on the board now. */
	public static int countFruits() {
		return onBoard(10) + onBoard(11) + onBoard(12);
	}

	/** Target of a fruit kind less those collected and those on the board. */
	private static int missing(int kind) {
		int[] targets = { GameState.watermelonTarget, GameState.appleTarget, GameState.peachTarget };
		int[] collected = { GameState.watermelonCount, GameState.appleCount, GameState.peachCount };
		int target = targets[kind];
		// From chapter 4 on the targets come from the level file, as ResultEvaluator reads them.
		if (GameState.chapter >= 4) {
			target = kind < GameState.fruitTargets.size() ? (Integer) GameState.fruitTargets.get(kind) : 0;
		}
		return target - collected[kind] - onBoard(10 + kind);
	}

	private static int onBoard(int code) {
		int count = 0;
		ArrayList candies = GameScreen.candyArrayList;
		for (int i = 0; i < candies.size(); i++) {
			if (((Candy) candies.get(i)).code == code) {
				count++;
			}
		}
		return count;
	}
}
