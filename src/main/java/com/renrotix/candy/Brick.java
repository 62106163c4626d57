/*
 * Places tile-sized brick actors under candy cells and removes them when crushed. Bricks are built
 * through create or createPair, found in at by hit-testing GameScreen.gp_brick, and crushed by
 * Candy.crush when the candy above them is cleared. brickCount and GameState.collectedCount are
 * shared counters that only the plain kind 1 brick changes.
 */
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
 * counted in brickCount and collectedCount.
 */
public final class Brick
  extends Image
{
  /**
   * Both regions are looked up once when the class loads. The constructor compares the region by
   * reference against brickRegion to pick the kind, so a kind 1 brick needs this exact object.
   */
  public static TextureRegion brickRegion = com.renrotix.loader.AtlasLoader.findRegion(com.renrotix.assets.Atlas.game, com.renrotix.assets.ImageNames.brick);
  public static TextureRegion brickNewRegion = com.renrotix.loader.AtlasLoader.findRegion(com.renrotix.assets.Atlas.game, com.renrotix.assets.ImageNames.brickNew);
  public static int brickCount = 0;
  int column;
  int row;
  int kind = 1;
  public Vec2 position;
  
  private Brick(Group parent, TextureRegion region, Vec2 centre)
  {
    super(region);
    // Height is divided by aspect. Subtracting half the size centres the brick on the given centre.
    Size localSize = Size.of(com.renrotix.state.GameState.unit, com.renrotix.state.GameState.unit / com.renrotix.state.GameState.aspect);
    setSize(localSize.x, localSize.y);
    setPosition(centre.x - localSize.x / 2.0F, centre.y - localSize.y / 2.0F);
    setOrigin(localSize.x / 2.0F, localSize.y / 2.0F);
    this.position = centre;
    if (region == brickRegion)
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
    parent.addActor(this);
  }
  
  /**
   * Always makes a kind 1 brick, so each call raises brickCount by one.
   */
  public static Brick create(Group parent, int column, int row)
  {
    CandyUtils localCube = CandyUtils.cellAt(column, row);
    Brick localBrick = new Brick(parent, brickRegion, localCube.center());
    localBrick.column = column;
    localBrick.row = row;
    return localBrick;
  }
  
  private static Brick createOfKind(Group parent, int column, int row, int kind)
  {
    CandyUtils localCube = CandyUtils.cellAt(column, row);
    TextureRegion localTextureRegion = brickRegion;
    if (kind == 2) {
      localTextureRegion = brickNewRegion;
    }
    Brick localBrick = new Brick(parent, localTextureRegion, localCube.center());
    localBrick.column = column;
    localBrick.row = row;
    return localBrick;
  }
  
  public static Brick at(Vec2 pos)
  {
    // Hit-testing with touchable true skips untouchable actors. libGDX checks children from the
    // last added to the first, so where createPair stacked two bricks the kind 2 brick is found
    // first.
    Actor localActor = GameScreen.gp_brick.hit(pos.x, pos.y, true);
    if ((localActor != null) && (localActor.getName() != null) && ((localActor.getName().equals("brick")) || (localActor.getName().equals("bricknew")))) {
      return (Brick)localActor;
    }
    return null;
  }
  
  public static void createPair(Group parent, int column, int row)
  {
    // Both bricks share one cell. Kind 1 is added first, so it lies beneath kind 2, and brickCount
    // grows by only one.
    createOfKind(parent, column, row, 1);
    createOfKind(parent, column, row, 2);
  }
  
  public final void crush()
  {
    com.renrotix.audio.SoundManager.playEffect(9);
    com.renrotix.actors.EffectSpawner.spawnFloatingItem(GameScreen.gp_ani, this.position, this.column, this.kind);
    remove();
    // Only kind 1 advances collectedCount, mirroring brickCount, which only kind 1 increments.
    if (getName().equals("brick"))
    {
      com.renrotix.state.GameState.collectedCount += 1;
      com.renrotix.state.GameState.brickRefresh = true;
    }
  }
  
  @Override
  public final void act(float delta)
  {
    super.act(delta);
    // crush sets brickRefresh and the next act of any remaining brick clears it, so other readers
    // see it true only between a crush and that brick update.
    if (com.renrotix.state.GameState.brickRefresh) {
      com.renrotix.state.GameState.brickRefresh = false;
    }
  }
}
