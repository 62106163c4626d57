/*
 * Adds no fields or methods, so instances behave exactly as GameScreen defines.
 */
package com.renrotix.chp3;

import com.game.screens.GameScreen;

public class ScreenLevel_44 extends GameScreen {
}
