/*
 * Next-page button on the level select screen: each tap plays a sound and a pulse on the button,
 * then asks movePage to slide forward with dir -1.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.layout.Effects;
import com.renrotix.audio.SoundManager;

final class NextPageListener extends ClickListener {
   final LevelSelectScreen screen;

   NextPageListener(LevelSelectScreen screen) {
      this.screen = screen;
   }

   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      SoundManager.playEffect(1);
      this.screen.nextButton.addAction(Effects.createPulse());
      // The sound and the pulse play even when movePage ignores the request.
      this.screen.movePage(-1);
      return super.touchDown(event, x, y, pointer, button);
   }
}
