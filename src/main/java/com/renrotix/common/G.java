package com.renrotix.common;

/** Short name for the global game state, used by GameScreen. */
public class G extends com.renrotix.state.GameState {
}
