/*
 * Spawns the game's short visual effects and flying items on a scene2d group. One-shot frame
 * animations go through spawnAnimation, which builds a self-removing AnimatedActor and places it
 * relative to a point, while the two switch methods map effect numbers to frame sets, speeds and
 * scales. Flying items and bells spin while following a fixed three-point Bezier path that ends at
 * y -50, and are then removed. collectItem flies an existing image to one of three fruit slots and
 * leaves CollectItemTask to update the counters when it lands.
 */
package com.renrotix.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renrotix.motion.BezierMoveAction;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.candy.CandyUtils;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.candy.FrameSets;
import com.renrotix.state.GameState;

public final class EffectSpawner {

    /**
     * @param vOffsetRatio vertical offset ratio (typically 0.5f or 0.1f)
     */
    private static void spawnAnimation(Group parent, Vec2 pos, float frameDuration, float scale, TextureRegion[] frames, float vOffsetRatio) {

        // The AnimatedActor adds itself to parent and takes the unscaled size of its first frame,
        // so the size is multiplied by scale below.
        final Actor indicator = new AnimatedActor(parent, frames, frameDuration, scale, CandyUtils.fromPosition(pos));
        final Size size = Size.of(indicator.getWidth() * scale, indicator.getHeight() * scale);
        // Centres the scaled effect on pos.x and puts pos vOffsetRatio of the way up from its
        // bottom. A 40 by 40 frame at scale 1.5 becomes 60 by 60, so pos (100, 200) with ratio 0.5
        // gives (70, 170), and with ratio 0.1 gives (70, 194).
        indicator.setPosition(pos.x - size.x * 0.5f, pos.y - size.y * vOffsetRatio);
    }

    public static void spawnEffectOfType(Group parent, Vec2 pos, int effectType) {
        switch (effectType) {
        case 1:
            spawnAnimation(parent, pos, 0.1f, 1.5f, FrameSets.smallBurstFrames, 0.5f);
            break;
        case 2:
            spawnAnimation(parent, pos, 0.1f, 1.5f, FrameSets.smallFlashFrames, 0.5f);
            break;
        case 3:
            spawnAnimation(parent, pos, 0.1f, 2f, FrameSets.largeBurstFrames, 0.5f);
            break;
        case 4:
            spawnAnimation(parent, pos, 0.1f, 2f, FrameSets.largeFlashFrames, 0.5f);
            break;
        case 5:
            spawnAnimation(parent, pos, 0.1f, 1.5f, FrameSets.collectFrames, 0.5f);
            break;

        // Unknown types spawn nothing.
        default:
            break;
        }
    }

    public static void spawnFloatingItem(Group parent, Vec2 pos, int column, int mode) {

        String texName = ImageNames.flyItem;
        // Mode 2 picks the special texture, and every other mode uses the plain one.
        if (mode == 2) {
            texName = ImageNames.flyItemSpecial;
        } else {
            texName = ImageNames.flyItem;
        }

        final Image up_flyitem = ImageFactory.create(parent, Atlas.main, texName, Size.of(GameState.unit, GameState.unit), pos);
        // Turns once every 0.5 s until the image is removed at the end of the sequence.
        up_flyitem.addAction(Actions.forever(Actions.rotateBy(360.0f, 0.5f)));
        // Columns above 3 fly to the opposite side. With dir 1 and pos.x 200, the control points' x
        // values are 100, 0 and -50. The path ends at y -50.
        final int dir = (column > 3) ? -1 : +1;
        final SequenceAction seqItem = Actions.sequence();
        seqItem.addAction(
                new BezierMoveAction(0.8f,
                        Vec2.of(pos.x - dir * 100, pos.y + 150f),
                        Vec2.of(pos.x - dir * 100 - dir * 100, pos.y - 150f),
                        Vec2.of(pos.x - dir * 100 - dir * 100 - dir * 50, -50f)));

        seqItem.addAction(Actions.run(new RemoveImageTask(up_flyitem)));
        up_flyitem.addAction(seqItem);
    }

    /**
     * itemType 10, 11 and 12 select slots 0, 1 and 2. Any other value flies to the left slot and
     * leaves collectSlot unchanged.
     */
    public static void collectItem(Image image, int itemType, Vec2 initPos) {

        Vec2 targetPos = Vec2.of(288.5f, 708.5f);// default:left position
        if (itemType == 10) {
            GameState.collectSlot = 0;
            targetPos = Vec2.of(288.5f, 708.5f);
        }
        if (itemType == 11) {
            GameState.collectSlot = 1;
            targetPos = Vec2.of(343.5f, 708.5f);
        }
        if (itemType == 12) {
            GameState.collectSlot = 2;
            targetPos = Vec2.of(398.5f, 708.5f);
        }
        final SequenceAction seqitem = Actions.sequence();

        // Speed is one cell per 0.05 s. With a unit of 50 that is 1000 units per second, so a
        // distance of 500 takes 0.5 s.
        final float setspeed = GameState.unit / 0.05f;
        // The time comes from the distance from initPos, not from where the image stands, and it
        // is zero when the two points coincide. A unit of zero makes the speed zero and the time
        // infinite or NaN.
        final float d = Vec2.distance(initPos, targetPos);
        final float setTime = d / setspeed;
        seqitem.addAction(new BezierMoveAction(setTime, Vec2.of(480.0f, 350.0f), targetPos));
        seqitem.addAction(Actions.run(new CollectItemTask(image, itemType)));
        image.addAction(seqitem);
        // Set after the action is queued, and cleared by CollectItemTask when the flight ends.
        GameState.collecting = true;
    }

    public static void spawnFloatingBell(Group parent, Vec2 pos, int rowCount) {
        final Image up_flyitem = ImageFactory.create(parent, Atlas.main, ImageNames.bell, Size.of(GameState.unit, GameState.unit), pos);
        up_flyitem.addAction(Actions.forever(Actions.rotateBy(360.0f, 0.5f)));
        // Uses the same spin and path as spawnFloatingItem, with rowCount choosing the side, but
        // HideImageTask runs at the end, and it also removes the image.
        final int dir = (rowCount > 3) ? -1 : +1;
        final SequenceAction seqItem = Actions.sequence();
        seqItem.addAction(
                new BezierMoveAction(
                        0.8f,
                        Vec2.of(pos.x - dir * 100, pos.y + 150f),
                        Vec2.of(pos.x - dir * 100 - dir * 100, pos.y - 150f),
                        Vec2.of(pos.x - dir * 100 - dir * 100 - dir * 50, -50f)));
        seqItem.addAction(
                Actions.run(new HideImageTask(up_flyitem)));
        up_flyitem.addAction(seqItem);
    }

    public static void spawnEffectAt(Group parent, Vec2 pos, int effectType) {
        switch (effectType) {
        case 0:

            spawnAnimation(parent, pos, 0.1f, 1.2f, FrameSets.clearFrames, 0.5f);
            break;
        // Types 1 and 2 spawn nothing.
        case 1:

            break;
        case 2:
            break;
        case 3:
            spawnAnimation(parent, pos, 0.1f, 1.5f, FrameSets.blastFrames, 0.5f);
            break;
        case 4:

            // Rise frames run twice as fast and sit with pos near their bottom edge, one tenth of
            // the height up.
            spawnAnimation(parent, pos, 0.05f, 1.2f, FrameSets.riseFrames, 0.1f);
            break;
        default:
            break;
        }
    }
}
