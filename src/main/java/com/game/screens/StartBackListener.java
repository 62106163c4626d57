/*
 * Key listener on the start screen's stage: every key is logged and consumed, and BACK is passed
 * on to the host's onBackPressed.
 */
package com.game.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.log.Logger;

final class StartBackListener extends ClickListener {
   final StartScreen screen;

   StartBackListener(StartScreen screen) {
      this.screen = screen;
   }

   public final boolean keyDown(InputEvent event, int keycode) {
      Logger.log("My--BACK !!----000");
      if (keycode == Input.Keys.BACK) {
         Logger.log("My--BACK !!");
         JewelsGame.instance.host.onBackPressed();
      }

      return true;
   }
}
