package com.renrotix.layout;

import com.renrotix.candy.CandyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * In-place list helpers. sort and prepare take lists of cells.
 */
public final class ListUtil {
	/** Cells from the top row down, so a walk down a column meets the nearest cell below first. */
	public static void sort(ArrayList cells) {
		Collections.sort(cells, new Comparator() {
			@Override
			public int compare(Object a, Object b) {
				return ((CandyUtils) b).row - ((CandyUtils) a).row;
			}
		});
	}

	public static void shuffle(ArrayList list) {
		Collections.shuffle(list);
	}

	/** Drops repeated entries, keeping the first, and returns the same list. */
	public static ArrayList dedupe(ArrayList list) {
		for (int i = list.size() - 1; i > 0; i--) {
			if (list.indexOf(list.get(i)) < i) {
				list.remove(i);
			}
		}
		return list;
	}

	/** Puts cells in board order for logging. */
	public static void prepare(ArrayList cells) {
		sort(cells);
	}
}
