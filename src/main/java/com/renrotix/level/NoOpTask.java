/*
 * Does nothing when run; it is the last step of the panel's slide-in sequence.
 */
package com.renrotix.level;

final class NoOpTask implements Runnable {
    public final void run() {
    }
}
