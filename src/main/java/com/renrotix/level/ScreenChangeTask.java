/*
 * Sets GameState.reloadFromGame, switches the game to its loading screen, and shows an
 * interstitial ad only while LevelSelectScreen.allLevelsOpen is false.
 */
package com.renrotix.level;

import com.game.screens.JewelsGame;
import com.game.screens.LevelSelectScreen;
import com.renrotix.state.GameState;

final class ScreenChangeTask implements Runnable {
    final ButtonPressListener listener;

    ScreenChangeTask(ButtonPressListener listener) {
        this.listener = listener;
    }

    public final void run() {
        GameState.reloadFromGame = true;
        JewelsGame.instance.setScreen(JewelsGame.instance.loadingScreen);
        if (!LevelSelectScreen.allLevelsOpen) {
            JewelsGame.instance.host.showInterstitialAd();
        }

    }
}
