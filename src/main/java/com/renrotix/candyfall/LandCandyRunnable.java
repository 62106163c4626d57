/*
 * Arrival callback for a straight drop started by fallCandy: it marks the candy's cell filled,
 * sets pending to 2, then fires the special effect or tries a match, a same-column drop and a
 * diagonal drop in turn.
 */
package com.renrotix.candyfall;

import com.renrotix.candy.Candy;
import com.renrotix.match.GemMatcher;
import com.renrotix.audio.SoundManager;

final class LandCandyRunnable implements Runnable {
    private final Candy candy;

    LandCandyRunnable(Candy candy) {
        this.candy = candy;
    }

    @Override
    public final void run() {
        candy.cubeAt().state = 1;
        candy.pending = 2;

        if (candy.isSpecial() && candy.cubeAt().isSettled() && candy.cubeAt().landed) {
            candy.spawnEffect();
        } else if (!GemMatcher.checkMatch(candy) && !CandyFallLogic.tryDropToNeighbor(candy) && !CandyFallLogic.tryDropCandy(candy)) {
            candy.addAction(CandyFallLogic.bounceAction());

            if (!CandyFallLogic.soundMuted) {
                SoundManager.clearEffects();
            }
        }
    }
}
