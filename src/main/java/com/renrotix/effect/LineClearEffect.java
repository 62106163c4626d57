/*
 * Clears a line through a candy, pop by pop, outward from it: the constructor fills two lists of
 * visible cells on either side, and act pops the nearest remaining cell of each list every third
 * frame. Once both lists are empty it waits for a tick that is a multiple of 20, then removes the
 * candy and itself, unblocks the starting cell and sets GameState.FALL_CHECK_AGAIN.
 */
package com.renrotix.effect;

import com.game.screens.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.state.GameState;

import java.util.ArrayList;

public final class LineClearEffect extends Actor {

    /**
     * For code 2, these two lists hold the cells above and below rather than left and right.
     */
    public ArrayList leftCells = new ArrayList<>();
    public ArrayList rightCells = new ArrayList<>();
    int tick = 0;
    boolean active = false;
    Candy candy = null;
    CandyUtils startCell = null;

    private LineClearEffect(Group group, Candy candy) {
        group.addActor(this);
        this.candy = candy;
        startCell = candy.cubeAt();
        // Code 1 gives the row and code 2 the column; any other code leaves both lists empty, so
        // the effect only waits for the next multiple of 20.
        if (candy.code == 1) {
            leftCells = collectLeft(candy);
            rightCells = collectRight(candy);
        } else if (candy.code == 2) {
            leftCells = collectUp(candy);
            rightCells = collectDown(candy);
        }
        active = true;
    }

    public static void create(Candy candy) {
        new LineClearEffect(GameScreen.gp_candy, candy);
    }

    private static ArrayList collectLeft(Candy candy) {
        ArrayList result = new ArrayList();
        int col = candy.cubeAt().column;
        int row = candy.cubeAt().row;
        // Walks away from the candy, so the list is ordered nearest first; the walk stops below
        // column 0, and collectRight stops above column 7.
        for (int i = 1; i < 10; i++) {
            int targetColumn = col - i;
            if (targetColumn < 0) {
                break;
            }
            CandyUtils cell = CandyUtils.cellAt(targetColumn, row);
            if (cell != null && cell.isVisible()) {
                result.add(cell);
            }
        }
        return result;
    }

    private static ArrayList collectRight(Candy candy) {
        ArrayList result = new ArrayList();
        int col = candy.cubeAt().column;
        int row = candy.cubeAt().row;
        for (int i = 1; i < 10; i++) {
            int targetColumn = col + i;
            if (targetColumn > 7) {
                break;
            }
            CandyUtils cell = CandyUtils.cellAt(targetColumn, row);
            if (cell != null && cell.isVisible()) {
                result.add(cell);
            }
        }
        return result;
    }

    private static ArrayList collectDown(Candy candy) {
        ArrayList result = new ArrayList();
        int col = candy.cubeAt().column;
        int row = candy.cubeAt().row;
        for (int i = 1; i < 10; i++) {
            int targetRow = row - i;
            if (targetRow < 0) {
                break;
            }
            CandyUtils cell = CandyUtils.cellAt(col, targetRow);
            if (cell != null && cell.isVisible()) {
                result.add(cell);
            }
        }
        return result;
    }

    private static ArrayList collectUp(Candy candy) {
        ArrayList result = new ArrayList();
        int col = candy.cubeAt().column;
        int row = candy.cubeAt().row;
        for (int i = 1; i < 10; i++) {
            int targetRow = row + i;
            // Rows run 0 to 9, so a walk upward stops past row 9, just as collectDown stops below
            // row 0.
            if (targetRow > 9) {
                break;
            }
            CandyUtils cell = CandyUtils.cellAt(col, targetRow);
            if (cell != null && cell.isVisible()) {
                result.add(cell);
            }
        }
        return result;
    }

    @Override
    public final void act(float dt) {
        super.act(dt);
        tick++;
        if (active) {
            // Example: a code 1 candy at column 2 with all cells visible has two cells to its left
            // and five to its right; pops happen on ticks 3 to 15, and the effect ends on tick 20.
            if (tick % 3 == 0) {
                if (leftCells.size() > 0) {
                    CandyUtils cell = (CandyUtils) leftCells.get(0);
                    cell.pop();
                    leftCells.remove(cell);
                }
                if (rightCells.size() > 0) {
                    CandyUtils cell = (CandyUtils) rightCells.get(0);
                    cell.pop();
                    rightCells.remove(cell);
                }
            }
            if (leftCells.size() == 0 && rightCells.size() == 0 && tick % 20 == 0) {
                candy.remove();
                remove();
                active = false;
                startCell.blocked = false;
                GameState.FALL_CHECK_AGAIN = true;
            }
        }
    }
}
