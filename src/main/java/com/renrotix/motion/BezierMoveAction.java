/*
 * A scene2d action that moves its actor along a Bezier curve, starting wherever the actor is when
 * the action begins and passing through the given points.
 */
package com.renrotix.motion;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import java.util.ArrayList;

public final class BezierMoveAction extends TemporalAction {
	ArrayList points = new ArrayList();
    Path path;
    float startX;
    float startY;

    public BezierMoveAction(float duration, Vector2 ...vector2s) {
        setDuration(duration);
        for (int i = 0; i < vector2s.length; i++) {
            points.add(vector2s[i]);
        }
    }

    protected final void begin() {
        // Prepends the actor's position at start so the curve begins there; libGDX Bezier supports
        // two to four points, so the constructor should get one to three.
        points.add(0, new Vector2(startX = actor.getX(), startY = actor.getY())); //目前候选者的位置
        Vector2[] controlPoints = new Vector2[points.size()];
        for (int i = 0; i < points.size(); i++) {
            controlPoints[i] = (Vector2) points.get(i);
        }
        path = new Bezier(controlPoints);
    }

    protected final void update(float percent) {
        // percent runs from 0 to 1 over the duration, and the curve point is written straight to
        // the actor's position.
        Vector2 p = (Vector2) path.valueAt(new Vector2(), percent);
        actor.setPosition(p.x, p.y);
    }
}
