/*
 * Has an empty body, which compiles only if GameScreen offers an accessible no-argument
 * constructor.
 */
package com.renrotix.chp5;

import com.game.screens.GameScreen;

public class ScreenLevel_35 extends GameScreen {
}
