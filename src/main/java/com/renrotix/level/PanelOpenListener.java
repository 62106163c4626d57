/*
 * Reacts to a completed click on the start button with a 0.2 s scale pulse, after which
 * PanelCloseTask slides the panel out.
 */
package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PanelOpenListener extends ClickListener {
    final LevelPanel panel;
    private final Image image;

    PanelOpenListener(LevelPanel panel, Image image) {
        this.panel = panel;
        this.image = image;
    }

    public final void clicked(InputEvent event, float x, float y) {
        // clicked fires on a touch-up over the button, so the pulse begins only on release.
        super.clicked(event, x, y);
        SequenceAction action = Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F), Actions.run(new PanelCloseTask(this)));
        this.image.addAction(action);
    }
}
