/*
 * Moves two candies into each other's cube positions over one second and marks both pending 1;
 * when done, the first runs SwapStartTask and the second SwapEndTask, which settle and match-check
 * their candy.
 */
package com.renrotix.animation;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.renrotix.candy.Candy;
import com.renrotix.layout.Vec2;

public final class SwapAnimator {
    public static void animateSwap(Candy first, Candy second) {
        Vec2 firstCenter = first.cubeAt().center();
        Vec2 secondCenter = second.cubeAt().center();
        // E.g. cube centres (10,20) and (50,20) give moves of (40,0) and (-40,0).
        Vec2 toSecond = Vec2.minus(secondCenter, firstCenter);
        Vec2 toFirst = Vec2.minus(firstCenter, secondCenter);
        SequenceAction firstMove = Actions.sequence(Actions.moveBy(toSecond.x, toSecond.y, 1.0F), Actions.run(new SwapStartTask(first)));
        SequenceAction secondMove = Actions.sequence(Actions.moveBy(toFirst.x, toFirst.y, 1.0F), Actions.run(new SwapEndTask(second)));
        first.addAction(firstMove);
        second.addAction(secondMove);
        first.pending = 1;
        second.pending = 1;
    }
}
