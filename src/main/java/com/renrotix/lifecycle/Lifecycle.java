package com.renrotix.lifecycle;

/**
 * What the game asks of its host (MainActivity): dialogs, ads, rating, scores and the back key.
 */
public interface Lifecycle {

    void showPromoteDialog();

    void submitScore(long score);

    void showInterstitialAd();

    void resume();

    void rateGame();

    void showLeaderboard();

    /** The host's own back handling (MainActivity: promote or exit dialog on the start screen). */
    void onBackPressed();

}
