// Stand-in for the game-services sign-in helper: only its listener, through which the host hears
// how a sign-in ended.
package com.superapk.gpgame;

public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}
}
