/*
 * Arrival callback for moveCandyToCell: it fills the stored target cell rather than looking the
 * cell up, then chains an effect, a match or another drop like the other settle runnables.
 */
package com.renrotix.candyfall;

import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.match.GemMatcher;
import com.renrotix.audio.SoundManager;

final class SettleCellRunnable implements Runnable {
    private final CandyUtils cell;
    private final Candy candy;

    SettleCellRunnable(CandyUtils cell, Candy candy) {
        this.cell = cell;
        this.candy = candy;
    }

    @Override
    public final void run() {
        this.cell.state = 1;
        this.candy.pending = 2;

        if (this.candy.isSpecial() && this.candy.cubeAt().isSettled() && this.candy.cubeAt().landed) {
            this.candy.spawnEffect();
        } else {
            // Unlike the other two callbacks, no bounce is added when nothing follows; only the
            // sound call runs, and it is skipped when soundMuted is set.
            if (!GemMatcher.checkMatch(this.candy) && !CandyFallLogic.tryDropToNeighbor(this.candy) && !CandyFallLogic.tryDropCandy(this.candy) && !CandyFallLogic.soundMuted) {
                SoundManager.clearEffects();
            }
        }
    }
}
