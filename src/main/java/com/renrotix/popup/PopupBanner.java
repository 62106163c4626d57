/*
 * Shows a scaling banner on GameScreen.gp_ani when the combo count enters one of three ranges,
 * once per range until resetBanners runs. Each pending field is 1 while its tier may still appear
 * and drops to 0 once it has appeared. Each banner grows, settles and rises; then BannerDoneTask
 * sets finished, and the next act removes the group and the image and clears
 * GameState.bannerShowing.
 */
package com.renrotix.popup;

import com.game.screens.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renrotix.audio.SoundManager;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;

// Banner popup shown once per tier as the combo count rises.
public final class PopupBanner extends Group {
    public static int firstBannerPending = 1;
    public static int secondBannerPending = 1;
    public static int thirdBannerPending = 1;

    int ageTicks = 0;
    Image banner = null;
    boolean finished = false;

    /**
     * tier must be 0 to 2, since it indexes both arrays. The image is added to gp_ani beside this
     * group rather than inside it, so act must remove both.
     */
    private PopupBanner(int tier) {
        GameScreen.gp_ani.addActor(this);

        banner = ImageFactory.addAtlasImage(
                GameScreen.gp_ani,
                Atlas.main,
                new String[] {ImageNames.bannerTier1, ImageNames.bannerTier2, ImageNames.bannerTier3}[tier],
                new Size[] {Size.of(168.0f, 53.0f), Size.of(237.0f, 53.0f), Size.of(244.0f, 47.0f)}[tier],
                Vec2.of(240.0f, 400.0f)
        );
        banner.setScale(0.1f);

        // The steps total 0.2 + 0.2 + 0.5 = 0.9 seconds of animation before finished is set.
        SequenceAction action = Actions.sequence(
                Actions.scaleTo(1.1f, 1.1f, 0.2f),
                Actions.scaleTo(1.0f, 1.0f, 0.2f),
                Actions.moveBy(0.0f, 50.0f, 0.5f),
                Actions.run(new BannerDoneTask(this))
        );
        banner.addAction(action);
    }

    public static void resetBanners() {
        firstBannerPending = 1;
        secondBannerPending = 1;
        thirdBannerPending = 1;
    }

    private static void showBanner(int tier) {
        new PopupBanner(tier);
        // Effect 21 is great.mp3 at volume 0.5.
        SoundManager.playEffect(21);
        GameState.bannerShowing = true;
    }

    /**
     * Tier 0 covers 15 to 20, tier 1 covers 26 to 30, and tier 2 covers anything above 30; below
     * 15 and 21 to 25 show nothing. For example, 28 fails the first test and the second test, so
     * it reaches tier 1 and shows it if that tier is still pending.
     */
    public static void checkBanners() {
        if (GameState.comboCount >= 15 && GameState.comboCount <= 20) {
            if (firstBannerPending == 1) {
                showBanner(0);
                firstBannerPending--;
            }
            return;
        }

        if (GameState.comboCount <= 25 || GameState.comboCount > 30) {
            if (GameState.comboCount > 30 && thirdBannerPending == 1) {
                showBanner(2);
                thirdBannerPending--;
            }
            return;
        }

        if (secondBannerPending == 1) {
            showBanner(1);
            secondBannerPending--;
        }
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        ageTicks++;

        if (finished) {
            remove();
            banner.remove();
            GameState.bannerShowing = false;
        }
    }
}
