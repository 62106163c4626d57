/*
 * Final step of the panel's slide-out. It detaches the panel group, turns GameState.inputEnabled
 * back on and, for a few early levels, shows an intro tip on GameScreen.stage.
 */
package com.renrotix.level;

import com.game.screens.GameScreen;
import com.renrotix.res.ImageNames;
import com.renrotix.state.GameState;

final class LevelStartTask implements Runnable {
    final LevelPanel panel;

    LevelStartTask(LevelPanel panel) {
        this.panel = panel;
    }

    public final void run() {
        try {
            this.panel.panelGroup.remove();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try, so input comes back even if the removal throws.
        GameState.inputEnabled = true;
        // Only chapter 1 levels 1 to 6 and 8 have a tip; level 7 and every other chapter start
        // with none.
        if (GameState.chapter == 1 && GameState.GAMELEVEL == 1) {
            TipDialog.show(GameScreen.stage, ImageNames.levelTitle1);
        } else if (GameState.chapter == 1 && GameState.GAMELEVEL == 2) {
            TipDialog.show(GameScreen.stage, ImageNames.levelTitle2);
        } else if (GameState.chapter == 1 && GameState.GAMELEVEL == 3) {
            TipDialog.show(GameScreen.stage, ImageNames.levelTitle3);
        } else if (GameState.chapter == 1 && GameState.GAMELEVEL == 4) {
            TipDialog.show(GameScreen.stage, ImageNames.levelTitle4);
        } else if (GameState.chapter == 1 && GameState.GAMELEVEL == 5) {
            TipDialog.show(GameScreen.stage, ImageNames.levelTitle5);
        } else if (GameState.chapter == 1 && GameState.GAMELEVEL == 6) {
            TipDialog.show(GameScreen.stage, ImageNames.levelTitle6);
        } else if (GameState.chapter == 1 && GameState.GAMELEVEL == 8) {
            TipDialog.show(GameScreen.stage, ImageNames.levelTitle8);
        }

    }
}
