package com.renrotix.level3;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.state.GameState;
import com.renrotix.audio.SoundManager;

/**
 * Pause button. A press bounces the image, and GAME_STATE is set to 2 only when the animation
 * ends.
 */
final class ScalePauseListener extends ClickListener {

    private final Image image;

    ScalePauseListener(Image image) {
        this.image = image;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning false drops the touch, so no sound or bounce plays unless GAME_STATE is 1.
        if (GameState.GAME_STATE != 1) {
            return false;
        }
        SoundManager.playEffect(1);
        // The bounce takes 0.1 s up and 0.1 s back. Until it ends GAME_STATE is still 1, so a
        // second press within 0.2 s queues another sequence.
        SequenceAction action = Actions.sequence(
                Actions.scaleTo(1.1F, 1.1F, 0.1F),
                Actions.scaleTo(1.0F, 1.0F, 0.1F),
                Actions.run(new PauseAction(this))
        );
        image.addAction(action);
        return super.touchDown(event, x, y, pointer, button);
    }
}
