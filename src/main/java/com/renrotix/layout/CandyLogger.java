package com.renrotix.layout;

import com.renrotix.candy.CandyUtils;

import java.util.ArrayList;

public final class CandyLogger
{
  /**
   * Logs the empty, candy and booming state of each visible cell. Every element must be a
   * CandyUtils or the cast fails.
   */
  public static void logCandies(ArrayList paramArrayList)
  {
    int i = 0;
    while (i < paramArrayList.size())
    {
      CandyUtils localCube = (CandyUtils)paramArrayList.get(i);
      if (localCube.isVisible())
      {
        String str1 = "" + localCube.describe() + "---isEmpty:" + localCube.marked + "---hasCandy:" + localCube.getCandy();
        String str2 = "----isbooming:" + localCube.booming;
        com.renrotix.log.Logger.info(str1 + str2);
      }
      i += 1;
    }
  }
}
