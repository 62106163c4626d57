/*
 * Handles a touch-down on a toggle image by storing sound as off in SaveData and copying the
 * stored flag into GameState. No music refresh is made here.
 */
package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.storage.SaveData;
import com.renrotix.state.GameState;

final class MusicOffListener extends ClickListener {
    private final Image image;

    MusicOffListener(Image image) {
        this.image = image;
    }

    /**
     * Turns sound off, then reads the stored value back so GameState.soundEnabled matches SaveData.
     */
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Raises the pressed image to the top of its parent's draw order, so the chosen state is
        // the one drawn.
        this.image.toFront();
        SaveData.setSoundEnabled(false);
        GameState.soundEnabled = SaveData.isSoundEnabled();
        return super.touchDown(event, x, y, pointer, button);
    }
}
