package com.renrotix.layout;

import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The board grid: 8 columns and 8 (chapter 1), 9 (chapters 2-3) or 10 rows (chapters 4-5), row 0 at
 * the bottom, centred on (240, 360) between the bottom buttons and the HUD.
 */
public final class LayoutLoader {
	/**
	 * One map per cell: "xy" its centre, "rc" its (column, row). The order is top row first, left to
	 * right, so index = (rows - 1 - row) * 8 + column; level files and markFruitCells index this list.
	 */
	public static ArrayList loadCells() {
		int rows = 10;
		if (GameState.chapter <= 1) {
			rows = 8;
		} else if (GameState.chapter <= 3) {
			rows = 9;
		}
		float width = GameState.unit;
		float height = GameState.unit / GameState.aspect;
		float x0 = 240f - 3.5f * width;
		float y0 = 360f - (rows - 1) * height / 2f;
		ArrayList cells = new ArrayList();
		for (int row = rows - 1; row >= 0; row--) {
			for (int column = 0; column < 8; column++) {
				HashMap map = new HashMap();
				map.put("xy", Vec2.of(x0 + column * width, y0 + row * height));
				map.put("rc", Vec2.of(column, row));
				cells.add(map);
			}
		}
		return cells;
	}
}
