package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;

/**
 * Right button: pulses it, then calls the host when the pulse ends.
 */
final class ShopButtonListener extends ClickListener {
    final StartScreen owner;

    ShopButtonListener(StartScreen screen) {
        this.owner = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        SoundManager.playEffect(1);
        // Grows to 1.1 over 0.1 s and shrinks back over 0.1 s, so the host is called about 0.2 s
        // after the touch.
        SequenceAction pressAction = Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F), Actions.run(new ShopButtonTask(this)));
        this.owner.rightButton.addAction(pressAction);
        // Passing the event to super keeps ClickListener's press tracking working.
        return super.touchDown(event, x, y, pointer, button);
    }
}
