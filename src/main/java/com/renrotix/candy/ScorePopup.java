package com.renrotix.candy;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.renrotix.hud.StaticNumberLabel;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

/**
 * The points of a crush: they float up from the candy and fade, and they are the only thing that
 * adds to the score.
 */
public final class ScorePopup {
	/** colourType is the crushed candy's colour; the digits are the same for all colours. */
	public static void show(Group group, int points, Vec2 pos, int colourType) {
		GameState.score += points;
		GameState.scoreDirty = true;
		Group label = StaticNumberLabel.create(group, FrameSets.scoreFrames, pos, points, 0.6f);
		label.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0f, 40f, 0.6f), Actions.fadeOut(0.6f)), Actions.removeActor()));
	}
}
