package com.renrotix.bonus;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.screens.GameScreen;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;

import java.util.ArrayList;

/**
 * Crushes the candies of one list one after another, 0.3 s apart, then removes itself. A candy
 * already crushed by an earlier blast is dropped from the list at once, and one still falling
 * (pending 1) waits until it has landed: crush empties the cell under it, not the one it falls to.
 */
final class CandyFuse extends Actor {
	final ArrayList candies;
	float wait = 0f;

	CandyFuse(ArrayList candies) {
		this.candies = candies;
		GameScreen.gp_ani.addActor(this);
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		wait += delta;
		while (candies.size() > 0 && ((Candy) candies.get(0)).getParent() == null) {
			candies.remove(0);
		}
		if (wait >= 0.3f && candies.size() > 0 && ((Candy) candies.get(0)).pending != 1) {
			wait = 0f;
			((Candy) candies.remove(0)).crush();
		}
		if (candies.size() == 0) {
			remove();
		}
	}

	/**
	 * Candies on free cells: the striped and wrapped ones when special is set, else the plain ones.
	 */
	static ArrayList freeCandies(boolean special) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < GameScreen.candyArrayList.size(); i++) {
			Candy candy = (Candy) GameScreen.candyArrayList.get(i);
			if (CandyUtils.isFree(candy.cubeAt()) && (special ? candy.isLine() : candy.code == 0)) {
				list.add(candy);
			}
		}
		return list;
	}
}
