package com.renrotix.candy;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

/**
 * Tile-sized obstacle under a cell. Kind 1 is named "brick" and kind 2 "bricknew"; only kind 1 is
 * counted in brickCount and bricksCleared.
 */
public final class Brick
  extends Image
{
  public static TextureRegion brickRegion = com.renrotix.loader.AtlasLoader.findRegion(com.renrotix.assets.Atlas.game, com.renrotix.assets.ImageNames.brick);
  public static TextureRegion brickNewRegion = com.renrotix.loader.AtlasLoader.findRegion(com.renrotix.assets.Atlas.game, com.renrotix.assets.ImageNames.brickNew);
  public static int brickCount = 0;
  int row;
  int column;
  int kind = 1;
  public Vec2 position;
  
  private Brick(Group paramStage, TextureRegion paramTextureRegion, Vec2 paramVec2)
  {
    super(paramTextureRegion);
    // Height is divided by aspectRatio. Subtracting half the size centres the brick on paramVec2.
    Size localSize = Size.of(com.renrotix.state.GameState.unit, com.renrotix.state.GameState.unit / com.renrotix.state.GameState.aspect);
    setSize(localSize.x, localSize.y);
    float f1 = paramVec2.x;
    float f3 = paramVec2.y;
    float f4 = localSize.y / 2.0F;
    setPosition(f1 - localSize.x / 2.0F, f3 - f4);
    setOrigin(localSize.x / 2.0F, localSize.y / 2.0F);
    this.position = paramVec2;
    // The kind is decided by region identity, so only the shared brickRegion instance yields kind
    // 1.
    if (paramTextureRegion == brickRegion)
    {
      setName("brick");
      this.kind = 1;
      brickCount += 1;
    }
    else
    {
      setName("bricknew");
      this.kind = 2;
    }
    paramStage.addActor(this);
  }
  
  public static Brick create(Group paramStage, int paramInt1, int paramInt2)
  {
    CandyUtils localCube = CandyUtils.get(paramInt1, paramInt2);
    Brick localBrick = new Brick(paramStage, brickRegion, localCube.center());
    localBrick.row = paramInt1;
    localBrick.column = paramInt2;
    return localBrick;
  }
  
  private static Brick createOfKind(Group paramStage, int paramInt1, int paramInt2, int paramInt3)
  {
    CandyUtils localCube = CandyUtils.get(paramInt1, paramInt2);
    TextureRegion localTextureRegion = brickRegion;
    if (paramInt3 == 2) {
      localTextureRegion = brickNewRegion;
    }
    Brick localBrick = new Brick(paramStage, localTextureRegion, localCube.center());
    localBrick.row = paramInt1;
    localBrick.column = paramInt2;
    return localBrick;
  }
  
  /**
   * Hit-tests gp_brick only. The name check keeps other actors in that group from being cast;
   * returns null when nothing matches.
   */
  public static Brick at(Vec2 paramVec2)
  {
    Actor localActor = GameScreen.gp_brick.hit(paramVec2.x, paramVec2.y, true);
    if ((localActor != null) && (localActor.getName() != null) && ((localActor.getName().equals("brick")) || (localActor.getName().equals("bricknew")))) {
      return (Brick)localActor;
    }
    return null;
  }
  
  /**
   * Stacks both kinds on the same cell; brickCount rises by one.
   */
  public static void createPair(Group paramStage, int paramInt1, int paramInt2)
  {
    createOfKind(paramStage, paramInt1, paramInt2, 1);
    createOfKind(paramStage, paramInt1, paramInt2, 2);
  }
  
  public final void crush()
  {
    com.renrotix.audio.SoundManager.playEffect(9);
    com.renrotix.actors.EffectSpawner.spawnFloatingItem(GameScreen.gp_ani, this.position, this.row, this.kind);
    remove();
    // Only kind 1 advances bricksCleared, mirroring brickCount, which only kind 1 increments.
    if (getName().equals("brick"))
    {
      com.renrotix.state.GameState.collectedCount += 1;
      com.renrotix.state.GameState.brickRefresh = true;
    }
  }
  
  @Override
  public final void act(float paramFloat)
  {
    super.act(paramFloat);
    // Every brick clears the shared flag, so the first brick to act in a frame consumes it.
    if (com.renrotix.state.GameState.brickRefresh) {
      com.renrotix.state.GameState.brickRefresh = false;
    }
  }
}
