/*
 * Adds no fields or methods, so instances behave exactly as GameScreen defines.
 */
package com.renrotix.chp5;

import com.game.screens.GameScreen;

public class ScreenLevel_40 extends GameScreen {
}
