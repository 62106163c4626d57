package com.renrotix.obstacle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.layout.Vec2;

/**
 * The wrap a CandyGridPlacer leaves after its first hit: the cell keeps state 3
 * until one more crush in the four neighbouring cells, or a blast over it, clears it.
 */
public class CandyGridPlacerBase extends CandyPlacerBase {
	public static TextureRegion region;

	public static void place(Group group, int column, int row) {
		new CandyGridPlacerBase().cover(group, region, "wrap", column, row, 3);
	}

	public static CandyGridPlacerBase at(Vec2 pos) {
		return (CandyGridPlacerBase) find(pos, "wrap");
	}
}
