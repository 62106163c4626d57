/*
 * Each instance is bound to one chapter image. On touch-down it plays sound effect 1 and passes
 * that image to ChapterScreen.onChapterSelected, which maps it to a chapter number and switches
 * screens.
 */
package com.game.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.renrotix.audio.SoundManager;

final class ChapterImageClickListener extends ClickListener{
	final ChapterScreen screen;
	private final Image image;
	ChapterImageClickListener(ChapterScreen screen, final Image image) {
		this.screen = screen;
		this.image = image;
	}
	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
		SoundManager.playEffect(1);
		screen.onChapterSelected(image);
		// Delegating keeps ClickListener's press tracking and lets it decide whether the touch is
		// claimed, so later touch events still reach this listener.
		return super.touchDown(event,x,y,pointer,button);
	}
}
