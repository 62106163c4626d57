package com.renrotix.input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candyfall.CandyFallLogic;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;
import com.renrotix.swap.CandySwapper;

/**
 * Board touches, on the stage root, so x and y are stage units. A candy is swapped with a
 * neighbour either by tapping both, or by pressing it and dragging half a cell towards the other.
 */
public final class TouchInputListener extends InputListener {
	/** The two candies of the player's last swap; GameScreen swaps them back when it made no match. */
	public static Candy firstCandy = null;
	public static Candy secondCandy = null;
	/** The candy pressed in this touch, until it has been swiped. */
	private Candy pressed = null;

	/**
	 * Touches count only in a running level whose board has settled and takes input, outside the
	 * move bonus and the final try, and in move mode only while moves are left.
	 */
	private static boolean ready() {
		return GameState.GAME_STATE == 1 && GameState.inputEnabled && !GameState.FLAG_DIALOG_OPEN
				&& GameState.moveState == 0 && GameState.FALL_STEP == 0 && !CandyFallLogic.isAnyCandyLanding()
				&& !GameState.FLAG_MOVE_BONUS && !GameState.FLAG_FINAL_TRY
				&& (GameState.FLAG_MODE_TIME != 0 || GameState.FLAG_USER_MOVE_TIME > 0);
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (pointer != 0) {
			return false;
		}
		GameState.FLAG_TOUCHING = true;
		pressed = null;
		Candy candy = Candy.findAt(Vec2.of(x, y));
		if (!ready() || candy == null || !CandyUtils.isFree(candy.cubeAt())) {
			return true;
		}
		if (Candy.lastClicked != null && adjacent(Candy.lastClicked, candy)) {
			swap(Candy.lastClicked, candy);
		} else {
			Candy.lastClicked = candy;
			pressed = candy;
			Image frame = GameScreen.selImg;
			Vec2 center = candy.center();
			frame.setPosition(center.x - frame.getWidth() / 2f, center.y - frame.getHeight() / 2f);
			frame.setVisible(true);
		}
		return true;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		if (pressed == null || !ready()) {
			return;
		}
		Vec2 center = pressed.center();
		float dx = x - center.x;
		float dy = y - center.y;
		if (Math.max(Math.abs(dx), Math.abs(dy)) < GameState.unit / 2f) {
			return;
		}
		CandyUtils cell = pressed.cubeAt();
		CandyUtils target;
		// Row numbers grow upwards, like stage y.
		if (Math.abs(dx) > Math.abs(dy)) {
			target = CandyUtils.cellAt(cell.column + (dx > 0 ? 1 : -1), cell.row);
		} else {
			target = CandyUtils.cellAt(cell.column, cell.row + (dy > 0 ? 1 : -1));
		}
		if (CandyUtils.isFree(target) && target.candy() != null) {
			swap(pressed, target.candy());
		}
		pressed = null;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		GameState.FLAG_TOUCHING = false;
		pressed = null;
	}

	private static boolean adjacent(Candy a, Candy b) {
		CandyUtils cellA = a.cubeAt();
		CandyUtils cellB = b.cubeAt();
		return Math.abs(cellA.column - cellB.column) + Math.abs(cellA.row - cellB.row) == 1;
	}

	private void swap(Candy first, Candy second) {
		firstCandy = first;
		secondCandy = second;
		Candy.lastClicked = null;
		pressed = null;
		GameScreen.selImg.setVisible(false);
		CandySwapper.animateSwap(first, second);
	}
}
