package com.renrotix.rules;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.screens.GameScreen;
import com.renrotix.GameFlow;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candyfall.CandyFallLogic;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** Arranges a running level's board through the game's own classes, plays on it and reads it. */
public final class Board {
	/** Starts the level (unlocked first) past its tip, with its score target out of reach so that it runs on. */
	public static GameFlow level(int chapter, int level) {
		GameFlow game = new GameFlow();
		game.unlock(chapter, level);
		game.openLevel(chapter, level);
		game.start();
		game.phone.tap(240, 400); // the tip
		GameState.TARGET_POINTS = Integer.MAX_VALUE;
		return game;
	}

	/** Puts a new candy of the kind and code on cell (col, row) in place of the one there. */
	public static Candy put(int col, int row, int kind, int code) {
		CandyUtils cell = CandyUtils.cellAt(col, row);
		Candy old = cell.candy();
		if (old != null) {
			old.remove();
			GameScreen.candyArrayList.remove(old);
		}
		Candy candy = Candy.create(GameScreen.gp_candy, cell.center(), kind, code, 1f);
		GameScreen.candyArrayList.add(candy);
		return candy;
	}

	/** Fills each free cell with kind (col + 3 * row) % 5: no two of a kind within two cells in a line, so no match and no move. */
	public static void fill() {
		for (Object o : GameScreen.cubeArrayList) {
			CandyUtils cell = (CandyUtils) o;
			if (CandyUtils.isFree(cell) && cell.isVisible()) put(cell.column, cell.row, (cell.column + 3 * cell.row) % 5, 0);
		}
	}

	/** The candies on the board by cell, [col][row]. */
	public static Candy[][] snapshot() {
		Candy[][] s = new Candy[8][10];
		for (int c = 0; c < 8; c++)
			for (int r = 0; r < 10; r++) s[c][r] = CandyUtils.cellAt(c, r) == null ? null : Candy.candyAt(c, r);
		return s;
	}

	/** The special candies on the board (code above 0), as "code@col,row". */
	public static List<String> specials() {
		List<String> out = new ArrayList<String>();
		for (Object o : GameScreen.candyArrayList) {
			Candy c = (Candy) o;
			if (c.code > 0) out.add(c.code + "@" + c.cubeAt().column + "," + c.cubeAt().row);
		}
		return out;
	}

	/** Taps cell (c1, r1), then its neighbour (c2, r2). */
	public static void tapTap(GameFlow game, int c1, int r1, int c2, int r2) {
		Vec2 a = CandyUtils.cellAt(c1, r1).center(), b = CandyUtils.cellAt(c2, r2).center();
		game.phone.tap(a.x, a.y);
		game.phone.tap(b.x, b.y);
	}

	/** Runs frames until the candy has been crushed; fails after 200. */
	public static void untilCrushed(GameFlow game, Candy candy) {
		for (int i = 0; i < 200 && candy.getParent() != null; i++) game.phone.frames(1);
		if (candy.getParent() != null) throw new AssertionError("not crushed");
	}

	/** Runs frames until the board takes touches again; fails after max frames. */
	public static void settle(GameFlow game, int max) {
		for (int i = 0; i < max; i++) {
			game.phone.frames(1);
			if (i > 5 && GameState.inputEnabled && GameState.moveState == 0 && GameState.FALL_STEP == 0 && !CandyFallLogic.isAnyCandyLanding()
					&& !CandyFallLogic.canDrop()) return;
		}
		throw new AssertionError("board still busy after " + max + " frames");
	}

	/** The number the top bar (above the board's score popups) draws in digits of that region, or -1. */
	public static int shown(String region) {
		TreeMap<Float, Integer> digits = new TreeMap<Float, Integer>();
		digits(GameScreen.stage.getRoot(), region, digits);
		int n = digits.isEmpty() ? -1 : 0;
		for (int d : digits.values()) n = n * 10 + d;
		return n;
	}

	static void digits(Group group, String region, TreeMap<Float, Integer> out) {
		for (Actor a : group.getChildren()) {
			if (!a.isVisible()) continue;
			if (a instanceof Group) digits((Group) a, region, out);
			if (a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable) {
				Object r = ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion();
				Vec2 at = (Vec2) a.localToStageCoordinates(Vec2.of(0, 0));
				if (r instanceof AtlasRegion && ((AtlasRegion) r).name.equals(region) && at.y > 640) out.put(at.x, ((AtlasRegion) r).index);
			}
		}
	}
}
