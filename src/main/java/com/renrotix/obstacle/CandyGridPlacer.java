package com.renrotix.obstacle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.screens.GameScreen;
import com.renrotix.audio.SoundManager;
import com.renrotix.layout.Vec2;

/**
 * A grid blocker filling a cell (state 3). The first crush in the four neighbouring cells, or blast
 * over it, breaks it down to a wrap (CandyGridPlacerBase); the next clears the cell.
 */
public class CandyGridPlacer extends CandyGridPlacerBase {
	public static TextureRegion region;

	public static void place(Group group, int column, int row) {
		new CandyGridPlacer().cover(group, region, "candygrid", column, row, 3);
	}

	public static CandyGridPlacer at(Vec2 pos) {
		return (CandyGridPlacer) find(pos, "candygrid");
	}

	@Override
	public void damage() {
		SoundManager.playEffect(17);
		remove();
		CandyGridPlacerBase.place(GameScreen.gp_candy, this.cube.column, this.cube.row);
	}
}
