/*
 * Handles presses on the result panel's menu button: each press plays sound effect 1 and pulses
 * the image up to 1.1 scale and back over 0.2 seconds in total, after which a MenuRunnable built
 * from this listener runs.
 */
package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;

final class ButtonClickListener extends ClickListener {
    final LevelPanel2 panel;
    private final Image image;

    ButtonClickListener(LevelPanel2 panel, Image image) {
        this.panel = panel;
        this.image = image;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y,
                                   int pointer, int button) {
        SoundManager.playEffect(1);

        SequenceAction action = Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.1f),
                Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new MenuRunnable(this)));
        image.addAction(action);
        // The menu action is queued on press, so it fires when the pulse ends whether or not the
        // touch is later released over the button.
        return super.touchDown(event, x, y, pointer, button);
    }
}
