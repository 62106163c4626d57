/*
 * Advances the falling-candy board by one pass per call: it first works out whether a pass is
 * needed, then whether one may run, and if so moves existing candies down and refills columns from
 * the top. State is shared through GameState: needScan carries the request across calls and is
 * cleared only after a pass completes, topCells lists the cells refilled from above, and scanCount
 * counts completed passes.
 */
package com.renrotix.candyfall;

import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.layout.ListUtil;
import com.renrotix.layout.Vec2;
import com.renrotix.log.Logger;
import com.renrotix.state.GameState;

import java.util.ArrayList;

public final class ScanRunner {
    static int lastScanned = 0;
    public static int totalHits = 0;
    public static int pendingCount = 0;
    static boolean scanning = false;

    public static void runScan() {
        // needScan is recomputed only while it is clear. It is set when any top cell is marked,
        // when the board is not full, or when a cell is pending, and once set it stays set until a
        // pass runs.
        if (!GameState.needScan) {
            int i = 0;

            while (i < (GameState.topCells).size()) {
                if ((((CandyUtils) (GameState.topCells).get(i)).marked)) {
                    GameState.needScan = true;
                    break;
                }
                i++;
            }
            if (!CandyFallLogic.isBoardFull()) {
                GameState.needScan = true;
            }
            if (CandyFallLogic.hasPendingCell()) {
                GameState.needScan = true;
            }
        }

        // every check is evaluated, none is skipped
        boolean canScan = !GameState.paused;
        if (CandyFallLogic.isAnyCandyLanding()) {
            canScan = false;
        }
        if (CandyFallLogic.isAnyPendingSpecial()) {
            canScan = false;
        }
        if (CandyFallLogic.hasSpecialCell()) {
            canScan = false;
        }
        if (!CandyFallLogic.hasMarkedCell()) {
            canScan = false;
        }
        // A scan needs a marked cell and no pause, landing, pending special or special cell.
        // Otherwise needScan stays set and the next call retries.
        if (canScan && GameState.needScan) {
            ArrayList candyCells = CandyUtils.allCells();
            // Cells are visited in a new random order on each pass rather than in list order.
            ListUtil.shuffle(candyCells);
            int size = candyCells.size();
            for (int j1 = 0; j1 < size; j1++) {

                CandyUtils cell = (CandyUtils) candyCells.get(j1);
                if (cell.candy() != null) {
                    Candy candy = cell.candy();
                    // Candies with pending equal to 1, or still merging, stay put. For the rest a
                    // drop to a neighbour is tried first, and tryDropCandy runs only when that
                    // attempt returns false.
                    if ((candy.pending != 1) &&
                            !candy.merging &&
                            !CandyFallLogic.tryDropToNeighbor(candy)) {
                        CandyFallLogic.tryDropCandy(candy);
                    }
                }
            }

            ArrayList cells = GameState.topCells;
            for (int j = 0; j < cells.size(); j++) {
                CandyUtils cell = (CandyUtils) cells.get(j);
                if (CandyUtils.needsRefill(cell)) {
                    int column = cell.column;
                    int row = cell.row;
                    ArrayList fallPath = CandyFallLogic.collectFallPath(cell);
                    ListUtil.shuffle(fallPath);
                    // One candy is spawned per cell on this column's fall path. The loop below
                    // indexes fallPath by the candy index, so the spawn count must not exceed the
                    // path length.
                    ArrayList spawnedCandies = CandyFallLogic.spawnCandies(fallPath.size(), column);
                    // each new candy falls into one cell of the shuffled path
                    for (int k = 0; k < spawnedCandies.size(); k++) {
                        Candy spawnedCandy = (Candy) spawnedCandies.get(k);
                        CandyUtils refillCell = (CandyUtils) fallPath.get(k);
                        // The target cell is unmarked as soon as a candy is assigned to it, before
                        // that candy starts to fall.
                        refillCell.marked = false;
                        Vec2 offset = Vec2.minus(refillCell.center(),
                                spawnedCandy.center());
                        CandyFallLogic.fallCandy(spawnedCandy, offset);
                    }
                }
            }

            // The counter rises only for passes that actually ran. needScan is cleared afterwards,
            // so the next call starts the need check afresh.
            GameState.scanCount = GameState.scanCount + 1;
            Logger.log("***********扫描次数******************");
            System.out.println("\n");
            Logger.log("------------------【扫描次数G.YYY】------------------" + GameState.scanCount);
            System.out.println("\n");
            Logger.log("**********************************");
            GameState.needScan = false;
            return;
        }
    }
}
