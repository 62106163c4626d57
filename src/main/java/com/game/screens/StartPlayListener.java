/*
 * Play button on the start screen: a tap plays a sound at once, then scales the button to 1.1 and
 * back over 0.2 seconds before running ReturnToMenuTask.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;

final class StartPlayListener extends ClickListener {
   final StartScreen screen;

   StartPlayListener(StartScreen screen) {
      this.screen = screen;
   }

   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      SoundManager.playEffect(1);
      // The task runs only after both 0.1 second scale steps have finished, so the follow-up comes
      // after the visible press.
      SequenceAction pressAction = Actions.sequence(new Action[]{Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F), Actions.run(new ReturnToMenuTask(this))});
      this.screen.playButton.addAction(pressAction);
      return super.touchDown(event, x, y, pointer, button);
   }
}
