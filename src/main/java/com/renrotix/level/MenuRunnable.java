package com.renrotix.level;

import com.game.screens.JewelsGame;
import com.game.screens.LevelSelectScreen;
import com.renrotix.log.Logger;
import com.renrotix.state.GameState;

/**
 * Sets mode 0 and toMenu before switching to the loading screen. The host is notified only while
 * not all levels are open.
 */
final class MenuRunnable implements Runnable {
   final ButtonClickListener owner;

   MenuRunnable(ButtonClickListener listener) {
      this.owner = listener;
   }

   @Override
   public final void run() {
      GameState.mode = 0;
      GameState.toMenu = true;
      JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen);
      System.out.println("menu");
      if(!LevelSelectScreen.allLevelsOpen) {
         JewelsGame.instance.host.onScreenChange();
      }

      Logger.log("【Now The Level Is 】  " + GameState.level);
   }
}
