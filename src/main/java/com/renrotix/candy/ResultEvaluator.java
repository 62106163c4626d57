package com.renrotix.candy;

import com.renrotix.state.GameState;

import java.util.ArrayList;

/**
 * Decides a level's outcome: 1 means won, -1 means lost, 0 means play goes on.
 */
public final class ResultEvaluator {

    /**
     * Holds the current values from the last chapter 4+ check, in the same nested shape and order
     * as targetValues.
     */
    public static ArrayList currentValues = new ArrayList();
    /**
     * Thresholds for chapter 4 and up, as lists of Integer lists. They are compared with
     * currentValues by position after flattening, so the order must match.
     */
    public static ArrayList targetValues = new ArrayList();

    public static int evaluate() {
        boolean isWin = false, isLose = false;

        if (GameState.chapter <= 3) {

            if (GameState.FLAG_USER_MOVE_TIME >= 0) {
                if (GameState.FLAG_MODE_BRICK_FRUIT == 0) {
                    if (GameState.score >= GameState.TARGET_POINTS && GameState.collectedCount == GameState.BRICK_COUNT) {
                        isWin = true;
                    } else {
                        isWin = false;
                    }
                } else if (GameState.FLAG_MODE_BRICK_FRUIT == 1) {

                    final int collected = GameState.watermelonCount + GameState.appleCount + GameState.peachCount;
                    final int target = GameState.watermelonTarget + GameState.appleTarget + GameState.peachTarget;
                    if (GameState.score >= GameState.TARGET_POINTS && collected == target) {
                        isWin = true;
                    } else {
                        isWin = false;
                    }
                }
            }

            // At exactly zero moves, both the win and the loss checks run. isWin is tested first
            // at the end, so meeting the goal on the last move counts as a win.
            if (GameState.FLAG_USER_MOVE_TIME <= 0) {
                if (GameState.FLAG_MODE_BRICK_FRUIT == 0) {
                    if (GameState.score < GameState.TARGET_POINTS || GameState.collectedCount < GameState.BRICK_COUNT) {
                        isLose = true;
                    } else {
                        isLose = false;
                    }
                } else if (GameState.FLAG_MODE_BRICK_FRUIT == 1) {

                    final int collected = GameState.watermelonCount + GameState.appleCount + GameState.peachCount;
                    final int target = GameState.watermelonTarget + GameState.appleTarget + GameState.peachTarget;
                    if (GameState.score < GameState.TARGET_POINTS || collected < target) {
                        isLose = true;
                    } else {
                        isLose = false;
                    }
                }
            }

        } else if (GameState.chapter >= 4) {

            boolean iswin = false;
            ArrayList list = new ArrayList();
            ArrayList k = new ArrayList();
            k.add(GameState.score);
            // Score is included only in mode 0. In other modes every later value shifts down one
            // index, so targetValues must be laid out for the active mode.
            if (GameState.tagType == 0) {
                list.add(k);
            }

            // This adds the WIN_PROGRESS list itself, not a copy. CollectItemTask keeps that list
            // up to date.
            k = GameState.WIN_PROGRESS;
            list.add(k);

            k = new ArrayList();
            k.add(GameState.collectedCount);
            list.add(k);
            currentValues = list;
            final ArrayList getValues = flattenLists(list);
            final ArrayList checkValues = flattenLists(targetValues);

            System.out.println("listGet.toString()" + "----" + getValues.toString());
            System.out.println("listCheck.toString()" + "----" + checkValues.toString());
            // Every threshold must be met. getValues needs at least as many entries as
            // checkValues, or get(j) throws. An empty targetValues leaves iswin false.
            for (int j = 0; j < checkValues.size(); j++) {
                final int i = (Integer) checkValues.get(j);

                if (((Integer) getValues.get(j)) < i) {
                    iswin = false;
                    break;
                } else {
                    iswin = true;
                }
            }

            if (iswin) {
                return (GameState.FLAG_USER_MOVE_TIME >= 0) ? 1 : -1;
            } else if (!iswin) {
                return (GameState.FLAG_USER_MOVE_TIME > 0) ? 0 : -1;
            }
        }

        if (isWin) {
            return 1;
        } else if (isLose) {
            return -1;
        } else {
            return 0;
        }

    }

    /**
     * Joins the inner lists in order into one list. Every element must be an Integer, or the cast
     * throws.
     */
    private static ArrayList flattenLists(ArrayList lists) {
        final ArrayList res = new ArrayList();

        for (int i = 0; i < lists.size(); i++) {
            final ArrayList k = (ArrayList) lists.get(i);
            final int kk = k.size();
            for (int j = 0; j < kk; j++) {
                final Integer temp = (Integer) k.get(j);
                res.add(temp);
            }

        }

        return res;
    }
}
