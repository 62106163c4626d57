/*
 * Responds to a press on the next button. It plays sound effect 1 and pulses the button image to
 * 1.1 scale and back, then runs NextRunnable.
 */
package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;

final class NextListener extends ClickListener {
   final LevelResultPanel owner;
   private final Image image;

   NextListener(LevelResultPanel panel, Image image) {
      this.owner = panel;
      this.image = image;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      SoundManager.playEffect(1);
      // The runnable starts only after both 0.1 s scale steps, so the screen changes about 0.2 s
      // after the press.
      SequenceAction press = Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F), Actions.run(new NextRunnable(this)));
      this.image.addAction(press);
      return super.touchDown(event, x, y, pointer, button);
   }
}
