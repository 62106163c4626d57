package com.renrotix.barrier;

/**
 * obstacle.CandyPlacer under the name the level loader uses.
 */
public class CandyPlacer extends com.renrotix.obstacle.CandyPlacer {
}
