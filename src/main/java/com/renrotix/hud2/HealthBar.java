/*
 * Draws a progress bar on GameScreen.gp_bg, taken from a 148×9 atlas region and anchored at (241,
 * 681), with a width of 148 × GameState.progress. The constructor adds the first image and
 * registers this actor. On each frame, act checks barDirty; when it is set, act swaps the image
 * for one cut to the new width, raises gang1 to gang3 above it, and clears the flag. Callers
 * change progress and then set barDirty.
 */
package com.renrotix.hud2;

import com.game.screens.GameScreen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renrotix.layout.Size;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Vec2;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.loader.AtlasLoader;
import com.renrotix.state.GameState;

// Bar whose width follows GameState.progress; rebuilt whenever GameState.barDirty is set.
public final class HealthBar extends Actor {
    Image oldBarA = null;
    Image oldBarB = null;
    Image oldBarC = null;
    Vec2 startPos = Vec2.of(241.0f, 680.0f);
    Vec2 endPos = Vec2.of(345.0f, 680.0f);
    Vec2 midPos = Vec2.of(245.0f, 680.0f);
    Image bar = null;

    public HealthBar() {
        // The full region is 148x9, and the width is 148 times GameState.progress, so progress is
        // expected in 0..1.
        TextureRegion region = new TextureRegion(AtlasLoader.findRegion(Atlas.main, ImageNames.healthBar), 0, 0, 148, 9);
        bar = ImageFactory.addRegionImage(GameScreen.gp_bg, region, Size.of(148.0f * GameState.progress, 9.0f), Vec2.of(241.0f, 681.0f));

        GameScreen.gp_bg.addActor(this);
    }

    public static void create() {
        new HealthBar();
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        if (GameState.barDirty) {
            if (bar != null) {
                bar.remove();
            }
            // The region is cut to the truncated width. For example, progress 0.5 gives a 74-pixel
            // region drawn at 74×9, and 0.333 gives a 49-pixel region drawn 49.28 wide.
            TextureRegion newRegion = new TextureRegion(
                    AtlasLoader.findRegion(Atlas.main, ImageNames.healthBar),
                    0,
                    0,
                    (int) (148.0f * GameState.progress),
                    9
            );
            bar = ImageFactory.addRegionImage(GameScreen.gp_bg, newRegion, Size.of(148.0f * GameState.progress, 9.0f), Vec2.of(241.0f, 681.0f));
            // The new image is added on top of gp_bg, so the gang actors must be raised again to
            // stay above it.
            GameScreen.gang1.toFront();
            GameScreen.gang2.toFront();
            GameScreen.gang3.toFront();
            GameState.barDirty = false;
        }
    }
}
