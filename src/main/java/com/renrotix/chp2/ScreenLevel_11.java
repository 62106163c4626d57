/*
 * Declares nothing of its own, so this level runs wholly on GameScreen.
 */
package com.renrotix.chp2;

import com.game.screens.GameScreen;

public class ScreenLevel_11 extends GameScreen {
}
