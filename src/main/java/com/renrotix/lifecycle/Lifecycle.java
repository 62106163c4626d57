package com.renrotix.lifecycle;

/**
 * Lifecycle callbacks for a component. update receives a time step named deltaMs.
 */
public interface Lifecycle {

    void start();

    void update(long deltaMs);

    void pause();

    void resume();

    void stop();

    void dispose();

    /** The host's own back handling (MainActivity: promote or exit dialog on the start screen). */
    void onBackPressed();

}
