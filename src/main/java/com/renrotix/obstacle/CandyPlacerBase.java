package com.renrotix.obstacle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.screens.GameScreen;
import com.renrotix.audio.SoundManager;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

/**
 * Ice: a blocker filling a cell (state 2) that one crush in the four neighbouring
 * cells, or a blast over it, clears. It is also what a CandyPlacer leaves after its first hit. The
 * other blockers build on this class.
 */
public class CandyPlacerBase extends Image {
	public static TextureRegion region;
	CandyUtils cube;

	public static void place(Group group, int column, int row) {
		new CandyPlacerBase().cover(group, region, "ice", column, row, 2);
	}

	public static CandyPlacerBase at(Vec2 pos) {
		return (CandyPlacerBase) find(pos, "ice");
	}

	/**
	 * Lays the blocker over the cell and gives the cell the state. Blockers are placed after
	 * fillMap, so the candy in the cell is taken off the board.
	 */
	final void cover(Group group, TextureRegion image, String name, int column, int row, int state) {
		setDrawable(new TextureRegionDrawable(image));
		setSize(GameState.unit, GameState.unit / GameState.aspect);
		this.cube = CandyUtils.cellAt(column, row);
		Vec2 centre = this.cube.center();
		setPosition(centre.x - getWidth() / 2.0F, centre.y - getHeight() / 2.0F);
		setName(name);
		Candy candy = this.cube.candy();
		if (candy != null) {
			candy.remove();
			GameScreen.candyArrayList.remove(candy);
		}
		this.cube.state = state;
		group.addActor(this);
	}

	/**
	 * Hit-tests gp_candy, where blockers lie over the candies; null unless the actor found has the
	 * name.
	 */
	static Actor find(Vec2 pos, String name) {
		Actor actor = GameScreen.gp_candy.hit(pos.x, pos.y, true);
		if ((actor != null) && name.equals(actor.getName())) {
			return actor;
		}
		return null;
	}

	/**
	 * Clears the blocker: the cell is empty again and marked for a refill.
	 */
	public void damage() {
		SoundManager.playEffect(15);
		remove();
		this.cube.state = 0;
		this.cube.marked = true;
	}
}
