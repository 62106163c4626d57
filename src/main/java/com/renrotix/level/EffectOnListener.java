package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;
import com.renrotix.storage.SaveData;
import com.renrotix.state.GameState;

final class EffectOnListener extends ClickListener {
    private final Image image;

    EffectOnListener(Image image) {
        this.image = image;
    }

    /**
     * Turns music on in SaveData and mirrors the stored value into GameState.musicEnabled. The
     * background music refresh runs last, after the new setting is stored.
     */
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.image.toFront();
        SaveData.setMusicEnabled(true);
        GameState.musicEnabled = SaveData.isMusicEnabled();
        SoundManager.refreshBgMusic();
        return super.touchDown(event, x, y, pointer, button);
    }
}
