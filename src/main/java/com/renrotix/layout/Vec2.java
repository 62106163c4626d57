package com.renrotix.layout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Built only through of(). minus, plus, length and distance return new values and leave their
 * arguments untouched.
 */
public final class Vec2
  extends Vector2
{
  private Vec2(float paramFloat1, float paramFloat2)
  {
    super(paramFloat1, paramFloat2);
  }
  
  public static float length(Vec2 paramVec2)
  {
    return (float)Math.sqrt(paramVec2.x * paramVec2.x + paramVec2.y * paramVec2.y);
  }
  
  public static Vec2 of(float paramFloat1, float paramFloat2)
  {
    return new Vec2(paramFloat1, paramFloat2);
  }
  
  /**
   * libGDX localToParentCoordinates writes into the vector it is given, so paramVec2 is
   * overwritten. The returned Vec2 is a separate object.
   */
  public static Vec2 fromActor(Actor paramActor, Vec2 paramVec2)
  {
    Vector2 localVector2 = paramActor.localToParentCoordinates(paramVec2);
    return of(localVector2.x, localVector2.y);
  }
  
  public static Vec2 minus(Vec2 paramVec21, Vec2 paramVec22)
  {
    float f1 = paramVec21.x - paramVec22.x;
    float f2 = paramVec21.y - paramVec22.y;
    return of(f1, f2);
  }
  
  public static Vec2 plus(Vec2 paramVec21, Vec2 paramVec22)
  {
    float f1 = paramVec21.x + paramVec22.x;
    float f2 = paramVec21.y + paramVec22.y;
    return of(f1, f2);
  }
  
  /**
   * Euclidean distance; for example (0,0) to (3,4) gives 5.
   */
  public static float distance(Vec2 point0, Vec2 point1)
  {
    float f1 = point1.x - point0.x;
    float f2 = point1.y - point0.y;
    return (float)Math.sqrt(f1 * f1 + f2 * f2);
  }
}
