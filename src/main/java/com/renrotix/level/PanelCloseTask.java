/*
 * Runs at the end of the start button's pulse and repeats PanelCloseListener's steps: slide the
 * panel out with removeAction queued after it, then set GAME_STATE to 1.
 */
package com.renrotix.level;

import com.renrotix.state.GameState;

final class PanelCloseTask implements Runnable {
    final PanelOpenListener listener;

    PanelCloseTask(PanelOpenListener listener) {
        this.listener = listener;
    }

    public final void run() {
        try {
            listener.panel.panelGroup.addAction(LevelPanel.slideOut(listener.panel.removeAction));
        } catch (Exception e) {
            e.printStackTrace();
        }

        GameState.GAME_STATE = 1;
    }
}
