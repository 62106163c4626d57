package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.screens.GameScreen;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Picks candy colours for filling cells, and tells when the board has stopped moving.
 */
public final class CubeKindResolver {
	/** A colour 0-4 that does not complete three in a row with the candies already around the cell. */
	public static int randomKind(CandyUtils cube) {
		ArrayList kinds = new ArrayList();
		for (int kind = 0; kind < 5; kind++) {
			if (!makesLine(cube.column, cube.row, kind)) {
				kinds.add(kind);
			}
		}
		// The six patterns rule out at most four colours, so one is always left.
		return (Integer) kinds.get(new Random().nextInt(kinds.size()));
	}

	private static boolean makesLine(int column, int row, int kind) {
		boolean left = is(column - 1, row, kind);
		boolean right = is(column + 1, row, kind);
		boolean down = is(column, row - 1, kind);
		boolean up = is(column, row + 1, kind);
		return (left && (right || is(column - 2, row, kind))) || (right && is(column + 2, row, kind))
				|| (down && (up || is(column, row - 2, kind))) || (up && is(column, row + 2, kind));
	}

	private static boolean is(int column, int row, int kind) {
		Candy candy = Candy.candyAt(column, row);
		return candy != null && candy.type == kind;
	}

	/** True while any cell or candy still runs an action. */
	public static boolean anyAnimating() {
		return hasActions(GameScreen.cubeArrayList) || hasActions(GameScreen.candyArrayList);
	}

	private static boolean hasActions(ArrayList actors) {
		for (int i = 0; i < actors.size(); i++) {
			if (((Actor) actors.get(i)).getActions().size > 0) {
				return true;
			}
		}
		return false;
	}
}
