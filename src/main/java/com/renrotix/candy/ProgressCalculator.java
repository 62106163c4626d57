/*
 * Turns the score into a progress ratio and maps the stored progress ratio to a star level from 0
 * to 3.
 */
package com.renrotix.candy;

import com.renrotix.state.GameState;
import com.renrotix.log.Logger;

public final class ProgressCalculator {

    public static float currentProgress() {
        // Progress reaches 1.0 when the score reaches twenty times scoreBase, so with scoreBase
        // 100 a score of 1000 gives 0.5.
        final float bi = ((float) GameState.score / (GameState.scoreBase * 20));
        Logger.log("@!~~~~~~~~~~~~~~~~bi:" + bi);
        return bi;
    }

    /**
     * Reads GameState.progress, not currentProgress(). A ratio of 0.9 or more gives 3 stars.
     */
    public static int starLevel() {
        final float bi = GameState.progress;
        int level = 0;
        if (bi < 0.3f) {
            level = 0;
        } else if (bi >= 0.3f && bi < 0.6f) {
            level = 1;
        } else if (bi >= 0.6f && bi < 0.9f) {
            level = 2;
        } else {
            level = 3;
        }
        return level;
    }
}
