package com.renrotix.level;

import com.game.screens.JewelsGame;
import com.game.screens.LevelSelectScreen;
import com.renrotix.log.Logger;
import com.renrotix.state.GameState;

/**
 * Sets GAME_STATE 0 and reloadFromGame before switching to the loading screen. The host is notified only while
 * not all levels are open.
 */
final class MenuRunnable implements Runnable {
   final ButtonClickListener owner;

   MenuRunnable(ButtonClickListener listener) {
      this.owner = listener;
   }

   @Override
   public final void run() {
      GameState.GAME_STATE = 0;
      GameState.reloadFromGame = true;
      JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen);
      System.out.println("menu");
      if(!LevelSelectScreen.allLevelsOpen) {
         JewelsGame.instance.host.showInterstitialAd();
      }

      Logger.log("【Now The Level Is 】  " + GameState.GAMELEVEL);
   }
}
