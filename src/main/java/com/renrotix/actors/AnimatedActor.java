/*
 * Plays a frame sequence once as a scene2d actor that removes itself from its parent when it is
 * done. The constructor sizes the actor from the first frame, builds a NORMAL-mode Animation and
 * attaches the actor to the given group, so constructing it is enough to show it. Each draw call
 * may advance the clock, then draws the current frame scaled and rotated. It detaches the actor
 * after the last frame.
 */
package com.renrotix.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.CandyUtils;
import com.renrotix.layout.Size;
import com.renrotix.state.GameState;

public final class AnimatedActor extends Actor {

    public TextureRegion[] frames;
    float frameDuration, totalDuration;
    float stateTime;
    public Animation<TextureRegion> animation;

    float baseScale = 1f;
    float scaleX = 1f, scaleY = 1f;

    public float rotation = 0;
    public CandyUtils cell = null;

    public AnimatedActor(Group parent, TextureRegion[] framesArg, float frameDurationArg, float scale, CandyUtils newCell) {
        frames = framesArg;
        frameDuration = frameDurationArg;
        // Used to wrap the clock in looping modes: 6 frames at 0.1 s give 0.6 s.
        totalDuration = frames.length * frameDuration;

        // An empty frame array throws here. The actor's size stays unscaled, and the scale is kept
        // in scaleX and scaleY below.
        final TextureRegion k = frames[0];
        final Size s = Size.of(k.getRegionWidth(), k.getRegionHeight());
        this.setSize(s.x, s.y);

        animation = new Animation<TextureRegion>(frameDuration, frames);
        animation.setPlayMode(Animation.PlayMode.NORMAL);

        scaleX = scale;
        scaleY = scale;
        this.setOrigin(this.getWidth() / 2, this.getHeight() / 2);

        parent.addActor(this);
        rotation = 0;
        cell = newCell;

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        super.draw(batch, parentAlpha);

        if (GameState.FLAG_RUNNING) {
            // Time advances only while GameState.FLAG_RUNNING is set, so animations freeze otherwise.
            stateTime += Gdx.graphics.getDeltaTime();
        }

        // This applies only if a caller switches the public animation to a looping mode. Under the
        // constructor's NORMAL mode the clock keeps growing until the actor is removed.
        if (animation.getPlayMode() == Animation.PlayMode.LOOP || animation.getPlayMode() == Animation.PlayMode.LOOP_PINGPONG || animation.getPlayMode() == Animation.PlayMode.LOOP_RANDOM || animation.getPlayMode() == Animation.PlayMode.LOOP_REVERSED) {
            stateTime %= totalDuration;
        }

        final TextureRegion currentFrame = animation.getKeyFrame(stateTime);
        if (currentFrame != null) {
            final float x = this.getX();
            final float y = this.getY();

            final float originX = currentFrame.getRegionWidth() / 2;
            final float originY = currentFrame.getRegionHeight() / 2;

            float width = currentFrame.getRegionWidth();
            width *= scaleX;
            float height = currentFrame.getRegionHeight();
            height *= scaleY;
            batch.draw(currentFrame, x, y, originX, originY, width, height, 1f, 1f, rotation);
        } else {
            Gdx.app.error("!!", "AnimaActor currentFrame==null" + stateTime);
        }

        // In NORMAL mode this becomes true once the clock reaches totalDuration, so one-shot
        // effects clean themselves up.
        if (animation.isAnimationFinished(stateTime)) {
            System.out.println("Animation Done");

            if (this.getParent() != null) {
                this.remove();
            }
        }
    }

}
