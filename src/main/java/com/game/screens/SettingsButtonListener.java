/*
 * On touch, turns sound off: the sound-off button is brought to the front, the disabled setting is
 * saved, and GameState takes its sound flag from the saved value.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;

final class SettingsButtonListener extends ClickListener {
    final StartScreen owner;

    SettingsButtonListener(StartScreen screen) {
        this.owner = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.owner.soundOffButton.toFront();
        SaveData.setSoundEnabled(false);
        // Read back from SaveData so GameState matches what storage holds.
        GameState.soundEnabled = SaveData.isSoundEnabled();
        return super.touchDown(event, x, y, pointer, button);
    }
}
