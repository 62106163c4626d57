/*
 * Runnable with an empty run, used as the closing step of the start panel's slide-in.
 */
package com.renrotix.level;

final class NoOpRunnable implements Runnable {
   @Override
   public final void run() {
   }
}
