/*
 * Ends a created candy's pop by clearing its pendingSpecial flag. When activeCandies holds
 * specialCount + 1 candies and none still pops, it sets moveState 1, passes them to CandyRemover
 * and crushes the stored bomb; e.g. with specialCount 3 it fires at four candies.
 */
package com.renrotix.swap;

import com.renrotix.candy.Candy;
import com.renrotix.candyfall.CandyFallLogic;
import com.renrotix.crush.CandyRemover;
import com.renrotix.state.GameState;

final class SpecialRemovalTask implements Runnable {
    private final Candy candy;

    SpecialRemovalTask(Candy candy) {
        this.candy = candy;
    }

    @Override
    public final void run() {
        this.candy.pendingSpecial = false;
        // Once every marked candy has been collected and none is still pendingSpecial, clear them
        if (GameState.activeCandies.size() == CandySwapper.specialCount + 1 && !CandyFallLogic.hasPendingSpecial(GameState.activeCandies)) {
            GameState.moveState = 1;
            CandyRemover.create(GameState.activeCandies);
            CandySwapper.pendingSpecial.crush();
            CandySwapper.pendingSpecial = null;
        }

    }
}
