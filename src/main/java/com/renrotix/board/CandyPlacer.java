package com.renrotix.board;

/**
 * obstacle.CandyPlacer under the name the chapter 1 levels use.
 */
public class CandyPlacer extends com.renrotix.obstacle.CandyPlacer {
}
