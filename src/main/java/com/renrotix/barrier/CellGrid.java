package com.renrotix.barrier;

/**
 * grid.CellGrid under the name the level loader uses.
 */
public class CellGrid extends com.renrotix.grid.CellGrid {
}
