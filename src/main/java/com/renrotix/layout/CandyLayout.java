package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.renrotix.candy.Candy;

/**
 * Candy animations for clearing and refilling the whole board.
 */
public final class CandyLayout {
	/** Shrinks the candy away where it stands, one column after another, then takes it off the stage. */
	public static void animateRemove(Candy candy, Vec2 pos, int column) {
		candy.addAction(Actions.sequence(Actions.delay(column * 0.05f), Actions.scaleTo(0f, 0f, 0.2f), Actions.removeActor()));
	}

	/** Grows a new candy from its starting scale to full size. */
	public static void animateDrop(Candy candy) {
		candy.addAction(Actions.scaleTo(1f, 1f, 0.3f));
	}
}
