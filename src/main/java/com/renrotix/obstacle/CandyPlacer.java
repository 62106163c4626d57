package com.renrotix.obstacle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.screens.GameScreen;
import com.renrotix.audio.SoundManager;
import com.renrotix.layout.Vec2;

/**
 * A blocker filling a cell (state 2). The first crush in the four neighbouring cells, or blast
 * over it, breaks it down to ice (CandyPlacerBase); the next clears the cell.
 */
public class CandyPlacer extends CandyPlacerBase {
	public static TextureRegion region;

	public static void place(Group group, int column, int row) {
		new CandyPlacer().cover(group, region, "placer", column, row, 2);
	}

	public static CandyPlacer at(Vec2 pos) {
		return (CandyPlacer) find(pos, "placer");
	}

	@Override
	public void damage() {
		SoundManager.playEffect(17);
		remove();
		CandyPlacerBase.place(GameScreen.gp_candy, this.cube.column, this.cube.row);
	}
}
