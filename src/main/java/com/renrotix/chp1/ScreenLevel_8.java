/*
 * Builds a level where bricks cover everything except four 2-by-2 corner blocks. setLevelData()
 * also sets four GameState flags, runs a candy list through preparation and logging, and logs the
 * level number. show() places cubes by two coordinates and a value, and setFixedBarriers() places
 * bricks and then candies through CandyGridPlacer. Each override starts with its GameScreen
 * version.
 */
package com.renrotix.chp1;

import com.game.screens.GameScreen;
import com.renrotix.obstacle.CandyGridPlacer;
import com.renrotix.layout.CubePlacer;
import com.renrotix.layout.ListUtil;
import com.renrotix.layout.CandyLogger;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candy.Brick;
import com.renrotix.state.GameState;

import java.util.ArrayList;

public class ScreenLevel_8 extends GameScreen {

	@Override
	public void setLevelData() {
		super.setLevelData();
		// These four flags are set only after super.setLevelData() returns, so the values the base
		// method assigns to them, if any, are replaced with 1.
		GameState.flagD = 1;
		GameState.flagH = 1;
		GameState.flagJ = 1;
		GameState.flagL = 1;

		// The same raw list object goes first to ListUtil.prepare and then to
		// CandyLogger.logCandies, in that order.
		ArrayList list = CandyUtils.listCandies(0);

		ListUtil.prepare(list);

		CandyLogger.logCandies(list);

		com.renrotix.log.Logger.log("[@8:]G.GAMELEVEL------>" + GameState.GAMELEVEL);

	}

	@Override
	public void show() {
		super.show();

		// (0,3) and (0,4) with value 0, and (7,3) and (7,4) with 1, fall on bricks from the first
		// loop in setFixedBarriers().
		CubePlacer.place(gp_cube, 0, 3, 0);
		CubePlacer.place(gp_cube, 0, 4, 0);

		CubePlacer.place(gp_cube, 2, 1, 2);
		CubePlacer.place(gp_cube, 2, 6, 2);

		CubePlacer.place(gp_cube, 2, 7, 2);
		CubePlacer.place(gp_cube, 2, 0, 2);
		
		// right
		CubePlacer.place(gp_cube, 7, 3, 1);
		CubePlacer.place(gp_cube, 7, 4, 1);

		CubePlacer.place(gp_cube, 5, 6, 3);

		CubePlacer.place(gp_cube, 5, 1, 3);
		CubePlacer.place(gp_cube, 5, 7, 3);
		CubePlacer.place(gp_cube, 5, 0, 3);

		CubePlacer.place(gp_cube, 3, 7, 8);
		CubePlacer.place(gp_cube, 4, 7, 8);

		CubePlacer.place(gp_cube, 7, 5, 8);

		CubePlacer.place(gp_cube, 1, 5, 10);
		CubePlacer.place(gp_cube, 6, 5, 10);

		CubePlacer.place(gp_cube, 5, 7, 10);
		CubePlacer.place(gp_cube, 2, 7, 10);

		CubePlacer.place(gp_cube, 3, 0, 9);
		CubePlacer.place(gp_cube, 4, 0, 9);
		// right

		CubePlacer.place(gp_cube, 7, 2, 9);

		CubePlacer.place(gp_cube, 1, 2, 11);
		CubePlacer.place(gp_cube, 6, 2, 11);

		CubePlacer.place(gp_cube, 2, 0, 11);
		
		CubePlacer.place(gp_cube, 5, 0, 11);

		// left
		CubePlacer.place(gp_cube, 2, 7, 4);

		CubePlacer.place(gp_cube, 0, 5, 4);
		// right

		CubePlacer.place(gp_cube, 7, 5, 5);

		CubePlacer.place(gp_cube, 5, 7, 5);

		CubePlacer.place(gp_cube, 0, 2, 6);
		CubePlacer.place(gp_cube, 2, 0, 6);
		// right

		CubePlacer.place(gp_cube, 5, 0, 7);

		CubePlacer.place(gp_cube, 7, 2, 7);

		// Values 12 to 15 go to (6,1), (1,1), (6,6) and (1,6), one in each brick-free corner
		// block.
		CubePlacer.place(gp_cube, 6, 1, 12);
		CubePlacer.place(gp_cube, 1, 1, 13);

		CubePlacer.place(gp_cube, 6, 6, 14);
		CubePlacer.place(gp_cube, 1, 6, 15);

	}

	@Override
	public void setFixedBarriers() {
		super.setFixedBarriers();

		// Four passes of four calls make 16 bricks, at first coordinates 0, 1, 6 and 7 with second
		// coordinates 2 to 5.
		for (int i = 2; i < 6; i++) {

			Brick.create(gp_brick, 0, i);
			Brick.create(gp_brick, 1, i);
			Brick.create(gp_brick, 6, i);
			Brick.create(gp_brick, 7, i);
		}

		// This loop adds 32 bricks over first coordinates 2 to 5 at every row. The total of 48
		// leaves only the cells whose two coordinates are both in {0,1,6,7}.
		for (int i = 0; i < 8; i++) {

			Brick.create(gp_brick, 2, i);
			Brick.create(gp_brick, 3, i);
			Brick.create(gp_brick, 4, i);
			Brick.create(gp_brick, 5, i);
		}

		// Candies here go through CandyGridPlacer instead of CandyPlacer. They land on the eight
		// row-3 and row-4 cells of the brick columns.
		CandyGridPlacer.place(gp_candy, 2, 3);
		CandyGridPlacer.place(gp_candy, 2, 4);

		CandyGridPlacer.place(gp_candy, 3, 3);
		CandyGridPlacer.place(gp_candy, 3, 4);

		CandyGridPlacer.place(gp_candy, 4, 3);
		CandyGridPlacer.place(gp_candy, 4, 4);

		CandyGridPlacer.place(gp_candy, 5, 3);
		CandyGridPlacer.place(gp_candy, 5, 4);
	}

}
