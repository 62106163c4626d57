package com.renrotix.barrier;

/**
 * obstacle.CandyGridPlacer under the name the level loader uses.
 */
public class CandyGridPlacer extends com.renrotix.obstacle.CandyGridPlacer {
}
