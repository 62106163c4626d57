package com.renrotix.board;

/**
 * obstacle.CandyGridPlacer under the name the chapter 1 levels use.
 */
public class CandyGridPlacer extends com.renrotix.obstacle.CandyGridPlacer {
}
