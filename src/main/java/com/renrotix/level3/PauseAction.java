package com.renrotix.level3;

import com.renrotix.state.GameState;

/**
 * Runs at the end of the pause button bounce and moves GAME_STATE from 1 to 2.
 */
final class PauseAction implements Runnable {

    final ScalePauseListener owner;

    PauseAction(ScalePauseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        System.out.println("pause");
        GameState.GAME_STATE = 2;
    }
}
