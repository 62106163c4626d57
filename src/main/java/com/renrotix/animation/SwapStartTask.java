/*
 * Ends the first candy's swap move, doing the same as SwapEndTask: pending becomes 2, moveState 1,
 * and a found match on a non-merging candy flags a refresh.
 */
package com.renrotix.animation;

import com.renrotix.candy.Candy;
import com.renrotix.match.GemMatcher;
import com.renrotix.state.GameState;

final class SwapStartTask implements Runnable {
    private final Candy candy;

    SwapStartTask(Candy candy) {
        this.candy = candy;
    }

    @Override
    public final void run() {
        this.candy.pending = 2;
        GameState.moveState = 1;
        if (!this.candy.merging && GemMatcher.checkMatch(this.candy)) {
            GameState.needsRefresh = true;
        }
    }
}
