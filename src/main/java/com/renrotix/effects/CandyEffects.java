package com.renrotix.effects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.candy.Candy;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.swap.CandySwapper;

/**
 * Visuals of special candies. applyEffect: a bomb swapped with a striped or wrapped candy sends a
 * copy of that candy to each chosen candy of its colour, which turns into the same special on
 * arrival.
 */
public final class CandyEffects {
	public static void applyEffect(Candy target, Candy match, Candy special) {
		Vec2 from = special.center();
		Vec2 to = match.center();
		Image copy = new Image(target.getDrawable());
		copy.setSize(target.getWidth(), target.getHeight());
		copy.setPosition(from.x - copy.getWidth() / 2.0F, from.y - copy.getHeight() / 2.0F);
		GameScreen.gp_ani.addActor(copy);
		copy.addAction(Actions.sequence(Actions.moveBy(to.x - from.x, to.y - from.y, 0.4F), Actions.run(new Arrival(match, target)),
				Actions.removeActor()));
	}

	/**
	 * The candy's image stretched to size around centre, fading out in 0.3 s.
	 */
	static void flash(Group group, Candy candy, Vec2 centre, Size size) {
		Image beam = new Image(candy.getDrawable());
		beam.setSize(size.x, size.y);
		beam.setPosition(centre.x - size.x / 2.0F, centre.y - size.y / 2.0F);
		group.addActor(beam);
		beam.addAction(Actions.sequence(Actions.fadeOut(0.3F), Actions.removeActor()));
	}

	static final class Arrival implements Runnable {
		private final Candy match;
		private final Candy target;

		Arrival(Candy match, Candy target) {
			this.match = match;
			this.target = target;
		}

		@Override
		public final void run() {
			CandySwapper.createSpecialCandy(this.match, this.target);
		}
	}
}
