/*
 * Builds a level with brick blocks above and below a central 2-by-2 candy square. show() rings the
 * board with cubes and puts more on rows 2 to 5. setFixedBarriers() lays the bricks and the four
 * candies. Both placing overrides call GameScreen first.
 */
package com.renrotix.chp1;

import com.game.screens.GameScreen;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.layout.CubePlacer;
import com.renrotix.candy.Brick;

public class ScreenLevel_9 extends GameScreen {
	/**
	 * Adds nothing beyond the base level data.
	 */
	@Override
	public void setLevelData() {
		super.setLevelData();
	}

	@Override
	public void show() {
		super.show();
		
		
		// Logs a fixed marker each time show() runs, after the base setup and before any cube is
		// placed.
		com.renrotix.log.Logger.log("@show ------ 9");

		// Cubes at (3,3), (3,4), (4,4) and (4,3) fall on the same four cells that get candies in
		// setFixedBarriers().
		CubePlacer.place(gp_cube, 3, 3, 2);
		CubePlacer.place(gp_cube, 3, 4, 2);

		// The edge columns get cubes at second coordinates 1, 6, 7, 2, 0 and 5. Rows 0 and 7 get
		// full runs at first coordinates 1 to 6, and the cells at 2 to 5 of those runs overlap
		// bricks.
		CubePlacer.place(gp_cube, 0, 1, 0);
		CubePlacer.place(gp_cube, 0, 6, 0);

		CubePlacer.place(gp_cube, 7, 1, 3);
		CubePlacer.place(gp_cube, 4, 4, 3);
		CubePlacer.place(gp_cube, 4, 3, 3);
		CubePlacer.place(gp_cube, 7, 6, 1);

		// top
		CubePlacer.place(gp_cube, 1, 7, 8);
		CubePlacer.place(gp_cube, 2, 7, 8);
		CubePlacer.place(gp_cube, 3, 7, 8);
		CubePlacer.place(gp_cube, 4, 7, 8);
		CubePlacer.place(gp_cube, 5, 7, 8);
		CubePlacer.place(gp_cube, 6, 7, 8);

		// Cubes in rows 2 and 5 at first coordinates 2 and 5 land on bricks, while those at 1 and
		// 6 land on brick-free cells.
		CubePlacer.place(gp_cube, 6, 2, 8);
		CubePlacer.place(gp_cube, 1, 2, 10);
		CubePlacer.place(gp_cube, 5, 2, 10);
		CubePlacer.place(gp_cube, 2, 2, 10);

		// bottom
		CubePlacer.place(gp_cube, 1, 0, 9);
		CubePlacer.place(gp_cube, 2, 0, 9);
		CubePlacer.place(gp_cube, 3, 0, 9);
		CubePlacer.place(gp_cube, 4, 0, 9);
		CubePlacer.place(gp_cube, 5, 0, 9);
		CubePlacer.place(gp_cube, 6, 0, 9);

		CubePlacer.place(gp_cube, 1, 5, 9);
		CubePlacer.place(gp_cube, 6, 5, 9);

		CubePlacer.place(gp_cube, 2, 5, 11);
		CubePlacer.place(gp_cube, 5, 5, 11);

		// left
		CubePlacer.place(gp_cube, 0, 7, 4);
		CubePlacer.place(gp_cube, 0, 2, 4);
		// right
		CubePlacer.place(gp_cube, 7, 7, 5);
		CubePlacer.place(gp_cube, 7, 2, 5);

		CubePlacer.place(gp_cube, 0, 0, 6);
		CubePlacer.place(gp_cube, 0, 5, 6);
		// right
		CubePlacer.place(gp_cube, 7, 0, 7);
		CubePlacer.place(gp_cube, 7, 5, 7);

		// Values 12 to 15 take (5,4), (2,4), (5,3) and (2,3). These are the row-3 and row-4 cells
		// beside the candy square, which have neither brick nor candy.
		CubePlacer.place(gp_cube, 5, 4, 12);
		CubePlacer.place(gp_cube, 2, 4, 13);
		CubePlacer.place(gp_cube, 5, 3, 14);
		CubePlacer.place(gp_cube, 2, 3, 15);
		
	}

	@Override
	public void setFixedBarriers() {
		super.setFixedBarriers();

		// Four passes of six calls give 24 bricks at first coordinates 2 to 5 in every row except
		// 3 and 4.
		for (int i = 2; i < 6; i++) {

			Brick.create(gp_brick, i, 0);
			Brick.create(gp_brick, i, 1);
			Brick.create(gp_brick, i, 2);
			
			Brick.create(gp_brick, i, 5);
			Brick.create(gp_brick, i, 6);
			Brick.create(gp_brick, i, 7);
		}

		// Only these four centre cells get candies on this board.
		CandyPlacer.place(gp_candy, 3,3);
		CandyPlacer.place(gp_candy, 3,4);
		
		CandyPlacer.place(gp_candy, 4,3);
		CandyPlacer.place(gp_candy, 4,4);
		
		
	}

}
