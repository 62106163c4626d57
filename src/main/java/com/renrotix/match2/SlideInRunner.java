/*
 * Runnable that starts MatchChecker.slideOut on its group, queued after showPanel's slide-in
 * bounce.
 */
package com.renrotix.match2;

import com.badlogic.gdx.scenes.scene2d.Group;

final class SlideInRunner implements Runnable {
    private final Group group;

    SlideInRunner(Group group) {
		this.group = group;
	}

	public final void run() {
		MatchChecker.slideOut(group);
	}
}
