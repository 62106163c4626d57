/*
 * Subclasses GameScreen with an empty body; all state and behaviour come from GameScreen.
 */
package com.renrotix.chp5;

import com.game.screens.GameScreen;

public class ScreenLevel_16 extends GameScreen {
}
