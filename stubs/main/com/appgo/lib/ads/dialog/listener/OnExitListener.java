// Stand-in for the ads SDK's exit-dialog listener: called when the player confirms leaving the game.
package com.appgo.lib.ads.dialog.listener;

public interface OnExitListener {
	void onExitEvent();
}
