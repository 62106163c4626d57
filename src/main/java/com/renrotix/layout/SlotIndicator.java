package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.LevelSelectScreen;

import java.util.ArrayList;

/**
 * Three-dot page indicator. The highlight sits on the dot indexed by LevelSelectScreen.pageIndex,
 * which must be 0, 1 or 2.
 */
public final class SlotIndicator
  extends Group
{
  ArrayList slotPositions = new ArrayList();
  Image slotLeft;
  Image slotMiddle;
  Image slotRight;
  Image highlight;
  public boolean needsUpdate = false;
  
  public SlotIndicator(Group paramStage, Vec2 paramVec2)
  {
    // Heights are divided by aspectRatio; for example, a ratio of 2 makes each dot 12 by 6.
    float f1 = 1.0F / com.renrotix.state.GameState.aspect;
    this.slotLeft = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotDot, Size.of(12.0F, 12.0F * f1), Vec2.of(6.0F, 6.0F));
    this.slotMiddle = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotDot, Size.of(12.0F, 12.0F * f1), Vec2.of(26.0F, 6.0F));
    this.slotRight = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotDot, Size.of(12.0F, 12.0F * f1), Vec2.of(46.0F, 6.0F));
    this.slotPositions.add(Vec2.of(6.0F, 6.0F));
    this.slotPositions.add(Vec2.of(26.0F, 6.0F));
    this.slotPositions.add(Vec2.of(46.0F, 6.0F));
    // The highlight is 1.2 times the dot size (12 × 1.2 = 14.4).
    this.highlight = ImageFactory.create(this, com.renrotix.assets.Atlas.ui, com.renrotix.assets.ImageNames.slotHighlight, Size.of(14.400001F, 14.400001F * f1), (Vec2)this.slotPositions.get(LevelSelectScreen.pageIndex));
    // The middle dot sits at local (26, 6), so this offset puts the middle dot on paramVec2.
    setPosition(paramVec2.x - 26.0F, paramVec2.y - 6.0F);
    paramStage.addActor(this);
  }
  
  @Override
  public final void act(float paramFloat)
  {
    super.act(paramFloat);
    if (this.needsUpdate)
    {
      // Recentres the highlight on the current page's dot. Half its width and height are
      // subtracted because setPosition places the lower-left corner.
      paramFloat = ((Vec2)this.slotPositions.get(LevelSelectScreen.pageIndex)).x;
      float f1 = ((Vec2)this.slotPositions.get(LevelSelectScreen.pageIndex)).y;
      Image localImage = this.highlight;
      float f2 = localImage.getWidth();
      float f3 = localImage.getHeight();
      localImage.setPosition(paramFloat - f2 / 2.0F, f1 - f3 / 2.0F);
      this.needsUpdate = true;
    }
  }
}
