/*
 * Declares nothing of its own, so this level runs wholly on GameScreen.
 */
package com.renrotix.chp1;

import com.game.screens.GameScreen;

public class ScreenLevel_38 extends GameScreen {
}
