/*
 * Drives the falling phase of the candy board with libGDX scene2d actions. New candies are spawned
 * above the board, and candies slide straight down their column or one step diagonally. Each move
 * ends in a runnable that settles the candy and may chain another drop. Moves share state through
 * the cell fields state and marked and through the candy's pending flag, which is 1 while a move
 * animates. canDrop and the has/is queries read that shared state, along with
 * GameScreen.candyArrayList and GameState, to decide whether falling must go on.
 */
package com.renrotix.candyfall;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.game.screens.GameScreen;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candy.SpawnRules;
import com.renrotix.layout.ListUtil;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.log.Logger;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.Random;

public final class CandyFallLogic {
    public static float fallOffset = 0.0f;
    /**
     * When true, the three settle runnables skip their SoundManager.clearEffects call.
     */
    public static boolean soundMuted = false;

    /**
     * Hops the actor up 5 units and back down over 0.2 s in total, so it ends where it started.
     */
    public static Action bounceAction() {
        return Actions.sequence(
                Actions.moveBy(0.0f, 5.0f, 0.1f),
                Actions.moveBy(0.0f, -5.0f, 0.1f));
    }

    /**
     * Animates a candy into the target cell and hands the board over before the animation ends.
     * The source becomes empty (state 0) and marked, the target is unmarked, and pending is set to
     * 1 so isAnyCandyLanding reports motion until SettleCellRunnable sets it to 2.
     */
    private static Action moveCandyToCell(Candy candy, CandyUtils target) {
        CandyUtils source = candy.cubeAt();
        Vec2 diff = Vec2.minus(target.center(), candy.center());
        int col = source.column;
        int row = source.row;
        Vec2 targetPos = target.center();
        // Time scales with straight-line distance at 0.08 s per unit, so a 1.5-unit move takes
        // 0.12 s; unlike the other moves there is no 0.2 s floor.
        float duration = Math.abs(Vec2.length(diff) / GameState.unit) * 0.1f * 0.8f;
        Logger.log("%%%%%%%%%%%%%%%%%%%%%%%%%%%%time is :" + duration);
        // moveTo places the actor's corner, so half of blankSize is taken off the target centre to
        // centre the candy in the cell.
        Action seq = Actions.sequence(
                Actions.moveTo(
                        targetPos.x - Candy.blankSize.x / 2.0f,
                        targetPos.y - Candy.blankSize.y / 2.0f,
                        duration),
                Actions.run(new SettleCellRunnable(target, candy)));
        candy.addAction(seq);
        // Draws the moving candy above its siblings in the group while it travels.
        candy.toFront();
        candy.pending = 1;
        source.state = 0;
        source.marked = true;
        target.marked = false;
        return seq;
    }

    /**
     * Builds count colour indices in 0..4 in which no two neighbours are equal, so [3, 1, 3] can
     * occur but [3, 3] cannot. Each pick is redrawn until it differs from the previous one. A
     * count of zero or less gives an empty list.
     */
    private static ArrayList randomTypes(int count) {
        ArrayList types = new ArrayList();
        if (count > 0) {
            types.add(new Random().nextInt(5));
        }
        for (int i = 1; i < count; i++) {
            int next = new Random().nextInt(5);
            int prev = (int) types.get(types.size() - 1);
            while (next == prev) {
                next = new Random().nextInt(5);
            }
            types.add(next);
        }
        return types;
    }

    /**
     * Creates count candies stacked above column col, adds them all to GameScreen.candyArrayList
     * and returns them.
     */
    public static ArrayList spawnCandies(int count, int col) {
        ArrayList spawned = new ArrayList();
        Vec2 topCell = CandyUtils.cellAt(col, 7).center();
        // x comes from the column's cell at row 7. y starts one unit above 800, and each later
        // candy sits one unit higher, so with unit 100 the candies sit at y 900, 1000 and 1100.
        Vec2 startPos = Vec2.of(topCell.x, 800.0f + GameState.unit);
        Vec2 spacing = Vec2.of(0.0f, GameState.unit);
        ArrayList types = randomTypes(count);

        for (int i = 0; i < count; i++) {
            Vec2 pos = Vec2.plus(startPos, Vec2.of(0.0f, GameState.unit * i));
            int type = (int) types.get(i);
            int specialType = 0;

            // In brick-fruit mode only the first, lowest candy of a batch may carry a special
            // type, and only when SpawnRules allows it; otherwise specialType stays 0.
            if (GameState.FLAG_MODE_BRICK_FRUIT == 1 && i == 0) {
                if (SpawnRules.canSpawn()) {
                    specialType = SpawnRules.nextType();
                    System.out.println("----------新增水果的type是:" + specialType);
                } else {
                    System.out.println("---------新增水果的type是: 不能新增");
                    specialType = 0;
                }
            }
            Candy candy = Candy.create(GameScreen.gp_candy, pos, type, specialType, 1.0f);
            spawned.add(candy);
        }
        if (spawned.size() > 0) {
            GameScreen.candyArrayList.addAll(spawned);
        }
        return spawned;
    }

    /**
     * Lists start followed by cells in its column with a smaller row, walked in ListUtil.sort
     * order. Cells whose row is not below start are ignored. The first such cell that is closed or
     * blocked ends the walk, even if later cells are open.
     */
    public static ArrayList collectFallPath(CandyUtils start) {
        ArrayList path = new ArrayList();
        path.add(start);
        int col = start.column;
        int row = start.row;
        ArrayList column = CandyUtils.columnCells(col);
        ListUtil.sort(column);
        for (int i = 0; i < column.size(); i++) {
            CandyUtils cell = (CandyUtils) column.get(i);
            int cellCol = cell.column;
            int cellRow = cell.row;
            if (cellRow < row) {
                if (CandyUtils.isOpen(cell) && !cell.blocked) {
                    path.add(cell);
                } else {
                    return path;
                }
            }
        }
        return path;
    }

    /**
     * Slides a candy by offset at 0.07 s per unit of vertical travel, with a 0.2 s floor: 2 units
     * gives 0.14 s and is raised to 0.2 s, while 5 units gives 0.35 s. pending stays 1 until
     * LandCandyRunnable runs on arrival.
     */
    public static void fallCandy(Candy candy, Vec2 offset) {
        float duration = Math.abs(offset.y / GameState.unit) * 0.07f;
        if (duration < 0.2f) {
            duration = 0.2f;
        }
        Action seq = Actions.sequence(
                Actions.moveBy(offset.x, offset.y, duration),
                Actions.run(new LandCandyRunnable(candy)));
        candy.addAction(seq);
        candy.toFront();
        candy.pending = 1;
    }

    /**
     * Looks for a lower cell in the candy's own column; if one is found, it animates the candy
     * there and returns true. The scan uses columnCells in the order that call returns it. It
     * keeps the last open, unblocked cell with a smaller row and stops at the first such cell that
     * fails.
     */
    public static boolean tryDropToNeighbor(Candy candy) {
        CandyUtils source = candy.cubeAt();
        int col = source.column;
        int row = source.row;
        ArrayList belowCells = CandyUtils.columnCells(col);
        CandyUtils target = null;
        for (int i = 0; i < belowCells.size(); i++) {
            CandyUtils cell = (CandyUtils) belowCells.get(i);
            int cellCol = cell.column;
            int cellRow = cell.row;
            if (cellRow < row) {
                if (CandyUtils.isOpen(cell) && !cell.blocked) {
                    target = cell;
                } else {
                    break;
                }
            }
        }
        if (target != null) {
            CandyUtils currentCell = candy.cubeAt();
            int startCol = currentCell.column;
            int startRow = currentCell.row;
            int endCol = target.column;
            int endRow = target.row;
            Size cellSize = Size.of(GameState.unit, GameState.unit / GameState.aspect);
            float dx = cellSize.x;
            float dy = cellSize.y;
            Vec2 currentPos = candy.cubeAt().center();
            Vec2 targetPos = target.center();
            Vec2 diff = Vec2.minus(targetPos, currentPos);
            // Uses 0.105 s per unit of vertical distance with a 0.2 s floor, so a 3-unit drop
            // takes 0.315 s.
            float duration = Math.abs(diff.y / GameState.unit) * 0.15f * 0.7f;
            if (duration < 0.2f) {
                duration = 0.2f;
            }
            Action seq = Actions.sequence(
                    Actions.moveTo(
                            targetPos.x - Candy.blankSize.x / 2.0f,
                            targetPos.y - Candy.blankSize.y / 2.0f,
                            duration),
                    Actions.run(new SettleCandyRunnable(candy)));
            candy.addAction(seq);
            candy.toFront();
            candy.pending = 1;
            // Cells are updated at once, before the animation, so other checks already see the
            // source empty and marked and the target claimed.
            currentCell.state = 0;
            currentCell.marked = true;
            target.marked = false;
            return true;
        }
        return false;
    }

    /**
     * True when any candy in the given list has pendingSpecial set. This is the same test
     * isAnyPendingSpecial runs on the full list.
     */
    public static boolean hasPendingSpecial(ArrayList candies) {
        boolean found = false;
        for (int i = 0; i < candies.size(); i++) {
            if (((Candy) candies.get(i)).pendingSpecial) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Answers whether falling still has work, checking in turn for a candy in motion, any blocked
     * cell, any cell in a swap, a candy with an empty diagonal or an open cell straight down, a
     * marked top cell, and a candy above y 800. Each true result prints its tag (A0 to D0) and
     * returns early. false is returned only when every check fails.
     */
    public static boolean canDrop() {
        ArrayList candies = GameScreen.candyArrayList;
        ArrayList allCells = CandyUtils.allCells();
        int candyCount = candies.size();
        if (isAnyCandyLanding()) {
            System.out.println("下落使能：A0");
            return true;
        }
        if (hasSpecialCell()) {
            System.out.println("下落使能：A1");
            return true;
        }
        if (hasPendingCell()) {
            System.out.println("下落使能：A2");
            return true;
        }
        for (int i = 0; i < candies.size(); i++) {
            Candy candy = (Candy) candies.get(i);
            CandyUtils cell = candy.cubeAt();
            int col = cell.column;
            int row = cell.row;
            // Candies on blocked cells are skipped.
            if (CandyUtils.isBlocked(cell)) {
                continue;
            }
            // A diagonal cell counts only if it is inside the board, not blocked and holding no
            // candy.
            CandyUtils below = CandyUtils.cellAt(col - 1, row - 1);
            if (CandyUtils.isInside(below) && !CandyUtils.isBlocked(below) && below.candy() == null) {
                System.out.println("下落使能：B0");
                return true;
            }
            below = CandyUtils.cellAt(col + 1, row - 1);
            if (CandyUtils.isInside(below) && !CandyUtils.isBlocked(below) && below.candy() == null) {
                System.out.println("下落使能：B1");
                return true;
            }
            CandyUtils target = null;
            int belowCol = cell.column;
            int belowRow = cell.row;
            ArrayList columnCells = CandyUtils.columnCells(belowCol);
            ListUtil.sort(columnCells);
            // Same column scan as tryDropToNeighbor, but on a sorted list and testing only isOpen,
            // not the blocked flag.
            for (int j = 0; j < columnCells.size(); j++) {
                CandyUtils cellAt = (CandyUtils) columnCells.get(j);
                int cellCol = cellAt.column;
                int cellRow = cellAt.row;
                if (cellRow < belowRow) {
                    if (CandyUtils.isOpen(cellAt)) {
                        target = cellAt;
                    } else {
                        break;
                    }
                }
            }
            if (target != null) {
                System.out.println("下落使能：B2");
                return true;
            }
        }
        ArrayList cellList = GameState.topCells;
        for (int i = 0; i < cellList.size(); i++) {
            if (((CandyUtils) cellList.get(i)).marked) {
                System.out.println("下落使能：C0");
                return true;
            }
        }
        for (int i = 0; i < candies.size(); i++) {
            Candy c = (Candy) candies.get(i);
            // A candy centred above y 800, the line spawnCandies stacks new candies above, has not
            // come down yet.
            if (c.center().y > 800.0f) {
                System.out.println("下落使能：D0");
                return true;
            }
        }
        return false;
    }

    /**
     * Tries the lower-left cell first, then the lower-right, so left wins when both qualify. A
     * cell qualifies when isBlockedBelow is false and the cell is open and not blocked.
     */
    public static boolean tryDropCandy(Candy candy) {
        CandyUtils cell = candy.cubeAt();
        int col = cell.column;
        int row = cell.row;
        CandyUtils left = CandyUtils.cellAt(col - 1, row - 1);
        if (!isBlockedBelow(left) && CandyUtils.isOpen(left) && !left.blocked) {
            moveCandyToCell(candy, left);
            return true;
        }
        CandyUtils right = CandyUtils.cellAt(col + 1, row - 1);
        if (!isBlockedBelow(right) && CandyUtils.isOpen(right) && !right.blocked) {
            moveCandyToCell(candy, right);
            return true;
        }
        return false;
    }

    /**
     * Checks up to nine cells in the column, at rows row+1 to row+9. A candy found first gives
     * true, and a blocked cell found first gives false. If neither turns up within nine steps, the
     * result is true. A null cell gives false.
     */
    private static boolean isBlockedBelow(CandyUtils cell) {
        if (cell == null) {
            return false;
        }
        int col = cell.column;
        int row = cell.row;
        for (int i = 1; i < 10; i++) {
            int nextRow = row + i;
            CandyUtils below = CandyUtils.cellAt(col, nextRow);
            if (below != null && below.candy() != null) {
                return true;
            }
            if (CandyUtils.isBlocked(below)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any cell on the board has its blocked flag set.
     */
    public static boolean hasSpecialCell() {
        boolean found = false;
        ArrayList cells = CandyUtils.allCells();
        for (int i = 0; i < cells.size(); i++) {
            CandyUtils cell = (CandyUtils) cells.get(i);
            if (cell.blocked) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * True when any cell is flagged as one side of a swap, through swapA or swapB.
     */
    public static boolean hasPendingCell() {
        boolean found = false;
        ArrayList cells = CandyUtils.allCells();
        for (int i = 0; i < cells.size(); i++) {
            CandyUtils cell = (CandyUtils) cells.get(i);
            if (cell.swapA || cell.swapB) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * True when no visible cell is left empty.
     */
    public static boolean isBoardFull() {
        ArrayList cells = CandyUtils.allCells();
        for (int i = 0; i < cells.size(); i++) {
            CandyUtils cell = (CandyUtils) cells.get(i);
            // state 0 is what the move methods write on a cell a candy leaves; the settle
            // runnables set it to 1.
            if (cell.isVisible() && cell.state == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any cell is marked; moves mark the cell a candy leaves and unmark the one it heads
     * for.
     */
    public static boolean hasMarkedCell() {
        boolean found = false;
        ArrayList cells = CandyUtils.allCells();
        for (int i = 0; i < cells.size(); i++) {
            CandyUtils cell = (CandyUtils) cells.get(i);
            if (cell.marked) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * For each marked cell, returns true as soon as isBlockedBelow holds for it or either diagonal
     * neighbour at row+1 passes isLandingTarget; otherwise returns false.
     */
    public static boolean hasMatchChain() {
        boolean found = false;
        ArrayList cells = CandyUtils.allCells();
        for (int i = 0; i < cells.size(); i++) {
            CandyUtils cell = (CandyUtils) cells.get(i);
            if (cell.marked) {
                int col = cell.column;
                int row = cell.row;
                if (isBlockedBelow(cell)) {
                    return true;
                }
                CandyUtils left = CandyUtils.cellAt(col - 1, row + 1);
                if (CandyUtils.isLandingTarget(left)) {
                    return true;
                }
                CandyUtils right = CandyUtils.cellAt(col + 1, row + 1);
                if (CandyUtils.isLandingTarget(right)) {
                    return true;
                }
            }
        }
        return found;
    }

    /**
     * True while any candy is mid-move: every move sets pending to 1, and the arrival runnables
     * set it to 2.
     */
    public static boolean isAnyCandyLanding() {
        boolean found = false;
        ArrayList candies = GameScreen.candyArrayList;
        for (int i = 0; i < candies.size(); i++) {
            Candy candy = (Candy) candies.get(i);
            if (candy.pending == 1) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static boolean isAnyPendingSpecial() {
        boolean found = false;
        ArrayList candies = GameScreen.candyArrayList;
        for (int i = 0; i < candies.size(); i++) {
            Candy candy = (Candy) candies.get(i);
            if (candy.pendingSpecial) {
                found = true;
                break;
            }
        }
        return found;
    }
}
