/*
 * Drains a caller-supplied list of candies as an actor in GameScreen.gp_candy, crushing at most
 * one per frame in which GameState.FLAG_CRUSH is set, and sets GameState.moveState to 1 once the
 * list is empty.
 */
package com.renrotix.crush;

import com.game.screens.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.renrotix.candy.Candy;
import com.renrotix.state.GameState;
import com.renrotix.log.Logger;

import java.util.ArrayList;

/**
 * Crushes the pending candies one per FLAG_CRUSH signal, then sets moveState. The fields are
 * static, so a new instance takes over the list and count.
 */
public final class CandyRemover extends Actor {

    public static int count = 0;
    public static ArrayList pending = new ArrayList();
    public static Candy target = null;
    boolean active = false;

    private CandyRemover(ArrayList list) {
        GameScreen.gp_candy.addActor(this);
        // The field refers to the caller's list itself, so each removal below also shrinks that
        // list.
        pending = list;
        active = true;
        count = 0;
    }

    public static void create(ArrayList arrayList) {
        new CandyRemover(arrayList);
    }

    @Override
    public final void act(float dt) {
        super.act(dt);
        if (active) {
            if (GameState.FLAG_CRUSH) {
                Candy crushTarget = (Candy) pending.get(0);
                // A candy with no parent is dropped without being crushed; either way the flag is
                // cleared, so one signal consumes one entry.
                if (crushTarget.getParent() != null) {
                    crushTarget.crush();
                    pending.remove(crushTarget);
                    Logger.log("~~~~~~cursh sp");
                } else {
                    pending.remove(crushTarget);
                }
                GameState.FLAG_CRUSH = false;
            }
            // Checked even without a signal, so a list that is empty from the start ends the actor
            // on its first frame.
            if (pending.size() == 0) {
                remove();
                GameState.moveState = 1;
            }
        }
    }

}
