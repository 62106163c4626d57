package com.renrotix.layout;

import com.renrotix.candy.CandyUtils;

import java.util.ArrayList;

/**
 * Flags the top visible cell of each column as the cell refills come in through.
 */
public final class SpawnMarker {
	public static void mark(ArrayList topCubes) {
		for (int i = 0; i < topCubes.size(); i++) {
			((CandyUtils) topCubes.get(i)).spawn = true;
		}
	}
}
