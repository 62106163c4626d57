/*
 * Extends libGDX Vector2 with static helpers that return either a new Vec2 or a float.
 */
package com.renrotix.layout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Vec2
  extends Vector2
{
  private Vec2(float x, float y)
  {
    super(x, y);
  }
  
  public static float length(Vec2 v)
  {
    // Returns the Euclidean length; for (3, 4) it returns 5.
    return (float)Math.sqrt(v.x * v.x + v.y * v.y);
  }
  
  public static Vec2 of(float x, float y)
  {
    return new Vec2(x, y);
  }
  
  /**
   * libGDX localToParentCoordinates writes into the vector it is given, so localPos is
   * overwritten. The returned Vec2 is a separate object.
   */
  public static Vec2 fromActor(Actor actor, Vec2 localPos)
  {
    Vector2 parentPos = actor.localToParentCoordinates(localPos);
    return of(parentPos.x, parentPos.y);
  }
  
  public static Vec2 minus(Vec2 a, Vec2 b)
  {
    float x = a.x - b.x;
    float y = a.y - b.y;
    return of(x, y);
  }
  
  public static Vec2 plus(Vec2 a, Vec2 b)
  {
    float x = a.x + b.x;
    float y = a.y + b.y;
    return of(x, y);
  }
  
  public static float distance(Vec2 point0, Vec2 point1)
  {
    float dx = point1.x - point0.x;
    float dy = point1.y - point0.y;
    // For (1, 1) and (4, 5), the differences are 3 and 4, which gives 5.
    return (float)Math.sqrt(dx * dx + dy * dy);
  }
}
