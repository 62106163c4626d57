/*
 * Runs when a page slide finishes: it lets movePage act again, steps pageIndex opposite to dir,
 * and stores the group's new position as scrollPosition for later show calls.
 */
package com.game.screens;

import com.renrotix.layout.Vec2;

final class MoveEndRunnable implements Runnable {
   final LevelSelectScreen screen;
   private final int dir;

   MoveEndRunnable(LevelSelectScreen screen, int dir) {
      this.screen = screen;
      this.dir = dir;
   }

   public final void run() {
      screen.moving = false;
      System.out.println("move end");
      if (this.dir == 1) {
         screen.pageIndex--;
      } else {
         screen.pageIndex++;
      }

      screen.scrollPosition = Vec2.of(screen.pageGroup.getX(), screen.pageGroup.getY());
      screen.pageIndicator.needsUpdate = true;
   }
}
