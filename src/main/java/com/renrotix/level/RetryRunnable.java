/*
 * Raises GameState.toGameRequested and switches to loadingScreen2; it differs from the next step
 * only in which flag it sets.
 */
package com.renrotix.level;

import com.game.screens.JewelsGame;
import com.game.screens.LevelSelectScreen;
import com.renrotix.state.GameState;

final class RetryRunnable implements Runnable {
   final RetryListener owner;

   RetryRunnable(RetryListener listener) {
      this.owner = listener;
   }

   @Override
   public final void run() {
      System.out.println("retry");
      // Set before the screen switch, so the flag is already in place when loadingScreen2 takes
      // over.
      GameState.toGameRequested = true;
      JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen2);
      if(!LevelSelectScreen.allLevelsOpen) {
         JewelsGame.instance.host.showInterstitialAd();
      }

   }
}
