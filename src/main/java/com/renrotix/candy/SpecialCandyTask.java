/*
 * Runs after the grow animation of a special candy made by Candy.crush, ending its pending state
 * and checking it for a match.
 */
package com.renrotix.candy;

import com.renrotix.match.GemMatcher;

final class SpecialCandyTask
  implements Runnable
{
  private final Candy candy;
  
  SpecialCandyTask(Candy paramCandy)
  {
    this.candy = paramCandy;
  }
  
  @Override
  public final void run()
  {
    this.candy.pendingSpecial = false;
    // checkMatch is not called for a merging candy.
    if ((!this.candy.merging) && (GemMatcher.checkMatch(this.candy)))
    {
      com.renrotix.state.GameState.moveState = 1;
      com.renrotix.state.GameState.boardChanged = true;
      com.renrotix.state.GameState.specialMatched = true;
    }
  }
}
