package com.renrotix.barrier;

import com.renrotix.obstacle.CandyPlacerBase;

/**
 * Ice (obstacle.CandyPlacerBase) under the name the level loader uses.
 */
public class IceCell extends CandyPlacerBase {
}
