/*
 * Runs as an actor in GameScreen.gp_candy that gathers, at construction, all candies of the second
 * candy's type into a static list, then times their crushing with a frame counter; each crush
 * marks its cell, spawns effect 4 in GameScreen.gp_ani and plays a thunder sound.
 */
package com.renrotix.effect;

import com.game.screens.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.grid.CellGrid;
import com.renrotix.actors.EffectSpawner;
import com.renrotix.state.GameState;
import com.renrotix.audio.SoundManager;

import java.util.ArrayList;

/**
 * Crushes every candy of the second candy's type, one per 10 frames, then crushes the first candy
 * and sets moveState.
 */
public final class ColorClearEffect extends Actor {

    public static ArrayList matches = new ArrayList();
    int timer = 0;
    boolean active = false;
    Candy firstCandy = null;
    Candy secondCandy = null;
    int color;

    private ColorClearEffect(Group group, Candy first, Candy second) {
        group.addActor(this);
        firstCandy = first;
        secondCandy = second;
        color = secondCandy.type;
        active = true;
        ArrayList list = new ArrayList();
        // A candy is taken from the cell itself when the cell has one, otherwise from CellGrid at
        // the cell's centre when the cell is in that grid.
        ArrayList allCells = CandyUtils.allCells();
        for (int i = 0; i < allCells.size(); i++) {
            CandyUtils cell = (CandyUtils) allCells.get(i);
            Candy candy;
            if (CandyUtils.hasCandy(cell)) {
                candy = cell.candy();
                if (candy.type == color) {
                    list.add(candy);
                }
            } else if (CandyUtils.inCellGrid(cell)) {
                candy = CellGrid.at(cell.center()).candy;
                if (candy.type == color) {
                    list.add(candy);
                }
            }
        }
        matches = list;
    }

    public static void create(Candy first, Candy second) {
        new ColorClearEffect(GameScreen.gp_candy, first, second);
    }

    @Override
    public final void act(float dt) {
        super.act(dt);
        if (active) {
            timer++;
            // Example: three matches are crushed on frames 10, 20 and 30, and the first candy on
            // frame 40, since timer is reset after each crush.
            if (timer == 10 && matches.size() > 0) {
                Candy candy = (Candy) matches.get(0);
                candy.crush();
                candy.cubeAt().marked = true;
                EffectSpawner.spawnEffectAt(GameScreen.gp_ani, candy.center(), 4);
                SoundManager.playThunder();
                matches.remove(candy);
                timer = 0;
            }
            // This cannot fire in the same frame as a crush above, because that crush reset timer
            // to 0; with no matches at all, the first candy goes on frame 10.
            if (timer == 10 && matches.size() == 0) {
                firstCandy.crush();
                firstCandy.cubeAt().marked = true;
                EffectSpawner.spawnEffectAt(GameScreen.gp_ani, firstCandy.center(), 4);
                SoundManager.playThunder();
                remove();
                active = false;
                GameState.moveState = 1;
            }
        }
    }
}
