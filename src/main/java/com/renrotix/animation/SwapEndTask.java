/*
 * Ends a candy's swap move: sets its pending to 2 and moveState to 1, then, unless the candy is
 * merging, checks it for a match and flags a refresh if one is found.
 */
package com.renrotix.animation;

import com.renrotix.candy.Candy;
import com.renrotix.match.GemMatcher;
import com.renrotix.state.GameState;

final class SwapEndTask implements Runnable {
    private final Candy candy;

    SwapEndTask(Candy candy) {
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
