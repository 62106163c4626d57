/*
 * Finishes one collect flight started by EffectSpawner.collectItem: it plays a sound, clears
 * GameState.collecting, removes the flying image and marks the fruit board for redraw. Types 10,
 * 11 and 12 then raise the watermelon, apple or peach counter and play collect effect 5 over that
 * fruit's slot. Any other type does only the shared steps.
 */
package com.renrotix.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.layout.Vec2;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

final class CollectItemTask implements Runnable {
    private final Image image;
    private final int itemType;

    CollectItemTask(Image image, int itemType) {
        this.image = image;
        this.itemType = itemType;
    }

    @Override
    public void run() {
        SoundManager.playEffect(12);
        // Clearing this flag undoes the true that collectItem set when the flight began.
        GameState.collecting = false;
        image.remove();
        GameState.fruitBoardDirty = true;
        if (itemType == 10) {
            GameState.watermelonCount++;
            System.out.println("得到一个西瓜");
            System.out.println("得到一个西瓜");
            // From chapter 4 on, WIN_PROGRESS indices 0 to 2 mirror the counters because
            // ResultEvaluator compares that list. It must already hold three entries, or set
            // throws.
            if (GameState.chapter >= 4) {
                GameState.WIN_PROGRESS.set(0, GameState.watermelonCount);
            }
            // The burst is centred at x 313, a little right of the 288.5 target that collectItem
            // uses for this slot.
            EffectSpawner.spawnEffectOfType(GameScreen.gp_ani, Vec2.of(313.0f, 720.0f), 5);
        } else if (itemType == 11) {
            GameState.appleCount++;
            System.out.println("得到一个苹果");
            System.out.println("得到一个苹果");
            if (GameState.chapter >= 4) {
                GameState.WIN_PROGRESS.set(1, GameState.appleCount);
            }
            EffectSpawner.spawnEffectOfType(GameScreen.gp_ani, Vec2.of(367.0f, 720.0f), 5);
        } else if (itemType == 12) {
            GameState.peachCount++;
            System.out.println("得到一个水蜜桃");
            System.out.println("得到一个水蜜桃");

            if (GameState.chapter >= 4) {
                GameState.WIN_PROGRESS.set(2, GameState.peachCount);
            }
            EffectSpawner.spawnEffectOfType(GameScreen.gp_ani, Vec2.of(422.0f, 720.0f), 5);
        }

    }
}
