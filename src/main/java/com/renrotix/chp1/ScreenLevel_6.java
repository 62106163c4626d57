/*
 * Builds a level on coordinates 0 to 7 and frames the whole border with cubes in show().
 * setFixedBarriers() fills rows 1 to 6 with bricks and puts candies across rows 3 and 4. Both
 * overrides call their GameScreen versions before adding anything.
 */
package com.renrotix.chp1;

import com.game.screens.GameScreen;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.layout.CubePlacer;
import com.renrotix.candy.Brick;

public class ScreenLevel_6 extends GameScreen {
	@Override
	public void show() {
		super.show();
		
		CubePlacer.place(gp_cube, 0, 1, 0);
		CubePlacer.place(gp_cube, 0, 2, 0);
		CubePlacer.place(gp_cube, 0, 3, 0);
		CubePlacer.place(gp_cube, 0, 4, 0);
		CubePlacer.place(gp_cube, 0, 5, 0);
		CubePlacer.place(gp_cube, 0, 6, 0);

		CubePlacer.place(gp_cube, 7, 1, 1);
		CubePlacer.place(gp_cube, 7, 2, 1);
		CubePlacer.place(gp_cube, 7, 3, 1);
		CubePlacer.place(gp_cube, 7, 4, 1);
		CubePlacer.place(gp_cube, 7, 5, 1);
		CubePlacer.place(gp_cube, 7, 6, 1);

	
		// top
		CubePlacer.place(gp_cube, 1, 7, 8);
		CubePlacer.place(gp_cube, 2, 7, 8);
		CubePlacer.place(gp_cube, 3, 7, 8);
		CubePlacer.place(gp_cube, 4, 7, 8);
		CubePlacer.place(gp_cube, 5, 7, 8);
		CubePlacer.place(gp_cube, 6, 7, 8);
		
		
		
		// bottom
		CubePlacer.place(gp_cube, 1, 0, 9);
		CubePlacer.place(gp_cube, 2, 0, 9);
		CubePlacer.place(gp_cube, 3, 0, 9);
		CubePlacer.place(gp_cube, 4, 0, 9);
		CubePlacer.place(gp_cube, 5, 0, 9);
		CubePlacer.place(gp_cube, 6, 0, 9);
		
		
		// left
		CubePlacer.place(gp_cube, 0, 6, 4);
		CubePlacer.place(gp_cube, 1, 7, 4);
		// right
		CubePlacer.place(gp_cube, 6, 7, 5);
		CubePlacer.place(gp_cube, 7, 6, 5);
		
		
		
		// left
		CubePlacer.place(gp_cube, 0, 1, 6);
		CubePlacer.place(gp_cube, 1, 0, 6);
		
		// right
		CubePlacer.place(gp_cube, 7, 1, 7);
		CubePlacer.place(gp_cube, 6, 0, 7);
		
		
		
		
		// The four corners (7,0), (0,0), (7,7) and (0,7) get values 12 to 15. No other call in
		// this method touches a corner.
		CubePlacer.place(gp_cube, 7, 0, 12);
		CubePlacer.place(gp_cube, 0, 0, 13);
		
		CubePlacer.place(gp_cube, 7, 7, 14);
		CubePlacer.place(gp_cube, 0, 7, 15);
		
	}

	@Override
	public void setFixedBarriers() {
		super.setFixedBarriers();

		// 8 passes times 6 rows gives 48 bricks over second coordinates 1 to 6. Rows 0 and 7,
		// where the top and bottom cube runs lie, get no bricks.
		for (int i = 0; i < 8; i++) {
			
			Brick.create(gp_brick, i, 1);
			Brick.create(gp_brick, i, 2);
			Brick.create(gp_brick, i, 3);
			Brick.create(gp_brick, i, 4);
			Brick.create(gp_brick, i, 5);
			Brick.create(gp_brick, i, 6);
			
		}

		
		
		// All sixteen cells of rows 3 and 4 receive candies, and every one of them also holds a
		// brick from the loop above.
		CandyPlacer.place(gp_candy, 0,3);
		CandyPlacer.place(gp_candy, 0,4);
		
		CandyPlacer.place(gp_candy, 1,3);
		CandyPlacer.place(gp_candy, 1,4);
		
		CandyPlacer.place(gp_candy, 2,3);
		CandyPlacer.place(gp_candy, 2,4);
		
		CandyPlacer.place(gp_candy, 3,3);
		CandyPlacer.place(gp_candy, 3,4);
		
		CandyPlacer.place(gp_candy, 4,3);
		CandyPlacer.place(gp_candy, 4,4);
		
		CandyPlacer.place(gp_candy, 5,3);
		CandyPlacer.place(gp_candy, 5,4);
		
		CandyPlacer.place(gp_candy, 6,3);
		CandyPlacer.place(gp_candy, 6,4);
		CandyPlacer.place(gp_candy, 7,3);
		CandyPlacer.place(gp_candy, 7,4);
	}
}
