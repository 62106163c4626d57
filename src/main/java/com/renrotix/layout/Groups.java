package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * GroupFactory under a shorter name.
 */
public final class Groups extends GroupFactory {
	public static Group create(Group parent, float x, float y, float width, float height) {
		return createGroup(parent, x, y, width, height);
	}
}
