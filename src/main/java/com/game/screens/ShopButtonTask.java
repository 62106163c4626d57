/*
 * Runs when the right button's pulse ends and asks the host to show the leaderboard.
 */
package com.game.screens;

final class ShopButtonTask implements Runnable {
    final ShopButtonListener owner;

    ShopButtonTask(ShopButtonListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        this.owner.owner.owner.host.showLeaderboard();
    }
}
