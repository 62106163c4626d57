/*
 * Stores game settings and per-level progress in the libGDX Preferences store named jewelsDeluxe.
 * Each level has two integer entries, a best value and a level value, keyed by chapter 1 to 5 and
 * level number. Every setter flushes immediately, so each write is persisted on its own.
 * onLevelSuccess ties the getters and setters together: it keeps the higher star result for the
 * current level and unlocks the following one, moving into the next chapter after level 48.
 */
package com.renrotix.storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.renrotix.candy.ProgressCalculator;
import com.renrotix.log.Logger;
import com.renrotix.state.GameState;

public final class SaveData {
   public static Preferences prefs = Gdx.app.getPreferences("jewelsDeluxe");

   /**
    * A best value that was never written reads as 0, so unplayed levels add nothing to
    * getTotalProgress.
    */
   public static int getBestLevel(int chapter, int level) {
      String key = "";
      if(chapter == 1) {
         key = "charpter1_best_level" + level;
      }

      if(chapter == 2) {
         key = "charpter2_best_level" + level;
      }

      if(chapter == 3) {
         key = "charpter3_best_level" + level;
      }

      if(chapter == 4) {
         key = "charpter4_best_level" + level;
      }

      if(chapter == 5) {
         key = "charpter5_best_level" + level;
      }

      return prefs.getInteger(key, 0);
   }

   /**
    * The caller chooses what an unwritten entry returns; onLevelSuccess passes 4.
    */
   public static int getLevel(int chapter, int level, int defaultValue) {
      String key = "";
      if(chapter == 1) {
         key = "charpter1_level" + level;
      }

      if(chapter == 2) {
         key = "charpter2_level" + level;
      }

      if(chapter == 3) {
         key = "charpter3_level" + level;
      }

      if(chapter == 4) {
         key = "charpter4_level" + level;
      }

      if(chapter == 5) {
         key = "charpter5_level" + level;
      }

      return prefs.getInteger(key, defaultValue);
   }

   /**
    * Sums the best values of levels 1 to 48 in chapters 1 to 5, which is 240 entries, with
    * unwritten entries counting 0.
    */
   public static long getTotalProgress() {
      long total = 0L;

      for(int level = 1; level < 49; ++level) {
         total += (long)(getBestLevel(1, level) + getBestLevel(2, level) + getBestLevel(3, level) + getBestLevel(4, level) + getBestLevel(5, level));
      }

      return total;
   }

   public static void setMusicEnabled(boolean enabled) {
      prefs.putBoolean("candymusic", enabled);
      prefs.flush();
   }

   public static void setBestLevel(int chapter, int level, int value) {
      String key = "";
      if(chapter == 1) {
         key = "charpter1_best_level" + level;
      }

      if(chapter == 2) {
         key = "charpter2_best_level" + level;
      }

      if(chapter == 3) {
         key = "charpter3_best_level" + level;
      }

      if(chapter == 4) {
         key = "charpter4_best_level" + level;
      }

      if(chapter == 5) {
         key = "charpter5_best_level" + level;
      }

      prefs.putInteger(key, value);
      prefs.flush();
   }

   public static void setSoundEnabled(boolean enabled) {
      prefs.putBoolean("candysound", enabled);
      prefs.flush();
   }

   /**
    * Music and sound both read as enabled until a setter stores false.
    */
   public static boolean isMusicEnabled() {
      return prefs.getBoolean("candymusic", true);
   }

   /**
    * Private, so level values change only through onLevelSuccess.
    */
   private static void setLevel(int chapter, int level, int value) {
      String key = "";
      if(chapter == 1) {
         key = "charpter1_level" + level;
      }

      if(chapter == 2) {
         key = "charpter2_level" + level;
      }

      if(chapter == 3) {
         key = "charpter3_level" + level;
      }

      if(chapter == 4) {
         key = "charpter4_level" + level;
      }

      if(chapter == 5) {
         key = "charpter5_level" + level;
      }

      prefs.putInteger(key, value);
      prefs.flush();
   }

   public static boolean isSoundEnabled() {
      return prefs.getBoolean("candysound", true);
   }

   /**
    * Does nothing unless GameState.GAME_STATE is 3; the chapter and level come from GameState and
    * the star result from ProgressCalculator.
    */
   public static void onLevelSuccess() {
      if(GameState.GAME_STATE == 3) {
         int chapter = GameState.chapter;
         int level = GameState.GAMELEVEL;
         int saved = getLevel(chapter, level, 4);
         int stars = ProgressCalculator.starLevel();
         // An absent entry reads as 4 and is always overwritten; otherwise the stored result only
         // rises, so saved 2 with stars 3 writes 3, while saved 3 with stars 1 keeps 3.
         if(saved == 4) {
            setLevel(chapter, level, stars);
            Logger.log("@OnSuccess-the level set is ----->" + level);
         } else if(stars > saved) {
            setLevel(chapter, level, stars);
            Logger.log("@OnSuccess-the level set is ----->" + level);
         }

         Logger.log("@OnSuccess-NewVal----->" + stars);
         chapter = GameState.chapter;
         level = GameState.GAMELEVEL;
         // Level 48 of chapters 1 to 4 moves on to level 1 of the next chapter, and level 48 of
         // chapter 5 returns without unlocking anything. A level below 48 advances by one, and a
         // level above 48 is left as it is.
         if(level == 48) {
            if(chapter == 5) {
               return;
            }

            if(chapter == 1 || chapter == 2 || chapter == 3 || chapter == 4) {
               ++chapter;
               level = 1;
            }
         } else if(level < 48) {
            level += 1;
         }

         // 4 marks a level that is still locked; unlock the next one
         if(getLevel(chapter, level, 4) == 4) {
            // Only an entry still at 4 is reset to 0, so finishing a level again never erases the
            // result already stored for the next one.
            setLevel(chapter, level, 0);
            Logger.log("@OnSuccess-the level set is ----->" + level);
         }

      }
   }
}
