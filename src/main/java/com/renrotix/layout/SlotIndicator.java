/*
 * Shows three dots in a row with a highlight over the dot for LevelSelectScreen.pageIndex, as a
 * Group placed so that its middle dot lands on the given centre. act moves the highlight to the
 * current page's dot while needsUpdate is set.
 */
package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.LevelSelectScreen;

import java.util.ArrayList;

public final class SlotIndicator
  extends Group
{
  /**
   * Local positions of the three dots in order. pageIndex indexes this list, so a value outside 0
   * to 2 throws.
   */
  ArrayList slotPositions = new ArrayList();
  Image slotLeft;
  Image slotMiddle;
  Image slotRight;
  Image highlight;
  public boolean needsUpdate = false;
  
  public SlotIndicator(Group parent, Vec2 center)
  {
    // Heights are divided by GameState.aspect; for example, an aspect of 2 makes each dot 12 by 6.
    float heightScale = 1.0F / com.renrotix.state.GameState.aspect;
    this.slotLeft = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotDot, Size.of(12.0F, 12.0F * heightScale), Vec2.of(6.0F, 6.0F));
    this.slotMiddle = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotDot, Size.of(12.0F, 12.0F * heightScale), Vec2.of(26.0F, 6.0F));
    this.slotRight = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotDot, Size.of(12.0F, 12.0F * heightScale), Vec2.of(46.0F, 6.0F));
    this.slotPositions.add(Vec2.of(6.0F, 6.0F));
    this.slotPositions.add(Vec2.of(26.0F, 6.0F));
    this.slotPositions.add(Vec2.of(46.0F, 6.0F));
    // The highlight is 14.4 wide, 1.2 times a dot, and starts on the current page's dot.
    this.highlight = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotHighlight, Size.of(14.400001F, 14.400001F * heightScale), (Vec2)this.slotPositions.get(LevelSelectScreen.pageIndex));
    // The middle dot sits at local (26, 6), so this offset puts the middle dot on center.
    setPosition(center.x - 26.0F, center.y - 6.0F);
    parent.addActor(this);
  }
  
  @Override
  public final void act(float delta)
  {
    super.act(delta);
    if (this.needsUpdate)
    {
      float x = ((Vec2)this.slotPositions.get(LevelSelectScreen.pageIndex)).x;
      float y = ((Vec2)this.slotPositions.get(LevelSelectScreen.pageIndex)).y;
      Image image = this.highlight;
      float width = image.getWidth();
      float height = image.getHeight();
      // Subtracting half its size centres the highlight on the dot. For example, a 14.4 by 14.4
      // highlight on the dot at (46, 6) goes to (38.8, -1.2).
      image.setPosition(x - width / 2.0F, y - height / 2.0F);
      this.needsUpdate = true;
    }
  }
}
