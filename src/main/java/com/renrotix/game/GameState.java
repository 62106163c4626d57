package com.renrotix.game;

/** The global game state under the name the audio, banner and health bar code use. */
public class GameState extends com.renrotix.state.GameState {
}
