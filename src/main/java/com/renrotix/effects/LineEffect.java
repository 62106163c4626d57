package com.renrotix.effects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.Candy;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

/**
 * A vertical striped candy (code 2) going off: its image flashes along its column, centred on the
 * board's middle (y 360, ten rows). LineClearEffect does the clearing.
 */
public final class LineEffect {
	public static void play(Group group, Candy candy) {
		CandyEffects.flash(group, candy, Vec2.of(candy.center().x, 360.0F), Size.of(candy.getWidth(), 10 * GameState.unit / GameState.aspect));
	}
}
