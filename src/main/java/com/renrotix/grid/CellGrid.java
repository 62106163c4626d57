package com.renrotix.grid;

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
 * A lock over the candy of a cell (state 4): the candy can't be swapped or fall but still matches.
 * The first crush of that candy opens the lock and leaves the candy in place (Candy.crush).
 */
public class CellGrid extends Image {
	public static TextureRegion region;
	public Candy candy;
	CandyUtils cube;

	public static void place(Group group, int column, int row) {
		CellGrid lock = new CellGrid();
		lock.cube = CandyUtils.cellAt(column, row);
		// Taken before the lock is added, since the lookup hit-tests the group the lock goes into.
		lock.candy = lock.cube.candy();
		lock.setDrawable(new TextureRegionDrawable(region));
		lock.setSize(GameState.unit, GameState.unit / GameState.aspect);
		Vec2 centre = lock.cube.center();
		lock.setPosition(centre.x - lock.getWidth() / 2.0F, centre.y - lock.getHeight() / 2.0F);
		lock.setName("cellgrid");
		lock.cube.state = 4;
		group.addActor(lock);
	}

	/**
	 * Hit-tests gp_lock, where the lock lies over its candy; returns null when no lock is there.
	 */
	public static CellGrid at(Vec2 pos) {
		Actor actor = GameScreen.gp_lock.hit(pos.x, pos.y, true);
		if ((actor != null) && "cellgrid".equals(actor.getName())) {
			return (CellGrid) actor;
		}
		return null;
	}


	/** Same as the candy field. */
	public Candy candy() {
		return this.candy;
	}

	public void unlock() {
		SoundManager.playEffect(13);
		remove();
		this.cube.state = 1;
	}
}
