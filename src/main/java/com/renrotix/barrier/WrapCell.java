package com.renrotix.barrier;

import com.renrotix.obstacle.CandyGridPlacerBase;

/**
 * The wrap (obstacle.CandyGridPlacerBase) under the name the level loader uses.
 */
public class WrapCell extends CandyGridPlacerBase {
}
