/*
 * Builds the level-start panel, a 480 by 800 group that adds itself to GameScreen.stage. It draws
 * a background and goal rows chosen from GameState.chapter and the tag settings, then slides in
 * from the left while GameState.inputEnabled is held false. A touch on the panel, or a click on
 * its start button after a scale pulse, slides it back out. The shared removeAction then runs
 * LevelStartTask, which removes the group and turns input back on.
 */
package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.audio.SoundManager;
import com.renrotix.hud.StaticNumberLabel;
import com.renrotix.res.Atlas;
import com.renrotix.res.ImageNames;
import com.renrotix.candy.FrameSets;
import com.renrotix.state.GameState;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

public final class LevelPanel extends Group {
    /**
     * Always this panel; the close tasks and listeners reach the group through it.
     */
    Group panelGroup;
    String[] tagNames = new String[]{ImageNames.tagNameA, ImageNames.tagNameB, ImageNames.tagNameC};
    /**
     * One action instance shared by both close paths, each of which chains it after slideOut.
     */
    Action removeAction = Actions.run(new LevelStartTask(this));
    /**
     * Assigned only in the chapter 4 and up branch; it stays null otherwise.
     */
    Image detailImage;

    public LevelPanel() {
        Image icon;
        Image icon2;
        int rowY;

        this.setSize(480.0F, 800.0F);
        // x -480 puts the panel one full width off the left edge, ready for the slide-in.
        this.setPosition(-480.0F, 0.0F);
        GameScreen.stage.addActor(this);
        this.panelGroup = this;

        Image panelBg = ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.panelBackground, Size.of(441.0F, 482.0F), Vec2.of(240.0F, 400.0F));
        panelBg.getWidth();
        panelBg.getHeight();
        Size iconSize = Size.of(33.0F, 33.0F);

        // The two conditions cover every int, so exactly one layout runs. Chapters up to 3 get
        // fixed rows at y 506, 456 and 406; from chapter 4 the rows are driven by tagType.
        if (GameState.chapter <= 3) {
            ImageFactory.addAt(this, FrameSets.tagFrames[0], iconSize, Vec2.of(100.0F, 506.0F));
            ImageFactory.addAt(this, FrameSets.tagFrames[1], iconSize, Vec2.of(100.0F, 456.0F));
            ImageFactory.addAt(this, FrameSets.tagFrames[2], iconSize, Vec2.of(100.0F, 406.0F));
            ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.tagBar, Size.of(254.0F, 63.0F), Vec2.of(125.0F, 501.0F));

            StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(227.0F, 502.0F), GameState.FLAG_USER_MOVE_TIME, 1.0F);
            // FLAG_MODE_BRICK_FRUIT 0 shows one brick count. Any other value shows three fruit counts
            // at 0.7 scale.
            if (GameState.FLAG_MODE_BRICK_FRUIT == 0) {
                ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.tagSlotWide, Size.of(254.0F, 63.0F), Vec2.of(125.0F, 454.0F));
                ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.tagIcon, Size.of(30.0F, 30.0F), Vec2.of(280.0F, 454.0F));
                ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.smallIcon, Size.of(18.0F, 18.0F), Vec2.of(310.0F, 452.0F));
                StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(340.0F, 452.0F), GameState.BRICK_COUNT, 1.0F);
            } else {
                ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.tagSlotNarrow, Size.of(106.0F, 63.0F), Vec2.of(125.0F, 454.0F));
                ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.tagBanner, Size.of(174.40001F, 23.2F), Vec2.of(230.0F, 456.0F));
                ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.smallIcon, Size.of(10.0F, 10.0F), Vec2.of(259.0F, 455.0F));
                ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.smallIcon, Size.of(10.0F, 10.0F), Vec2.of(314.0F, 455.0F));
                ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.smallIcon, Size.of(10.0F, 10.0F), Vec2.of(369.0F, 455.0F));
                // Each count sits 14 px right of its icon at 259, 314 and 369, giving 55 px steps.
                StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(273.0F, 455.0F), GameState.fruitCountA, 0.7F);
                StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(328.0F, 455.0F), GameState.fruitCountB, 0.7F);
                StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(383.0F, 455.0F), GameState.fruitCountC, 0.7F);
            }

            if (GameState.panelVariant != 0) {
                ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.panelButtonOn, Size.of(254.0F, 63.0F), Vec2.of(125.0F, 389.0F));
            } else {
                ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.panelButtonOff, Size.of(254.0F, 63.0F), Vec2.of(125.0F, 389.0F));
            }

            StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(180.0F, 371.0F), GameState.TARGET_POINTS, 1.0F);
        } else if (GameState.chapter >= 4) {

            // When tagType is 0, both icons and the second-row image are hidden and no case below
            // adds anything, so only one bar remains visible.
            icon = ImageFactory.addAt(this, FrameSets.tagFrames[0], iconSize, Vec2.of(100.0F, 476.0F));
            icon2 = ImageFactory.addAt(this, FrameSets.tagFrames[1], iconSize, Vec2.of(100.0F, 406.0F));
            if (GameState.tagType == 0) {
                icon2.setVisible(false);
            }

            if (GameState.tagType == 0) {
                icon.setVisible(false);
            }

            // With tagType 0 the lone bar drops to 446; otherwise row one is at 476 and row two at
            // 476 - 70 = 406, level with icon2.
            if (GameState.tagType == 0) {
                rowY = 446;
            } else {
                rowY = 476;
            }

            ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.tagBar, Size.of(254.0F, 63.0F), Vec2.of(125.0F, rowY - 5));
            StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(227.0F, rowY), GameState.FLAG_USER_MOVE_TIME, 1.0F);
            this.detailImage = ImageFactory.addAt(this, Atlas.atlasTexture, ImageNames.tagBarMini, Size.of(108.0F, 63.0F), Vec2.of(125.0F, rowY - 70));
            if (GameState.tagType == 0) {
                this.detailImage.setVisible(false);
            }

            switch (GameState.tagType) {
                case 1:
                    System.out.println("Tag_Brick");
                    ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.tagIcon, Size.of(30.0F, 30.0F), Vec2.of(280.0F, (float) (rowY - 70 - 2)));
                    ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.smallIcon, Size.of(18.0F, 18.0F), Vec2.of(310.0F, (float) (rowY - 70 - 4)));
                    StaticNumberLabel.create(this, FrameSets.digitFrames, Vec2.of(340.0F, (float) (rowY - 70 - 4)), GameState.BRICK_COUNT, 1.0F);
                    break;
                case 2:
                    System.out.println("Tag_Fruit");
                    // Counts drawn icons only, so zero targets leave no gap: targets 0, 5, 2 put
                    // icons at x 260 and 300.
                    int shown = 0;

                    // One icon per fruit type still required, laid out left to right
                    for (int index = 0; index < GameState.fruitTargets.size(); ++index) {
                        // The index also selects tagNames, so fruitTargets must not have more than
                        // three entries.
                        if ((Integer) GameState.fruitTargets.get(index) > 0) {
                            ImageFactory.addCentered(this, Atlas.atlasTexture, this.tagNames[index], Size.of(30.0F, 30.0F), Vec2.of((float) (260 + shown * 40), (float) (rowY - 70 - 2)));
                            ++shown;
                        }
                    }
            }
        }

        // Slide-in moves 480 right over 0.3 s to x 0, then 20 back and 20 forward, ending at x 0
        // after 0.5 s.
        Group group = this.panelGroup;
        SoundManager.playEffect(6);
        // Slide in from the left with a small bounce
        group.addAction(Actions.sequence(Actions.moveBy(480.0F, 0.0F, 0.3F), Actions.moveBy(-20.0F, 0.0F, 0.1F), Actions.moveBy(20.0F, 0.0F, 0.1F), Actions.run(new NoOpTask())));
        // Stays false until LevelStartTask runs after the panel is removed.
        GameState.inputEnabled = false;
        System.out.println("G.GAME_STATE--~~~【" + GameState.GAME_STATE);

        // Attached to the whole group, so a touch-down anywhere on the panel, the start button
        // included, starts the slide-out.
        this.addListener(new PanelCloseListener(this));
        Image startButton = ImageFactory.addCentered(this, Atlas.atlasTexture, ImageNames.startButton, Size.of(149.6F, 60.5F), Vec2.of(240.0F, 252.0F));
        startButton.addListener(new PanelOpenListener(this, startButton));
    }

    /**
     * Moves 480 to the left over 0.1 s, then runs next, so the panel leaves the stage only after
     * it is out of view.
     */
    public static Action slideOut(Action next) {
        return Actions.sequence(Actions.moveBy(-480.0F, 0.0F, 0.1F), next);
    }

    /**
     * The constructor attaches the panel to the stage and starts its animation, so no reference
     * needs keeping.
     */
    public static void show() {
        new LevelPanel();
    }
}
