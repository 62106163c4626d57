/*
 * Click listener that, on every click, writes five GameState values to the Logger, one per line,
 * each after a fixed label; the first label is printed with GameState.moveState.
 */
package com.renrotix.level3;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.state.GameState;
import com.renrotix.log.Logger;

final class DebugFlagLogger extends ClickListener {

    DebugFlagLogger() {
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        Logger.log("G.FLAG_CRUSH_CHECK_EN=====" + GameState.moveState);
        Logger.log("G.FLAG_FALL_EN=====" + GameState.FALL_EN);
        Logger.log("G.FLAG_FALL_CHECK_AGAIN=====" + GameState.FALL_CHECK_AGAIN);
        Logger.log("G.FLAG_FINAL_TRY=====" + GameState.FLAG_FINAL_TRY);
        Logger.log("G.FLAG_MOVE_BONUS=====" + GameState.FLAG_MOVE_BONUS);
    }
}
