/*
 * Does nothing; it only ends the second candy's move in animateSpecialSwap.
 */
package com.renrotix.swap;

final class NoOpTask implements Runnable {
    NoOpTask() {
    }

    @Override
    public final void run() {
    }
}
