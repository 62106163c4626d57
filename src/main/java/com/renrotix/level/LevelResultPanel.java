package com.renrotix.level;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * End-of-level panel: LevelPanel2 when the level is won, LevelStartPanel when it is lost. Both
 * carry the same retry and next buttons.
 */
abstract class LevelResultPanel extends Group {
}
