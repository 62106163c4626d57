/*
 * Does nothing; it only ends the second candy's move in animateSwap.
 */
package com.renrotix.swap;

final class IdleTask implements Runnable {
    IdleTask() {
    }

    @Override
    public final void run() {
    }
}
