package com.game.screens;

final class PlayButtonTask implements Runnable {
    final PlayButtonListener owner;

    PlayButtonTask(PlayButtonListener listener) {
        this.owner = listener;
    }

    /**
     * Runs at the end of the left button pulse: the host asks the player to rate the game.
     */
    @Override
    public final void run() {
        JewelsGame.instance.host.rateGame();
    }
}
