/*
 * Clears the cells around a candy: the constructor gathers the visible cells within a diamond
 * around it, and act pops all of them in one frame, then waits 20 frames before removing itself
 * and the candy, unblocking the starting cell and setting GameState.FALL_CHECK_AGAIN. The gathered
 * cells sit in a static list, so a newer instance replaces the list an older one is still
 * draining.
 */
package com.renrotix.effect;

import com.game.screens.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.state.GameState;

import java.util.ArrayList;

public final class ClearWaveEffect extends Actor {

    public static ArrayList neighbours = new ArrayList<>();
    boolean active = false;
    Candy candy = null;
    CandyUtils startCell = null;
    /**
     * Counts act calls; it is reset whenever cells are popped, so the 20-frame wait starts after
     * the last pop.
     */
    int timer = 0;

    private ClearWaveEffect(Group group, Candy candy) {
        group.addActor(this);
        this.candy = candy;
        startCell = candy.cubeAt();
        active = true;
        ArrayList result = new ArrayList<>();
        CandyUtils center = candy.cubeAt();
        int col = center.column;
        int row = center.row;
        // These twelve offsets cover Manhattan distance 1 and 2 from the centre, without the
        // centre itself; for example, a centre at (3,4) gives (3,5), (3,6), (4,5), (2,5) and so
        // on.
        ArrayList coords = new ArrayList<>();
        coords.add(CandyUtils.cellAt(col, row + 1));
        coords.add(CandyUtils.cellAt(col, row + 1 + 1));
        coords.add(CandyUtils.cellAt(col + 1, row + 1));
        coords.add(CandyUtils.cellAt(col - 1, row + 1));
        coords.add(CandyUtils.cellAt(col + 1, row));
        coords.add(CandyUtils.cellAt(col + 1 + 1, row));
        coords.add(CandyUtils.cellAt(col - 1, row));
        coords.add(CandyUtils.cellAt(col - 1 - 1, row));
        coords.add(CandyUtils.cellAt(col, row - 1));
        coords.add(CandyUtils.cellAt(col, row - 1 - 1));
        coords.add(CandyUtils.cellAt(col + 1, row - 1));
        coords.add(CandyUtils.cellAt(col - 1, row - 1));
        // When candy.falling is set, the 28 cells at distance 3 and 4 are added, widening the
        // diamond to radius 4 and 40 cells in all.
        if (candy.falling) {
            coords.add(CandyUtils.cellAt(col, row + 2 + 1));
            coords.add(CandyUtils.cellAt(col, row + 2 + 1 + 1));
            coords.add(CandyUtils.cellAt(col - 1, row + 2 + 1));
            coords.add(CandyUtils.cellAt(col + 1, row + 2 + 1));
            coords.add(CandyUtils.cellAt(col - 1, row + 2));
            coords.add(CandyUtils.cellAt(col - 2, row + 2));
            coords.add(CandyUtils.cellAt(col + 1, row + 2));
            coords.add(CandyUtils.cellAt(col + 2, row + 2));
            coords.add(CandyUtils.cellAt(col - 2, row + 1));
            coords.add(CandyUtils.cellAt(col - 3, row + 1));
            coords.add(CandyUtils.cellAt(col + 2, row + 1));
            coords.add(CandyUtils.cellAt(col + 3, row + 1));
            coords.add(CandyUtils.cellAt(col - 3, row));
            coords.add(CandyUtils.cellAt(col - 4, row));
            coords.add(CandyUtils.cellAt(col + 3, row));
            coords.add(CandyUtils.cellAt(col + 4, row));
            coords.add(CandyUtils.cellAt(col, row - 2 - 1));
            coords.add(CandyUtils.cellAt(col, row - 2 - 1 - 1));
            coords.add(CandyUtils.cellAt(col - 1, row - 2 - 1));
            coords.add(CandyUtils.cellAt(col + 1, row - 2 - 1));
            coords.add(CandyUtils.cellAt(col - 1, row - 2));
            coords.add(CandyUtils.cellAt(col - 2, row - 2));
            coords.add(CandyUtils.cellAt(col + 1, row - 2));
            coords.add(CandyUtils.cellAt(col + 2, row - 2));
            coords.add(CandyUtils.cellAt(col - 2, row - 1));
            coords.add(CandyUtils.cellAt(col - 3, row - 1));
            coords.add(CandyUtils.cellAt(col + 2, row - 1));
            coords.add(CandyUtils.cellAt(col + 3, row - 1));
        }
        for (int i = 0; i < coords.size(); i++) {
            CandyUtils cell = (CandyUtils) coords.get(i);
            // Null entries and cells that are not visible are left out, so the list may be shorter
            // than the offsets.
            if (cell != null && cell.isVisible()) {
                result.add(cell);
            }
        }
        neighbours = result;
    }

    public static void create(Candy candy) {
        new ClearWaveEffect(GameScreen.gp_candy, candy);
    }

    @Override
    public final void act(float dt) {
        super.act(dt);
        timer++;
        if (active) {
            // Empties the whole list within a single frame, so the wave has no per-cell delay.
            while (neighbours.size() > 0) {
                CandyUtils cell = (CandyUtils) neighbours.get(0);
                cell.pop();
                neighbours.remove(cell);
                timer = 0;
            }
            // The match on 20 is exact. Because timer is reset to 0 in the popping frame, the
            // ending comes 20 frames later; with an empty list from the start, it comes on the
            // 20th act call.
            if (timer == 20 && neighbours.size() == 0) {
                active = false;
                remove();
                candy.remove();
                startCell.blocked = false;
                GameState.FALL_CHECK_AGAIN = true;
            }
        }
    }
}
