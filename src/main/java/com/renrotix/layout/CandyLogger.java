/*
 * Writes one info log line for each visible cell in the list, giving its description, marked flag,
 * candy and booming flag.
 */
package com.renrotix.layout;

import com.renrotix.candy.CandyUtils;

import java.util.ArrayList;

public final class CandyLogger
{
  public static void logCandies(ArrayList cells)
  {
    int i = 0;
    while (i < cells.size())
    {
      CandyUtils cube = (CandyUtils)cells.get(i);
      if (cube.isVisible())
      {
        // The isEmpty label prints the marked flag, not whether the cell holds a candy.
        String state = "" + cube.describe() + "---isEmpty:" + cube.marked + "---hasCandy:" + cube.candy();
        String booming = "----isbooming:" + cube.booming;
        com.renrotix.log.Logger.info(state + booming);
      }
      i += 1;
    }
  }
}
