/*
 * Wobbles a candy between 15 and -15 degrees, 0.3 s each way, for as long as no swap runs. The
 * actor joins the candy's parent so it receives act calls; once GameState.swapping is set it
 * removes itself and the wobble, levels the candy and clears GameState.rotating.
 */
package com.renrotix.animation;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.renrotix.candy.Candy;
import com.renrotix.state.GameState;

public final class RotatingHighlight extends Actor {
    Candy candy;
    RepeatAction rotation = null;

    /**
     * The target must already be in a group, since getParent() is used to attach this actor.
     */
    private RotatingHighlight(Candy target) {
        this.rotation = Actions.forever(Actions.sequence(Actions.rotateTo(15.0F, 0.3F), Actions.rotateTo(-15.0F, 0.3F)));
        target.addAction(this.rotation);
        target.getParent().addActor(this);
        this.candy = target;
    }

    public static RotatingHighlight create(Candy target) {
        return new RotatingHighlight(target);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // Stop wobbling the candy as soon as a swap starts
        if (GameState.swapping) {
            this.remove();
            if (this.rotation != null && this.candy != null) {
                this.candy.removeAction(this.rotation);
            }

            this.candy.setRotation(0.0F);
            GameState.rotating = false;
        }

    }
}
