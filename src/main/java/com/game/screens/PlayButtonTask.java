package com.game.screens;

final class PlayButtonTask implements Runnable {
    final PlayButtonListener owner;

    PlayButtonTask(PlayButtonListener listener) {
        this.owner = listener;
    }

    /**
     * Runs at the end of the play button pulse. Starts the game through the shared host.
     */
    @Override
    public final void run() {
        JewelsGame.instance.host.startGame();
    }
}
