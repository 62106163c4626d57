/*
 * Finds the match group around a candy and schedules it for crushing. checkMatch uses collectLine
 * on both axes to merge every same-type run of three or more that passes through a group member.
 * For groups of 4 to 7 it sets specialType on one candy according to the group's shape. It then
 * flags all members as merging and appends them to GameState.crushQueue, which resolveQueue
 * drains. GameState.resolving stays true while a drain runs, so a checkMatch call made during it
 * only appends to the queue that the running loop keeps emptying.
 */
package com.renrotix.match;

import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.layout.ListUtil;
import com.renrotix.log.Logger;
import com.renrotix.state.GameState;

import java.util.ArrayList;

public final class GemMatcher {
   // Collects same-type candies connected to start along one axis: "heng" walks along x, "shu" along y.
   private static ArrayList collectLine(Candy start, String direction) {
      Candy found;
      ArrayList line = new ArrayList();
      line.add(start);
      int type = start.type;
      CandyUtils neighbour = null;

      // The bound is re-read on every pass, so candies appended during the walk are expanded too;
      // starting at column 3 with matches at 2, 4 and 5, pass 0 adds 2 and 4, and the pass for 4
      // adds 5, giving four candies.
      for(int i = 0; i < line.size(); ++i) {
         CandyUtils cell = ((Candy)line.get(i)).cubeAt();
         int x = cell.column;
         int y = cell.row;
         if(direction.equals("heng")) {
            neighbour = CandyUtils.cellAt(x - 1, y);
         }

         if(direction.equals("shu")) {
            neighbour = CandyUtils.cellAt(x, y - 1);
         }

         // A neighbour joins only if a candy is there, its pending is not 1, its type equals the
         // start's and it is not already in the line, which also keeps the walk from doubling
         // back.
         if((CandyUtils.hasCandy(neighbour) || CandyUtils.inCellGrid(neighbour)) && (found = Candy.candyAt(neighbour.column, neighbour.row)) != null && found.pending != 1 && found.type == type && !line.contains(found)) {
            line.add(found);
         }

         if(direction.equals("heng")) {
            neighbour = CandyUtils.cellAt(x + 1, y);
         }

         if(direction.equals("shu")) {
            neighbour = CandyUtils.cellAt(x, y + 1);
         }

         if((CandyUtils.hasCandy(neighbour) || CandyUtils.inCellGrid(neighbour)) && (found = Candy.candyAt(neighbour.column, neighbour.row)) != null && found.pending != 1 && found.type == type && !line.contains(found)) {
            line.add(found);
         }
      }

      return ListUtil.dedupe(line);
   }

   /**
    * Crushes queued candies head first until the queue is empty, so candies appended while a crush
    * runs are handled by the same loop.
    */
   private static void resolveQueue() {
      while(GameState.crushQueue.size() > 0) {
         GameState.resolving = true;
         Candy candy = (Candy)GameState.crushQueue.get(0);
         candy.crush();
         // The candy is removed only after crush returns, so it is still at the head of the queue
         // during its own crush.
         GameState.crushQueue.remove(candy);
      }

      GameState.resolving = false;
   }

   private static void markMatched(ArrayList candies) {
      for(int i = 0; i < candies.size(); ++i) {
         ((Candy)candies.get(i)).merging = true;
      }

   }

   // Bubble sort: axis 2 orders by y, axis 1 by x.
   private static void sortByAxis(ArrayList candies, int axis) {
      int j;
      // Any axis other than 1 or 2 leaves the list unchanged; candies with equal rows or columns
      // keep their order, because only a strictly greater value swaps.
      if(axis == 2) {
         for(int pass = 0; pass < candies.size() - 1; ++pass) {
            for(j = 0; j < candies.size() - 1 - pass; ++j) {
               if(((Candy)candies.get(j)).cubeAt().row > ((Candy)candies.get(j + 1)).cubeAt().row) {
                  Candy swap = (Candy)candies.get(j);
                  candies.set(j, (Candy)candies.get(j + 1));
                  candies.set(j + 1, swap);
               }
            }
         }
      } else {
         if(axis == 1) {
            for(int pass = 0; pass < candies.size() - 1; ++pass) {
               for(j = 0; j < candies.size() - 1 - pass; ++j) {
                  if(((Candy)candies.get(j)).cubeAt().column > ((Candy)candies.get(j + 1)).cubeAt().column) {
                     Candy swap = (Candy)candies.get(j);
                     candies.set(j, (Candy)candies.get(j + 1));
                     candies.set(j + 1, swap);
                  }
               }
            }
         }

      }
   }

   /**
    * Returns true and queues the group when the candy lies in a run of at least three; otherwise
    * returns false and leaves the queue untouched.
    */
   public static boolean checkMatch(Candy candy) {
      boolean matched = true;
      ArrayList group = new ArrayList();
      group.add(candy);

      ArrayList vertical;
      // group grows while it is scanned, so runs through every added candy are checked too; this
      // is how two crossing runs, as in an L or T, become one group.
      for(int i = 0; i < group.size(); ++i) {
         Candy current = (Candy)group.get(i);
         vertical = new ArrayList();
         ArrayList horizontal = collectLine(current, "heng");
         vertical.clear();
         if(horizontal.size() >= 3) {
            group.addAll(horizontal);
            ListUtil.dedupe(group);
         }

         horizontal.clear();
         vertical = collectLine(current, "shu");
         if(vertical.size() >= 3) {
            group.addAll(vertical);
            ListUtil.dedupe(group);
         }
      }

      ArrayList matches = ListUtil.dedupe(group);
      boolean result;
      if(matches.size() >= 3) {
         byte lineType = -1;
         CandyUtils second;
         CandyUtils third;
         int newType;
         int coordinate;
         switch(matches.size()) {
         // Four in a line: if the first two entries share a column, the group is sorted by row and
         // gets type 1; if they share a row, it is sorted by column and gets type 2.
         case 4:
            second = ((Candy)matches.get(0)).cubeAt();
            third = ((Candy)matches.get(1)).cubeAt();
            if(second.column == third.column) {
               sortByAxis(matches, 2);
               lineType = 1;
            }

            newType = lineType;
            if(second.row == third.row) {
               sortByAxis(matches, 1);
               newType = 2;
            }

            // After sorting, indexes 1 and 2 are the inner pair (columns 2 to 5 give columns 3 and
            // 4); index 1 gets the type if its pending is 3, otherwise index 2 does.
            Candy inner = (Candy)matches.get(1);
            Candy nextInner = (Candy)matches.get(2);
            if(inner.pending == 3) {
               inner.specialType = newType;
            } else {
               nextInner.specialType = newType;
            }
            break;
         // Five in one column or one row give the sorted middle entry, index 2, type 4; any other
         // five-candy shape gives type 3 to the candy returned by findCrossTile.
         case 5:
            CandyUtils first = ((Candy)matches.get(0)).cubeAt();
            second = ((Candy)matches.get(1)).cubeAt();
            third = ((Candy)matches.get(2)).cubeAt();
            CandyUtils fourth = ((Candy)matches.get(3)).cubeAt();
            CandyUtils fifth = ((Candy)matches.get(4)).cubeAt();
            byte sameColumn = 0;
            newType = 0;
            coordinate = first.column;
            if(second.column == coordinate && third.column == coordinate && fourth.column == coordinate && fifth.column == coordinate) {
               sortByAxis(matches, 2);
               ((Candy)matches.get(2)).specialType = 4;
               sameColumn = 1;
            }

            if(sameColumn == 0) {
               coordinate = first.row;
               if(second.row == coordinate && third.row == coordinate && fourth.row == coordinate && fifth.row == coordinate) {
                  sortByAxis(matches, 1);
                  ((Candy)matches.get(2)).specialType = 4;
                  newType = 1;
               }
            }

            if(sameColumn == 0 && newType == 0) {
               findCrossTile(matches).specialType = 3;
            }
            break;
         // The six- and seven-candy finders set specialType on their chosen candy themselves;
         // groups of three, or of eight and more, get no special candy.
         case 6:
            findLShapeTile(matches);
            break;
         case 7:
            findBombTile(matches);
         }

         // Every member, the special one included, is flagged and queued; a drain starts only if
         // none is already running.
         markMatched(matches);
         GameState.crushQueue.addAll(matches);
         if(!GameState.resolving) {
            resolveQueue();
         }

         result = matched;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns the first candy that shares its column with two others and its row with two others,
    * such as the corner of the L (column,row) (0,0),(0,1),(0,2),(1,0),(2,0); returns null if no
    * candy has both.
    */
   private static Candy findCrossTile(ArrayList candies) {
      int size = candies.size();

      for(int i = 0; i < size; ++i) {
         CandyUtils cell = ((Candy)candies.get(i)).cubeAt();
         int sameX = 0;
         int sameY = 0;

         for(int j = 0; j < size; ++j) {
            if(i != j) {
               CandyUtils other = ((Candy)candies.get(j)).cubeAt();
               if(cell.column == other.column) {
                  ++sameX;
               }

               if(cell.row == other.row) {
                  ++sameY;
               }

               // Tested after each comparison, so the candy is returned as soon as both counts
               // reach 2.
               if(sameX == 2 && sameY == 2) {
                  return (Candy)candies.get(i);
               }
            }
         }
      }

      return null;
   }

   /**
    * For a six-candy group, gives type 1 to a candy with 3 column-mates and 2 row-mates, or type 2
    * to one with 2 and 3; a column of four and a row of three that share an end give that end 3
    * and 2.
    */
   private static Candy findLShapeTile(ArrayList candies) {
      int size = candies.size();

      for(int i = 0; i < size; ++i) {
         CandyUtils cell = ((Candy)candies.get(i)).cubeAt();
         int sameX = 0;
         int sameY = 0;

         for(int j = 0; j < size; ++j) {
            if(i != j) {
               CandyUtils other = ((Candy)candies.get(j)).cubeAt();
               if(cell.column == other.column) {
                  ++sameX;
               }

               if(cell.row == other.row) {
                  ++sameY;
               }
            }

            Candy candy;
            // The test runs after every step of the inner loop, so it fires at the first j where
            // the running counts equal these values.
            if(sameX == 3 && sameY == 2) {
               candy = (Candy)candies.get(i);
               candy.specialType = 1;
               return candy;
            }

            if(sameX == 2 && sameY == 3) {
               candy = (Candy)candies.get(i);
               candy.specialType = 2;
               return candy;
            }
         }

         // Logs the final counts of a candy that did not qualify.
         Logger.log("a,b = " + sameX + "," + sameY);
      }

      return null;
   }

   /**
    * For a seven-candy group, gives type 4 to the first candy whose column-mates plus row-mates
    * reach 6. Examples are the crossing of a column of four and a row of four, or the shared end
    * of a column of five and a row of three. A straight run of seven gives its first entry 6
    * row-mates.
    */
   private static Candy findBombTile(ArrayList candies) {
      int size = candies.size();

      for(int i = 0; i < size; ++i) {
         CandyUtils cell = ((Candy)candies.get(i)).cubeAt();
         int sameX = 0;
         int sameY = 0;

         for(int j = 0; j < size; ++j) {
            if(i != j) {
               CandyUtils other = ((Candy)candies.get(j)).cubeAt();
               if(cell.column == other.column) {
                  ++sameX;
               }

               if(cell.row == other.row) {
                  ++sameY;
               }
            }

            if(sameX + sameY == 6) {
               Candy candy = (Candy)candies.get(i);
               candy.specialType = 4;
               return candy;
            }
         }
      }

      return null;
   }
}
