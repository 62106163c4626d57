/*
 * Runnable that detaches a given scene2d group from its parent when run.
 */
package com.renrotix.match2;

import com.badlogic.gdx.scenes.scene2d.Group;

final class RemoveRunner implements Runnable {
    private final Group group;

    RemoveRunner(Group group) {
		this.group = group;
	}

	public final void run() {
		group.remove();
	}
}
