/*
 * Previous-page button on the level select screen: each tap plays a sound and a pulse on the
 * button, then asks movePage to slide back with dir 1.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.layout.Effects;
import com.renrotix.audio.SoundManager;

final class PrevPageListener extends ClickListener {
   final LevelSelectScreen screen;

   PrevPageListener(LevelSelectScreen screen) {
      this.screen = screen;
   }

   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      SoundManager.playEffect(1);
      this.screen.prevButton.addAction(Effects.createPulse());
      // The sound and the pulse play even when movePage ignores the request.
      this.screen.movePage(1);
      return super.touchDown(event, x, y, pointer, button);
   }
}
