/*
 * Turns a touch-down on an image into a click sound and a short scale pulse. When the pulse ends,
 * ScreenChangeTask runs and leaves for the loading screen.
 */
package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

final class ButtonPressListener extends ClickListener {
    private final Image image;

    ButtonPressListener(Image image) {
        this.image = image;
    }

    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Raised at touch time: the paused stage must act again for the pulse to reach the
        // screen change 0.2 s later.
        GameState.FLAG_RUNNING = true;
        SoundManager.playEffect(1);
        try {
            // Each scale step lasts 0.1 s, so ScreenChangeTask runs only once the image is back at
            // full size.
            SequenceAction action = Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F), Actions.run(new ScreenChangeTask(this)));
            this.image.addAction(action);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.touchDown(event, x, y, pointer, button);
    }
}
