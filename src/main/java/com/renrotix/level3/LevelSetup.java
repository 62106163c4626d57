package com.renrotix.level3;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.candy.FrameSets;
import com.renrotix.hud.BonusLabel;
import com.renrotix.hud.CounterLabel;
import com.renrotix.hud.FruitBoard;
import com.renrotix.hud.NumberLabel;
import com.renrotix.hud.ScoreLabel;
import com.renrotix.hud.TopBar;
import com.renrotix.state.GameState;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.log.Logger;
import com.renrotix.level2.LevelDataReader;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;

import java.util.ArrayList;

public final class LevelSetup {

    /**
     * Chooses the bonus widget on the top bar from the level data. Segment 2 selects the fruit
     * board, and a positive BRICK_COUNT selects the brick label.
     */
    public static void applyLevelBonus() {
        // Only chapter 5 reads its own file. Every other chapter reads the chapter 4 file.
        String path = GameState.chapter == 5 ? "map/setlevel_chp5.tex" : "map/setlevel_chp4.tex";
        ArrayList content = LevelDataReader.readSegmentIntsQuiet(path, GameState.GAMELEVEL, 2);
        // Any positive sum of segment 2 selects the fruit board. For example, values 0, 3, 0 sum
        // to 3, giving target 2.
        int total = 0;
        for (int i = 0; i < content.size(); i++) {
            total += ((Integer) content.get(i)).intValue();
        }
        // 2 = fruit, 3 = brick, anything else = plain top bar
        int target = total > 0 ? 2 : 0;
        content = LevelDataReader.readSegmentIntsQuiet(path, GameState.GAMELEVEL, 3);
        // Checked after the fruit test, so the brick label wins when both conditions hold.
        if (GameState.BRICK_COUNT > 0) {
            target = 3;
        }
        // target is only ever 0, 2 or 3, so indexing stays in range. Index 0 logs an empty name.
        String[] names = {"", "", "TYPE_FRUIT", "TYPE_BRICK"};
        Logger.log("############\n");
        Logger.log("############type is :" + names[target] + "\n");
        Logger.log("############");
        switch (target) {
            case 2:
                FruitBoard.create(GameScreen.gp_bg, Vec2.of(395.0F, 721.0F), FrameSets.fruitFrames);
                break;
            case 3:
                BonusLabel.create(GameScreen.gp_bg, Vec2.of(424.0F, 722.0F), GameState.BRICK_COUNT, FrameSets.fruitFrames);
                break;
            default: {
                int bgIndex = GameState.BG_INDEX;
                TextureRegion[] frames = FrameSets.topBarFrames;
                TopBar.create(GameScreen.gp_bg);
                break;
            }
        }
    }

    /**
     * Actors are drawn in the order they are added to gp_bg, so the title image goes first and the
     * labels and button are drawn over it.
     */
    public static void buildButtons() {
        Image titleImage = ImageFactory.create(GameScreen.gp_bg, Atlas.mainAtlas,
                GameScreen.titleRes[GameState.TITLE_INDEX], Size.of(480.0F, 158.0F), Vec2.of(240.0F, 721.0F));
        titleImage.addListener(new DebugFlagLogger());
        // GameScreen builds this after the progress bar and the target labels, so the title moves
        // down to sit just above the background, gp_bg's first child.
        titleImage.setZIndex(1);
        Vec2 levelPos = Vec2.of(284.0F, 774.0F);
        NumberLabel.create(GameScreen.gp_bg, FrameSets.digitFrames,
                levelPos, GameState.chapter, GameState.GAMELEVEL);
        ScoreLabel.create(GameScreen.gp_bg, Vec2.of(132.0F, 721.0F), FrameSets.scoreFrames);
        CounterLabel.create(GameScreen.gp_bg, Vec2.of(240.0F, 720.0F), FrameSets.counterFrames);
        Vec2 pausePos = Vec2.of(426.0F, 671.0F);
        // Float division, so an aspect of 1.5 gives a height of 20, and an aspect of 0 gives an
        // infinite height.
        Size pauseSize = Size.of(40.0F, 30.0F / GameState.aspect);
        Image pauseButton = ImageFactory.create(GameScreen.gp_bg, Atlas.mainAtlas, ImageNames.pauseButton, pauseSize, pausePos);
        pauseButton.addListener(new ScalePauseListener(pauseButton));
    }
}
