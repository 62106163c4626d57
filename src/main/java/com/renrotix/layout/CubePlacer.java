/*
 * Looks up the cell's centre and builds a cell-sized box from GameState.unit and aspect, the same
 * size CandyUtils gives its tiles. The four corner points are worked out from that box whether or
 * not they are used. The switch then picks one atlas image, its size and an anchor point. Edge
 * kinds scale the image to about 10/9 of a cell and anchor it at the cell centre. Corner kinds
 * shrink it to 8/9 and pin it to one corner of the cell.
 */
package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.CandyUtils;
import com.renrotix.res.Atlas;
import com.renrotix.res.ImageNames;
import com.renrotix.state.GameState;

/**
 * Draws one border piece (kinds 0-11) or corner piece (12-15) of the board outline on the cell at
 * (column, row). GameScreen uses it for the chapter 4-5 border files, level classes call it
 * directly. Other kinds draw nothing.
 */
public final class CubePlacer {
	/**
	 * Nothing here checks whether the cell is visible, so a border can be drawn on a hidden cell.
	 */
	public static void place(Group group, int column, int row, int kind) {
		// The position falls back to the screen centre when cellAt finds no cube at
		// that column and row.
		Vec2 pos = Vec2.of(240f, 400f);
		CandyUtils cube = CandyUtils.cellAt(column, row);
		if(cube != null){
			pos = cube.center();
		}
		Size cell = Size.of(GameState.unit, GameState.unit / GameState.aspect);
		// Adding half the cell height moves up, since stage y grows upwards. Only kinds 12 to 15
		// use these points.
		Vec2 topLeft = Vec2.plus(pos, Vec2.of(-cell.x / 2f, cell.y / 2f));
		Vec2 topRight = Vec2.plus(pos, Vec2.of(cell.x / 2f, cell.y / 2f));
		Vec2 bottomLeft = Vec2.plus(pos, Vec2.of(-cell.x / 2f, -cell.y / 2f));
		Vec2 bottomRight = Vec2.plus(pos, Vec2.of(cell.x / 2f, -cell.y / 2f));
		switch(kind){
		// Taking each anchor as the fraction of the image placed on pos: with a cell 90 wide, the
		// piece is 100 wide. About 56 of it lies left of the centre and 44 right, so it overhangs
		// the cell's left edge by about 11.
		case 0:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_LEFT,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.5555556f, 0.5f);
			break;
		case 1:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_RIGHT,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.44444445f, 0.5f);
			break;
		// Kinds 2 and 3 keep the plain cell height, and 10 and 11 keep the plain width. Only 0, 1
		// and 4 to 9 are enlarged both ways.
		case 2:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_LEFT,
					Size.of(cell.x * 1.1111112f, cell.y), pos, 0.5555556f, 0.5f);
			break;
		case 3:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_RIGHT,
					Size.of(cell.x * 1.1111112f, cell.y), pos, 0.44444445f, 0.5f);
			break;
		case 4:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_LEFT_UPPER,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.5555556f, 0.44444445f);
			break;
		case 5:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_RIGHT_UPPER,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.44444445f, 0.44444445f);
			break;
		case 6:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_LEFT_LOWER,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.5555556f, 0.5555556f);
			break;
		case 7:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_RIGHT_LOWER,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.44444445f, 0.5555556f);
			break;
		case 8:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_TOP,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.5f, 0.44444445f);
			break;
		case 9:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_BOTTOM,
					Size.of(cell.x * 1.1111112f, cell.y * 1.1111112f), pos, 0.5f, 0.5555556f);
			break;
		case 10:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_TOP,
					Size.of(cell.x, cell.y * 1.1111112f), pos, 0.5f, 0.44444445f);
			break;
		case 11:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.BORDER_BOTTOM,
					Size.of(cell.x, cell.y * 1.1111112f), pos, 0.5f, 0.5555556f);
			break;
		// The corner anchor matches the cell corner the image is pinned to, so an 8/9-size piece
		// stays inside the cell.
		case 12:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.CORNER_TOP_LEFT,
					Size.of(cell.x * 0.8888889f, cell.y * 0.8888889f), topLeft, 0f, 1f);
			break;
		case 13:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.CORNER_TOP_RIGHT,
					Size.of(cell.x * 0.8888889f, cell.y * 0.8888889f), topRight, 1f, 1f);
			break;
		case 14:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.CORNER_BOTTOM_LEFT,
					Size.of(cell.x * 0.8888889f, cell.y * 0.8888889f), bottomLeft, 0f, 0f);
			break;
		case 15:
			ImageFactory.createAnchored(group, Atlas.textures, ImageNames.CORNER_BOTTOM_RIGHT,
					Size.of(cell.x * 0.8888889f, cell.y * 0.8888889f), bottomRight, 1f, 0f);
			break;
		default:
			break;
		}
	}
}
