/*
 * Handles taps on the level buttons of LevelSelectScreen: one listener sits on the page group,
 * maps the touched image to a level number, and, unless the level is locked, plays a sound and a
 * press animation whose last step hands over to LevelEnterRunnable to leave the screen.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.log.Logger;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;

final class LevelClickListener extends ClickListener {
   final LevelSelectScreen screen;

   LevelClickListener(LevelSelectScreen screen) {
      this.screen = screen;
   }

   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      Actor target = event.getTarget();
      // Only a target that is one of the level images reacts; a tap on any other actor under the
      // page group goes straight to the super call.
      if (target != null && this.screen.levelImages.contains(target)) {
         int index = this.screen.levelImages.indexOf(target);
        // levelImages holds the three pages in order, so index 20 (page two, second row, first
        // column) becomes level 21.
        GameState.GAMELEVEL = index + 1;
         Logger.log("on clicked index is : " + index);
         SequenceAction pressAction = Actions.sequence(new Action[]{Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F), Actions.run(new LevelEnterRunnable(this, target))});
         int val = SaveData.getLevel(GameState.chapter, GameState.GAMELEVEL, 4);
         // A saved value of 4 picks the locked icon in LevelSelectScreen; level 1 of chapter 1 is
         // forced to 0 so it can always be entered.
         if (GameState.chapter == 1 && GameState.GAMELEVEL == 1) {
            val = 0;
         }

         Logger.log("[Level Data is]val : " + val + "---- flag_test : " + LevelSelectScreen.allLevelsOpen);
         // With allLevelsOpen set, even a locked level plays the sound and the press animation.
         if (val != 4 || LevelSelectScreen.allLevelsOpen) {
            SoundManager.playEffect(1);
            target.addAction(pressAction);
         }

         System.out.println("val----" + val);
         Logger.log("onclick the G.GAMELEVEL is : " + GameState.GAMELEVEL);
      }

      return super.touchDown(event, x, y, pointer, button);
   }
}
