/*
 * Builds one level on a board whose coordinates run 0 to 7. show() places cubes, each given by two
 * coordinates and a third value, and setFixedBarriers() lays bricks and candies. Each override
 * runs its GameScreen version first, so every placement here is added after the base setup.
 */
package com.renrotix.chp1;

import com.game.screens.GameScreen;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.layout.CubePlacer;
import com.renrotix.candy.Brick;

public class ScreenLevel_5 extends GameScreen {
	@Override
	public void show() {
		// The third argument groups the placements: 0 marks the column at first coordinate 0 and 1
		// the column at first coordinate 7, each running through second coordinates 1 to 6.
		super.show();
		CubePlacer.place(gp_cube, 0, 1, 0);
		CubePlacer.place(gp_cube, 0, 2, 0);
		CubePlacer.place(gp_cube, 0, 3, 0);
		CubePlacer.place(gp_cube, 0, 4, 0);
		CubePlacer.place(gp_cube, 0, 5, 0);
		CubePlacer.place(gp_cube, 0, 6, 0);

		CubePlacer.place(gp_cube, 5, 3, 2);
		CubePlacer.place(gp_cube, 5, 4, 2);

		CubePlacer.place(gp_cube, 7, 1, 1);
		CubePlacer.place(gp_cube, 7, 2, 1);
		CubePlacer.place(gp_cube, 7, 3, 1);
		CubePlacer.place(gp_cube, 7, 4, 1);
		CubePlacer.place(gp_cube, 7, 5, 1);
		CubePlacer.place(gp_cube, 7, 6, 1);

		CubePlacer.place(gp_cube, 2, 3, 3);
		CubePlacer.place(gp_cube, 2, 4, 3);

		// top
		CubePlacer.place(gp_cube, 1, 7, 8);
		CubePlacer.place(gp_cube, 2, 7, 8);
		CubePlacer.place(gp_cube, 3, 7, 8);
		CubePlacer.place(gp_cube, 4, 7, 8);
		CubePlacer.place(gp_cube, 5, 7, 8);
		CubePlacer.place(gp_cube, 6, 7, 8);

		CubePlacer.place(gp_cube, 3, 2, 10);
		CubePlacer.place(gp_cube, 4, 2, 10);

		// bottom
		CubePlacer.place(gp_cube, 1, 0, 9);
		CubePlacer.place(gp_cube, 2, 0, 9);
		CubePlacer.place(gp_cube, 3, 0, 9);
		CubePlacer.place(gp_cube, 4, 0, 9);
		CubePlacer.place(gp_cube, 5, 0, 9);
		CubePlacer.place(gp_cube, 6, 0, 9);

		CubePlacer.place(gp_cube, 3, 5, 11);
		CubePlacer.place(gp_cube, 4, 5, 11);

		CubePlacer.place(gp_cube, 0, 7, 4);
		CubePlacer.place(gp_cube, 7, 7, 5);

		CubePlacer.place(gp_cube, 0, 0, 6);
		CubePlacer.place(gp_cube, 7, 0, 7);

		// Cells (3,4), (4,4), (3,3) and (4,3) each get their own value, 12 to 15. They are the
		// row-3 and row-4 cells that setFixedBarriers() leaves without bricks or candies.
		CubePlacer.place(gp_cube, 3, 4, 12);
		CubePlacer.place(gp_cube, 4, 4, 13);

		CubePlacer.place(gp_cube, 3, 3, 14);
		CubePlacer.place(gp_cube, 4, 3, 15);
	}

	@Override
	public void setFixedBarriers() {
		super.setFixedBarriers();

		// Eight passes of six calls make 48 bricks, covering second coordinates 0 to 2 and 5 to 7.
		// Rows 3 and 4 stay free of bricks.
		for (int i = 0; i < 8; i++) {
			Brick.create(gp_brick, i, 0);
			Brick.create(gp_brick, i, 1);
			Brick.create(gp_brick, i, 2);
			Brick.create(gp_brick, i, 5);
			Brick.create(gp_brick, i, 6);
			Brick.create(gp_brick, i, 7);
		}
		
		// Twelve candies fill rows 3 and 4 at first coordinates 0 to 2 and 5 to 7. The gap at 3
		// and 4 matches the cubes valued 12 to 15 in show().
		CandyPlacer.place(gp_candy, 0,3);
		CandyPlacer.place(gp_candy, 0,4);
		
		CandyPlacer.place(gp_candy, 1,3);
		CandyPlacer.place(gp_candy, 1,4);
		
		CandyPlacer.place(gp_candy, 2,3);
		CandyPlacer.place(gp_candy, 2,4);
		
		CandyPlacer.place(gp_candy, 5,3);
		CandyPlacer.place(gp_candy, 5,4);
		
		CandyPlacer.place(gp_candy, 6,3);
		CandyPlacer.place(gp_candy, 6,4);
		
		CandyPlacer.place(gp_candy, 7,3);
		CandyPlacer.place(gp_candy, 7,4);
	}
	
	
}
