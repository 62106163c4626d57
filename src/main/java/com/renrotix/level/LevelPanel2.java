/*
 * Builds the end-of-level result panel and switches between level screens. The constructor adds
 * the panel to the stage one screen-width off to the left and slides it in. It draws the menu,
 * retry and next buttons, shows the stored best score beside this run's score, saves the score
 * when it beats the best, and draws one to three stars. changeLevel reads and updates
 * GameState.chapter and GAMELEVEL, then loads the matching level screen by class name and hands it
 * to the game.
 */
package com.renrotix.level;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.game.screens.JewelsGame;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.candy.FrameSets;
import com.renrotix.candy.ProgressCalculator;
import com.renrotix.hud.NumberLabel;
import com.renrotix.hud.StaticNumberLabel;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.log.Logger;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;

public final class LevelPanel2 extends LevelResultPanel {
    Group root;

    public LevelPanel2() {

        setSize(480, 800);
        // Starting at x = -480, the 480-pixel move below leaves the panel at x = 0 once the slide
        // ends.
        setPosition(-480, 0);
        GameScreen.stage.addActor(this);
        root = this;

        Image bg = ImageFactory.create(this, Atlas.gameAtlas, ImageNames.panelBackground,
                Size.of(443, 475), Vec2.of(240, 400));
        bg.getWidth();
        bg.getHeight();

        Vec2 buttonPos = Vec2.of(133, 234);
        Image menuButton = ImageFactory.create(this, Atlas.gameAtlas, ImageNames.menuButton,
                Size.of(98, 49), buttonPos);
        menuButton.addListener(new ButtonClickListener(this, menuButton));

        // The level number sits 358 above the button row: 234 + 330 + 28 = 592.
        Vec2 levelNumPos = Vec2.of(290, buttonPos.y + 330 + 28);
        NumberLabel.create(this, FrameSets.labelFrames, levelNumPos, GameState.chapter,
                GameState.GAMELEVEL);

        Vec2 retryPos = Vec2.of(347, 234);
        Image retryButton = ImageFactory.create(this, Atlas.gameAtlas, ImageNames.retryButton,
                Size.of(98, 49), retryPos);
        retryButton.addListener(new RetryListener(this, retryButton));

        Vec2 nextPos = Vec2.of(240, 289);
        Image nextButton = ImageFactory.create(this, Atlas.gameAtlas, ImageNames.nextButton,
                Size.of(98, 49), nextPos);
        nextButton.addListener(new NextListener(this, nextButton));

        SequenceAction slideIn = Actions.sequence(Actions.moveBy(480, 0, 0.5f), Actions.run(new NoOpRunnable()));
        SoundManager.playStateSound(19);
        addAction(slideIn);

        // Read before the save below, so the left number is the previous best and the right one is
        // this run's score.
        int oldBest = SaveData.getBestLevel(GameState.chapter, GameState.GAMELEVEL);
        StaticNumberLabel.create(this, FrameSets.scoreFrames, Vec2.of(146, 441), oldBest, 1.0f);

        int newScore = GameState.score;
        StaticNumberLabel.create(this, FrameSets.scoreFrames, Vec2.of(335, 441), newScore, 1.0f);

        // A strictly higher score is needed, so a score that only equals the best leaves the saved
        // value as it is.
        if (newScore > oldBest) {
            SaveData.setBestLevel(GameState.chapter, GameState.GAMELEVEL, newScore);
        }

        int starCount = ProgressCalculator.starLevel();
        // A zero result is raised to 1 so at least one star shows. Any value other than 1, 2 or 3
        // after this step draws no star.
        if (starCount == 0) {
            starCount = starCount + 1;
        }

        Vec2 star1 = Vec2.of(137, 370);
        Vec2 star2 = Vec2.of(243, 370);
        Vec2 star3 = Vec2.of(343, 370);
        Size base=Size.of(66,64);
        if (starCount == 3) {
            ImageFactory.create(this, Atlas.gameAtlas, ImageNames.starIcon, base, star1);
            ImageFactory.create(this, Atlas.gameAtlas, ImageNames.starIcon, base, star2);
            ImageFactory.create(this, Atlas.gameAtlas, ImageNames.starIcon, base, star3);
        } else if (starCount == 2) {
            ImageFactory.create(this, Atlas.gameAtlas, ImageNames.starIcon, base, star1);
            ImageFactory.create(this, Atlas.gameAtlas, ImageNames.starIcon, base, star2);
        } else if (starCount == 1) {
            ImageFactory.create(this, Atlas.gameAtlas, ImageNames.starIcon, base, star1);
        }
    }

    public static LevelPanel2 create() {
        return new LevelPanel2();
    }

    /**
     * With next false the current level is rebuilt as a fresh screen. With next true the level, or
     * the chapter, advances first.
     */
    public static void changeLevel(boolean next) {

        // Chapters outside 1 to 5 keep the chp1 prefix, so chapter 7 at level 3 would load
        // com.renrotix.chp1.ScreenLevel_3.
        String chapterPackage = "com.renrotix.chp1.ScreenLevel_";
        if (GameState.chapter == 1) {
            chapterPackage = "com.renrotix.chp1.ScreenLevel_";
        }
        if (GameState.chapter == 2) {
            chapterPackage = "com.renrotix.chp2.ScreenLevel_";
        }
        if (GameState.chapter == 3) {
            chapterPackage = "com.renrotix.chp3.ScreenLevel_";
        }
        if (GameState.chapter == 4) {
            chapterPackage = "com.renrotix.chp4.ScreenLevel_";
        }
        if (GameState.chapter == 5) {
            chapterPackage = "com.renrotix.chp5.ScreenLevel_";
        }
        try {
            if (next) {
                // Each chapter runs to level 48, and from level 48 the next chapter starts at
                // level 1. For example, chapter 2 level 48 becomes
                // com.renrotix.chp3.ScreenLevel_1. In chapter 5 at level 48 no branch matches and
                // the screen stays as it is.
                if (GameState.GAMELEVEL < 48) {
                    // The level is advanced before the lookup, so if loading fails GameState
                    // already points at the new level.
                    GameState.GAMELEVEL = (GameState.GAMELEVEL + 1);
                    // The named class needs an accessible no-argument constructor and must
                    // implement Screen. Otherwise the reflection call or the cast throws, and the
                    // catch below handles it.
                    Screen nextScreen = (Screen) Class.forName(
                            chapterPackage + GameState.GAMELEVEL).newInstance();
                    Logger.log("[@next:]G.GAMELEVEL------>" + chapterPackage+ GameState.GAMELEVEL);
                    JewelsGame.instance.setScreen(nextScreen);

                } else if (GameState.chapter == 1) {
                    GameState.chapter = 2;
                    GameState.GAMELEVEL = 1;
                    Screen nextScreen = (Screen) Class.forName(
                            "com.renrotix.chp2.ScreenLevel_" + GameState.GAMELEVEL)
                            .newInstance();
                    JewelsGame.instance.setScreen(nextScreen);
                } else if (GameState.chapter == 2) {
                    GameState.chapter = 3;
                    GameState.GAMELEVEL = 1;
                    Screen nextScreen = (Screen) Class.forName(
                            "com.renrotix.chp3.ScreenLevel_" + GameState.GAMELEVEL)
                            .newInstance();
                    JewelsGame.instance.setScreen(nextScreen);
                } else if (GameState.chapter == 3) {
                    GameState.chapter = 4;
                    GameState.GAMELEVEL = 1;
                    Screen nextScreen = (Screen) Class.forName(
                            "com.renrotix.chp4.ScreenLevel_" + GameState.GAMELEVEL)
                            .newInstance();
                    JewelsGame.instance.setScreen(nextScreen);
                } else if (GameState.chapter == 4) {
                    GameState.chapter = 5;
                    GameState.GAMELEVEL = 1;
                    Screen nextScreen = (Screen) Class.forName(
                            "com.renrotix.chp5.ScreenLevel_" + GameState.GAMELEVEL)
                            .newInstance();
                    JewelsGame.instance.setScreen(nextScreen);
                }
            } else {
                Logger.log("[@retry:]G.GAMELEVEL------>" + GameState.GAMELEVEL);
                Screen nextScreen = (Screen) Class.forName(chapterPackage
                        + GameState.GAMELEVEL).newInstance();
                JewelsGame.instance.setScreen(nextScreen);
            }
        } catch (Exception e) {
            // Any exception from the lookup, construction or cast is only printed, so the screen
            // is not switched. Changes already made to chapter and level stay.
            e.printStackTrace();
        }
    }
}
