/*
 * Builds a level whose middle four columns are solid brick. show() places cubes around the board
 * edges, in the open columns, and inside the brick columns. setFixedBarriers() lays those bricks
 * and puts eight candies on rows 3 and 4. Every override calls its GameScreen version first.
 */
package com.renrotix.chp1;

import com.game.screens.GameScreen;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.layout.CubePlacer;
import com.renrotix.candy.Brick;

public class ScreenLevel_7 extends GameScreen {
	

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

		// Cube columns at first coordinates 2 and 5, second coordinates 2..5, lie inside the brick
		// columns built in setFixedBarriers().
		CubePlacer.place(gp_cube, 2, 2, 2);
		CubePlacer.place(gp_cube, 2, 3, 2);
		CubePlacer.place(gp_cube, 2, 4, 2);
		CubePlacer.place(gp_cube, 2, 5, 2);

		// (0,1) and (0,6) get value 0 here and are placed again further down, (0,1) with 4 and
		// (0,6) with 6.
		CubePlacer.place(gp_cube, 0,1, 0);
		CubePlacer.place(gp_cube, 0,6, 0);
		
		// Cell (7,1) is placed four times in this method, with 3, 1, 8 and 5. Cell (7,6) is also
		// placed four times, with 3, 1, 9 and 7.
		CubePlacer.place(gp_cube, 7,1, 3);

		CubePlacer.place(gp_cube, 5,2, 3);
		CubePlacer.place(gp_cube, 5,3, 3);
		CubePlacer.place(gp_cube, 5,4, 3);
		CubePlacer.place(gp_cube, 5,5, 3);
		
		CubePlacer.place(gp_cube, 7,6, 3);

		CubePlacer.place(gp_cube, 7, 6, 1);
		CubePlacer.place(gp_cube, 7, 1, 1);
		

		// top
		CubePlacer.place(gp_cube, 1, 7, 8);
		CubePlacer.place(gp_cube, 2, 7, 8);
		CubePlacer.place(gp_cube, 3, 7, 8);
		CubePlacer.place(gp_cube, 4, 7, 8);
		CubePlacer.place(gp_cube, 5, 7, 8);
		CubePlacer.place(gp_cube, 6, 7, 8);
		CubePlacer.place(gp_cube, 7, 1, 8);
		
		CubePlacer.place(gp_cube, 1, 1, 10);
		CubePlacer.place(gp_cube, 6, 1, 10);
		
		// bottom
		CubePlacer.place(gp_cube, 1, 0, 9);
		CubePlacer.place(gp_cube, 2, 0, 9);
		CubePlacer.place(gp_cube, 3, 0, 9);
		CubePlacer.place(gp_cube, 4, 0, 9);
		CubePlacer.place(gp_cube, 5, 0, 9);
		CubePlacer.place(gp_cube, 6, 0, 9);
		
		
		CubePlacer.place(gp_cube, 7,6, 9);
		
		
		CubePlacer.place(gp_cube, 1, 6, 11);
		CubePlacer.place(gp_cube, 6, 6, 11);

		// left
		CubePlacer.place(gp_cube, 0, 7, 4);
		CubePlacer.place(gp_cube, 0,1,4);
		// right

		CubePlacer.place(gp_cube, 7, 7, 5);
		CubePlacer.place(gp_cube, 7,1,5);
		
		
		
		CubePlacer.place(gp_cube, 0, 0, 6);
		
		CubePlacer.place(gp_cube, 0,6,6);
		
		CubePlacer.place(gp_cube, 7, 0, 7);
		CubePlacer.place(gp_cube, 7,6,7);

		

		// Values 12 to 15 go to (6,5), (1,5), (6,2) and (1,2), all in the brick-free columns 1 and
		// 6.
		CubePlacer.place(gp_cube,6,5 , 12);
		CubePlacer.place(gp_cube,1,5 , 13);
		CubePlacer.place(gp_cube,6,2 , 14);
		CubePlacer.place(gp_cube,1,2 , 15);

	}

	@Override
	public void setFixedBarriers() {
		super.setFixedBarriers();

		// Eight passes of four calls give 32 bricks, filling first coordinates 2 to 5 at every
		// second coordinate. Columns 0, 1, 6 and 7 stay open.
		for (int i = 0; i < 8; i++) {

			Brick.create(gp_brick, 2, i);
			Brick.create(gp_brick, 3, i);
			Brick.create(gp_brick, 4, i);
			Brick.create(gp_brick, 5, i);
		}
		
		// All eight candies sit on brick cells, covering rows 3 and 4 across first coordinates 2
		// to 5.
		CandyPlacer.place(gp_candy, 2, 3);
		CandyPlacer.place(gp_candy, 2, 4);
		
		CandyPlacer.place(gp_candy, 3, 3);
		CandyPlacer.place(gp_candy, 3, 4);
		
		CandyPlacer.place(gp_candy, 4, 3);
		CandyPlacer.place(gp_candy, 4, 4);
		
		CandyPlacer.place(gp_candy, 5, 3);
		CandyPlacer.place(gp_candy, 5, 4);
	}

}
