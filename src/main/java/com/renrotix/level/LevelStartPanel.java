/*
 * Builds the result panel and slides it onto the stage as soon as it is constructed. The
 * constructor sizes the panel to 480x800 and places it one full width to the left. It adds itself
 * to GameScreen.stage and draws a background, a target or score label, a retry button and a next
 * button. For chapters up to 3 it also draws pass/fail icons with brick or gem progress. Every
 * value shown is read from GameState during construction, so GameState must already hold the
 * finished level's values. The two buttons hand control to RetryListener and NextListener, which
 * leave through a screen switch.
 */
package com.renrotix.level;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.candy.FrameSets;
import com.renrotix.hud.NumberLabel;
import com.renrotix.hud.StaticNumberLabel;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

public final class LevelStartPanel extends LevelResultPanel {
   /**
    * Set to the panel itself in the constructor; the score pass/fail icon is attached through this
    * reference, so it lands in the same group as the others.
    */
   Group rootGroup;
   public String[] iconNames = new String[]{ImageNames.iconPass, ImageNames.iconFail};
   /**
    * Computed once, when the panel is created: 30 wide and 30 / GameState.aspect high, so an
    * aspect of 0.6 gives a height of 50.
    */
   Size panelSize = Size.of(30.0F, 30.0F / GameState.aspect);

   public LevelStartPanel() {
      this.setSize(480.0F, 800.0F);
      // x = -480 is exactly one panel width left of the origin, so the panel starts fully off to
      // the left and the 480-unit move at the end brings it to x = 0.
      this.setPosition(-480.0F, 0.0F);
      // The panel attaches itself to the stage, so callers only need to construct it; toFront then
      // draws it above actors already on the stage.
      GameScreen.stage.addActor(this);
      this.rootGroup = this;
      this.toFront();
      String[] frameNames = new String[]{ImageNames.frameFirst, ImageNames.frameSecond};
      Image background;
      // The background must be set in both branches because the buttons are positioned from it.
      // Chapters up to 3 index a two-entry array by FLAG_MODE_BRICK_FRUIT, which must be 0 or 1.
      if(GameState.chapter <= 3) {
         background = ImageFactory.create(this, Atlas.regions, frameNames[GameState.FLAG_MODE_BRICK_FRUIT], Size.of(442.0F, 482.0F), Vec2.of(240.0F, 400.0F));
      } else {
         background = null;
         if(GameState.chapter >= 4) {
            // Chapters 4 and up use the large panel at the same size and position as the chapter 1
            // to 3 frame, so the same button offsets fit both.
            background = ImageFactory.create(this, Atlas.regions, ImageNames.panelLarge, Size.of(442.0F, 482.0F), Vec2.of(240.0F, 400.0F));
         }
      }

      background.getWidth();
      background.getHeight();
      Vec2 position = Vec2.of(195.0F, 460.0F);
      if(GameState.chapter <= 3) {
         // Chapters 1 to 3 show the target points in gem digits; later chapters show the current
         // score in icon digits, moved to (240, 390).
         StaticNumberLabel.create(this, FrameSets.gemFrames, position, GameState.TARGET_POINTS, 1.0F);
      } else {
         position = Vec2.of(240.0F, 390.0F);
         StaticNumberLabel.create(this, FrameSets.iconFrames, position, GameState.score, 1.0F);
      }

      String iconName;
      Size size;
      if(GameState.chapter <= 3) {
         position = Vec2.of(370.0F, 460.0F);
         // The pass icon appears once the score reaches the target.
         if(GameState.score >= GameState.TARGET_POINTS) {
            iconName = ImageNames.iconPass;
         } else {
            iconName = ImageNames.iconFail;
         }

         ImageFactory.create(this.rootGroup, Atlas.regions, iconName, Size.of(34.0F, 30.0F), position);
         // Both check rows sit at x = 370; the second row is 47 units below the first (460 to
         // 413).
         position = Vec2.of(370.0F, 413.0F);
         // Mode 0 passes when every brick is cleared (removed/total below). Other modes pass when
         // the three side A gems sum to the same as the three side B gems.
         if(GameState.FLAG_MODE_BRICK_FRUIT == 0) {
            if(GameState.collectedCount == GameState.BRICK_COUNT) {
               iconName = ImageNames.iconPass;
            } else {
               iconName = ImageNames.iconFail;
            }

            ImageFactory.create(this, Atlas.regions, iconName, Size.of(34.0F, 30.0F), position);
            // The counter is drawn at (260, 360), the spot the gem bar takes in the other mode.
            NumberLabel.create(this, FrameSets.gemFrames, Vec2.of(260.0F, 360.0F), GameState.collectedCount, GameState.BRICK_COUNT);
         } else {
            // For example, side A 2 + 3 + 1 = 6 and side B 4 + 1 + 1 = 6 give a pass even though
            // the single gems differ.
            if(GameState.sideAGemA + GameState.sideAGemB + GameState.sideAGemC == GameState.sideBGemA + GameState.sideBGemB + GameState.sideBGemC) {
               iconName = ImageNames.iconPass;
            } else {
               iconName = ImageNames.iconFail;
            }

            ImageFactory.create(this, Atlas.regions, iconName, Size.of(34.0F, 30.0F), position);
            size = Size.of(218.0F, 29.0F);
            ImageFactory.create(this, Atlas.regions, ImageNames.barBackground, size, Vec2.of(260.0F, 360.0F), 0.5F, 0.5F);
            iconName = ImageNames.separator;
            size = Size.of(8.400001F, 13.8F);
            // Separators at x = 196, 266 and 336 are 70 units apart; each side B gem is drawn 12
            // units right of a separator and each side A gem 12 units left of one, so every
            // separator stands between an A gem and a B gem.
            ImageFactory.create(this, Atlas.regions, iconName, size, Vec2.of(196.0F, 360.0F));
            iconName = ImageNames.separator;
            size = Size.of(8.400001F, 13.8F);
            ImageFactory.create(this, Atlas.regions, iconName, size, Vec2.of(266.0F, 360.0F));
            iconName = ImageNames.separator;
            size = Size.of(8.400001F, 13.8F);
            ImageFactory.create(this, Atlas.regions, iconName, size, Vec2.of(336.0F, 360.0F));
            TextureRegion[] frames = FrameSets.gemFrames;
            // Every gem is scaled from frame 0 to 80 percent (a 40x40 region gives 32x32), so all
            // frames are expected to share frame 0's size; each gem value is used directly as an
            // index into gemFrames.
            size = Size.of(frames[0].getRegionWidth() * 0.8F, frames[0].getRegionHeight() * 0.8F);
            ImageFactory.createRegion(this, frames[GameState.sideBGemA], size, Vec2.of(208.0F, 360.0F));
            ImageFactory.createRegion(this, frames[GameState.sideBGemB], size, Vec2.of(278.0F, 360.0F));
            ImageFactory.createRegion(this, frames[GameState.sideBGemC], size, Vec2.of(348.0F, 360.0F));
            ImageFactory.createRegion(this, frames[GameState.sideAGemA], size, Vec2.of(184.0F, 360.0F));
            ImageFactory.createRegion(this, frames[GameState.sideAGemB], size, Vec2.of(254.0F, 360.0F));
            ImageFactory.createRegion(this, frames[GameState.sideAGemC], size, Vec2.of(324.0F, 360.0F));
         }
      }

      // Both buttons get their position from the same background through Vec2.fromActor, with
      // offsets that differ only in x (132 and 320), so they share one row.
      Vec2 retryPosition = Vec2.fromActor(background, Vec2.of(132.0F, 98.0F));
      Image retryButton = ImageFactory.create(this, Atlas.regions, ImageNames.retryIcon, Size.of(102.0F, 50.0F), retryPosition);
      // The listener receives the panel and the button image; it animates the image and then runs
      // the retry step.
      retryButton.addListener(new RetryListener(this, retryButton));
      // The level label is placed 334 units above the retry button's y, so it follows the
      // background-relative button position.
      position = Vec2.of(292.0F, retryPosition.y + 330.0F + 4.0F);
      if(GameState.chapter <= 3) {
         NumberLabel.create(this, FrameSets.levelFrames, position, GameState.chapter, GameState.GAMELEVEL);
      }

      position = Vec2.fromActor(background, Vec2.of(320.0F, 98.0F));
      Image nextButton = ImageFactory.create(this, Atlas.regions, ImageNames.nextIcon, Size.of(102.0F, 50.0F), position);
      nextButton.addListener(new NextListener(this, nextButton));
      // slide the panel in from the left edge
      SequenceAction slideIn = Actions.sequence(Actions.moveBy(480.0F, 0.0F, 0.5F), Actions.run(new NoOpRunnable()));
      SoundManager.playStateSound(18);
      // The 0.5 s move of 480 units ends at x = 0, and the trailing runnable does nothing.
      this.addAction(slideIn);
   }

   /**
    * Calling this is enough to show the panel, because the constructor attaches it to the stage
    * and starts its slide-in.
    */
   public static LevelStartPanel create() {
      return new LevelStartPanel();
   }
}
