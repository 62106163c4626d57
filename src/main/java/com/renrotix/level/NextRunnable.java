/*
 * Raises GameState.toOptionRequested and switches to loadingScreen2. Unless
 * LevelSelectScreen.allLevelsOpen, it then asks the host for an interstitial ad.
 */
package com.renrotix.level;

import com.game.screens.JewelsGame;
import com.game.screens.LevelSelectScreen;
import com.renrotix.state.GameState;

final class NextRunnable implements Runnable {
   final NextListener owner;

   NextRunnable(NextListener listener) {
      this.owner = listener;
   }

   @Override
   public final void run() {
      System.out.println("next");
      // The flag is set before setScreen, so it is already in place when loadingScreen2 takes
      // over.
      GameState.toOptionRequested = true;
      JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen2);
      if(!LevelSelectScreen.allLevelsOpen) {
         JewelsGame.instance.host.showInterstitialAd();
      }

   }
}
