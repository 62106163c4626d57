/*
 * Switches the game reached through the listener's screen to the chapter screen held by
 * JewelsGame.instance when run.
 */
package com.game.screens;

final class ReturnToMenuTask implements Runnable {
    final StartPlayListener owner;

    ReturnToMenuTask(StartPlayListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        this.owner.screen.owner.setScreen(JewelsGame.instance.chapterScreen);
    }
}
