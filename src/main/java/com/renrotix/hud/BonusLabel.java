package com.renrotix.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

/**
 * Brick target on the top bar: a brick icon and the number of bricks still to clear, redrawn when
 * a brick is crushed (GameState.brickRefresh).
 */
public final class BonusLabel extends Group
{
	static float labelScale = 0.8f;

	Vec2 anchor;
	int total;
	TextureRegion[] digitRegions;
	Group number;

	private BonusLabel(Group parent, Vec2 anchor, int total, TextureRegion[] digitRegions)
	{
		parent.addActor(this);
		this.anchor = anchor;
		this.total = total;
		this.digitRegions = digitRegions;
		// The icon sits left of the count, which is centred on the anchor.
		ImageFactory.create(this, Atlas.main, ImageNames.brick, Size.of(30f, 30f), Vec2.of(anchor.x - 34f, anchor.y));
		number = StaticNumberLabel.create(this, digitRegions, anchor, total, labelScale);
	}

	public static void create(Group parent, Vec2 anchor, int total, TextureRegion[] digitRegions)
	{
		new BonusLabel(parent, anchor, total, digitRegions);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		if (GameState.brickRefresh)
		{
			// Clamped at 0, since the digits cannot show a negative count.
			number.remove();
			number = StaticNumberLabel.create(this, digitRegions, anchor, Math.max(total - GameState.collectedCount, 0), labelScale);
			GameState.brickRefresh = false;
		}
	}
}
