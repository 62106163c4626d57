package com.renrotix.layout;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Layer groups.
 */
public class GroupFactory {
	private GroupFactory() {
	}

	/** A group at (x, y) added to the stage; later groups draw over earlier ones. */
	public static Group create(Stage stage, float x, float y) {
		Group group = new Group();
		group.setPosition(x, y);
		stage.addActor(group);
		return group;
	}

	public static Group createGroup(Group parent, float x, float y, float width, float height) {
		Group group = new Group();
		group.setBounds(x, y, width, height);
		parent.addActor(group);
		return group;
	}
}
