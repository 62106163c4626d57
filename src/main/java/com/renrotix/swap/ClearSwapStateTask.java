/*
 * Runs when the first candy of a special swap lands: input is re-enabled, specialSwapping ends,
 * and the last created and clicked candies are forgotten.
 */
package com.renrotix.swap;

import com.renrotix.candy.Candy;
import com.renrotix.state.GameState;

final class ClearSwapStateTask implements Runnable {
    ClearSwapStateTask() {
    }

    @Override
    public final void run() {
        GameState.inputEnabled = true;
        GameState.specialSwapping = false;
        Candy.lastCreated = null;
        Candy.lastClicked = null;
    }
}
