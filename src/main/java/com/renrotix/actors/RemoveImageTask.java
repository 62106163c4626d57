/*
 * Runnable that removes the given image from its parent, ending a floating item's flight.
 */
package com.renrotix.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class RemoveImageTask implements Runnable {
    private final Image image;

    RemoveImageTask(Image image) {
        this.image = image;
    }

    @Override
    public void run() {
        image.remove();
    }
}
