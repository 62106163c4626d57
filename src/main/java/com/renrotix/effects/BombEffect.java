package com.renrotix.effects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.Candy;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

/**
 * A horizontal striped candy (code 1) going off: its image flashes across its row, centred on the
 * board's middle (x 240). LineClearEffect does the clearing.
 */
public final class BombEffect {
	public static void play(Group group, Candy candy) {
		CandyEffects.flash(group, candy, Vec2.of(240.0F, candy.center().y), Size.of(8 * GameState.unit, candy.getHeight()));
	}
}
