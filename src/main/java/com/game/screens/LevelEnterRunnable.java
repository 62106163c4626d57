/*
 * Runs as the last step of a level button's press animation: it picks the level class prefix for
 * the current chapter, releases the shared texture atlas and the loading screen's asset list, and
 * switches the game to the second loading screen.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.renrotix.assets.Atlas;
import com.renrotix.state.GameState;

final class LevelEnterRunnable implements Runnable {
   final LevelClickListener listener;
   private final Actor target;

   LevelEnterRunnable(LevelClickListener listener, Actor target) {
      this.listener = listener;
      this.target = target;
   }

   public final void run() {
      int index = this.listener.screen.levelImages.indexOf(this.target);
      System.out.println("@@@@@@@@"+GameState.GAMELEVEL);
      // Chapters 1 to 5 each get their own package prefix; any other chapter value keeps the chp1
      // prefix set on this line.
      this.listener.screen.levelClassPrefix = "com.renrotix.chp1.ScreenLevel_";
      if (GameState.chapter == 1) {
         this.listener.screen.levelClassPrefix = "com.renrotix.chp1.ScreenLevel_";
      }

      if (GameState.chapter == 2) {
         this.listener.screen.levelClassPrefix = "com.renrotix.chp2.ScreenLevel_";
      }

      if (GameState.chapter == 3) {
         this.listener.screen.levelClassPrefix = "com.renrotix.chp3.ScreenLevel_";
      }
      
      if (GameState.chapter == 4) {
          this.listener.screen.levelClassPrefix = "com.renrotix.chp4.ScreenLevel_";
       }
      
      if (GameState.chapter == 5) {
          this.listener.screen.levelClassPrefix = "com.renrotix.chp5.ScreenLevel_";
       }
      
      // Dispose and clear run before setScreen, so by the time loadingScreen2's show runs inside
      // setScreen, the atlas is already released and atlasAssets is empty.
      Atlas.textureAtlas.dispose();
      LoadingScreen.atlasAssets.clear();
      JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen2);
      GameState.levelStarted = true;
   }
}
