package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Small reusable actions.
 */
public final class Effects {
	/** A quick press pulse: up to 1.2 and back in 0.2 s. */
	public static Action createPulse() {
		return Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f));
	}
}
