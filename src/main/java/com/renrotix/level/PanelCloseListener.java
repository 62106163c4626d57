/*
 * On touch-down, starts the panel's slide-out with its shared removeAction chained after it. It
 * sets GameState.GAME_STATE to 1 at once rather than when the slide ends.
 */
package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.state.GameState;

final class PanelCloseListener extends ClickListener {
    final LevelPanel panel;

    PanelCloseListener(LevelPanel panel) {
        this.panel = panel;
    }

    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        try {
            this.panel.panelGroup.addAction(LevelPanel.slideOut(this.panel.removeAction));
        } catch (Exception e) {
            e.printStackTrace();
        }

        GameState.GAME_STATE = 1;
        return super.touchDown(event, x, y, pointer, button);
    }
}
