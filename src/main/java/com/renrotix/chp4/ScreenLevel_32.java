/*
 * An empty GameScreen subclass; its implicit constructor only calls GameScreen's no-argument
 * constructor.
 */
package com.renrotix.chp4;

import com.game.screens.GameScreen;

public class ScreenLevel_32 extends GameScreen {
}
