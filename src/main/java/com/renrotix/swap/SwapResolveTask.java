/*
 * Decides what a finished swap does from the codes of the two candies, trying combos in a fixed
 * order: bomb (4) with plain (0), bomb with 1 to 3, 3 with 1, 3 with 2, two candies of 1 or 2, two
 * 3s, and last a plain match check. It runs when the first candy's move from
 * CandySwapper.animateSwap ends. Each combo updates GameState flags and adds one to moveCount; a
 * plain swap that matches nothing sets matchFound false and counts no move.
 */
package com.renrotix.swap;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.renrotix.candy.Candy;
import com.renrotix.effect.ColorClearEffect;
import com.renrotix.match.GemMatcher;
import com.renrotix.crush.CandyRemover;
import com.renrotix.state.GameState;

import java.util.ArrayList;

final class SwapResolveTask implements Runnable {
    /**
     * first is the candy whose move ran this task; second is its partner.
     */
    private final Candy first;
    private final Candy second;

    SwapResolveTask(Candy first, Candy second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The exchange is over: the swapping flag from animateSwap is cleared and pending moves
        // from 1 to 3 for both.
        GameState.swapping = false;
        this.first.pending = 3;
        this.second.pending = 3;
        int firstCode = this.first.code;
        int secondCode = this.second.code;
        // bomb and other are set in the same branches that set bombWithPlain, so they are never
        // null when it is true.
        Candy bomb = null;
        Candy other = null;
        boolean bombWithPlain;
        // Code 4 swapped with code 0
        if (firstCode == 4 && secondCode == 0) {
            bomb = this.first;
            other = this.second;
            bombWithPlain = true;
        } else if (secondCode == 4 && firstCode == 0) {
            bomb = this.second;
            other = this.first;
            bombWithPlain = true;
        } else {
            bombWithPlain = false;
        }

        if (bombWithPlain) {
            // Spins the bomb with no end; unlike the later combos this one sets neither matchFound
            // nor moveState.
            bomb.addAction(Actions.forever(Actions.rotateBy(-360.0F, 1.0F)));
            ColorClearEffect.create(bomb, other);
            GameState.needsRefresh = true;
            ++GameState.moveCount;
            GameState.FLAG_KING_CRUSH = true;
        } else {
            Candy specialBomb = null;
            Candy striped = null;
            boolean bombWithSpecial;
            // Code 4 swapped with a code from 1 to 3
            if (this.first.code == 4) {
                // Accepts codes 1, 2 and 3 only. Plain partners never get here, and two bombs fail
                // every later combo too, ending at the plain match check.
                if (this.second.code > 0 && this.second.code <= 3) {
                    specialBomb = this.first;
                    striped = this.second;
                    bombWithSpecial = true;
                } else {
                    bombWithSpecial = false;
                }
            } else if (this.second.code == 4 && this.first.code > 0 && this.first.code <= 3) {
                specialBomb = this.second;
                striped = this.first;
                bombWithSpecial = true;
            } else {
                bombWithSpecial = false;
            }

            if (bombWithSpecial) {
                // Picks up to five other candies of the partner's type and counts them in
                // specialCount. The bomb is then kept in CandySwapper.pendingSpecial and
                // CandyRemover.target so SpecialRemovalTask can crush it; merging = true is the
                // flag SwapStartTask and SwapEndTask test before their match check.
                CandySwapper.markSpecialCandies(specialBomb, striped);
                specialBomb.addAction(Actions.forever(Actions.rotateBy(-360.0F, 1.0F)));
                specialBomb.merging = true;
                CandySwapper.pendingSpecial = specialBomb;
                CandyRemover.target = specialBomb;
                GameState.idleCounter = 0;
                GameState.FLAG_SPECIAL_AND_KING = true;
                GameState.needsRefresh = true;
                ++GameState.moveCount;
            } else {
                // Code 3 with code 1: the candy and its neighbours above and below
                ArrayList columnGroup = new ArrayList();
                // Set by at most one of the two tests below, since each needs a different candy to
                // be code 3 and the other to be 1.
                boolean columnCombo;
                if (this.first.code == 3 && this.second.code == 1) {
                    // The code 3 candy becomes plain and stays out of the group; the striped
                    // partner and its column neighbours are crushed.
                    this.first.code = 0;
                    columnGroup.add(this.second);
                    int col = this.second.cubeAt().column;
                    int row = this.second.cubeAt().row;
                    // row + 1 and row - 1 are the same column's cells above and below; null
                    // results are left out, so the group holds one to three candies.
                    Candy above = Candy.candyAt(col, row + 1);
                    if (above != null) {
                        columnGroup.add(above);
                    }

                    Candy below = Candy.candyAt(col, row - 1);
                    if (below != null) {
                        columnGroup.add(below);
                    }

                    columnCombo = true;
                } else {
                    columnCombo = false;
                }

                if (this.second.code == 3 && this.first.code == 1) {
                    this.second.code = 0;
                    columnGroup.add(this.first);
                    int col = this.first.cubeAt().column;
                    int row = this.first.cubeAt().row;
                    Candy above = Candy.candyAt(col, row + 1);
                    if (above != null) {
                        columnGroup.add(above);
                    }

                    Candy below = Candy.candyAt(col, row - 1);
                    if (below != null) {
                        columnGroup.add(below);
                    }

                    columnCombo = true;
                }

                if (columnCombo) {
                    GameState.matchFound = true;
                    GameState.needsRefresh = true;
                    GameState.moveState = 1;

                    for (int index = 0; index < columnGroup.size(); ++index) {
                        Candy candy = (Candy) columnGroup.get(index);
                        // Candies with code 10 or more are left alone. The rest are set to code 1
                        // and then crushed; a bomb has no colour to score, so it stays code 4.
                        if (candy.code < 10) {
                            // E.g. a group with codes 1, 0 and 12: the 0 becomes 1 and both are
                            // crushed, while the 12 is untouched.
                            if (candy.code != 4) {
                                candy.code = 1;
                            }
                            candy.crush();
                        }
                    }

                    // Counted once per swap, however many candies were crushed.
                    ++GameState.moveCount;
                } else {
                    // Code 3 with code 2: the candy and its neighbours left and right
                    ArrayList rowGroup = new ArrayList();
                    // As with columnCombo, at most one of the two tests below can pass.
                    boolean rowCombo;
                    if (this.first.code == 3 && this.second.code == 2) {
                        this.first.code = 0;
                        rowGroup.add(this.second);
                        int col = this.second.cubeAt().column;
                        int row = this.second.cubeAt().row;
                        // col - 1 and col + 1 are the cells left and right in the same row; null
                        // results are left out.
                        Candy left = Candy.candyAt(col - 1, row);
                        if (left != null) {
                            rowGroup.add(left);
                        }

                        Candy right = Candy.candyAt(col + 1, row);
                        if (right != null) {
                            rowGroup.add(right);
                        }

                        rowCombo = true;
                    } else {
                        rowCombo = false;
                    }

                    if (this.second.code == 3 && this.first.code == 2) {
                        this.second.code = 0;
                        rowGroup.add(this.first);
                        int col = this.first.cubeAt().column;
                        int row = this.first.cubeAt().row;
                        Candy left = Candy.candyAt(col - 1, row);
                        if (left != null) {
                            rowGroup.add(left);
                        }

                        Candy right = Candy.candyAt(col + 1, row);
                        if (right != null) {
                            rowGroup.add(right);
                        }

                        rowCombo = true;
                    }

                    if (rowCombo) {
                        GameState.matchFound = true;
                        GameState.needsRefresh = true;
                        GameState.moveState = 1;

                        for (int index = 0; index < rowGroup.size(); ++index) {
                            Candy candy = (Candy) rowGroup.get(index);
                            // Candies with code 10 or more are left alone. The rest are set to
                            // code 2 and then crushed; a bomb has no colour to score, so it stays 4.
                            if (candy.code < 10) {
                                // E.g. a neighbour of code 0 is turned into 2 before it is
                                // crushed, like its striped partner.
                                if (candy.code != 4) {
                                    candy.code = 2;
                                }
                                candy.crush();
                            }
                        }

                        ++GameState.moveCount;
                    } else {
                        boolean bothStriped;
                        // False unless each code is 1 or 2; e.g. 1 and 2 pass, 1 and 0 do not. A 3
                        // with a 1 or 2 was handled above.
                        if (this.first.code != 1 && this.first.code != 2 || this.second.code != 1 && this.second.code != 2) {
                            bothStriped = false;
                        } else {
                            bothStriped = true;
                        }

                        if (bothStriped) {
                            GameState.matchFound = true;
                            GameState.needsRefresh = true;
                            GameState.moveState = 1;
                            // Two equal codes are crossed so that both directions get cleared
                            if (this.first.code == this.second.code) {
                                // Only second changes: 1 and 1 become 1 and 2, 2 and 2 become 2
                                // and 1. The second test reads first.code, which the first test
                                // left alone, so they never both apply.
                                if (this.first.code == 1) {
                                    this.second.code = 2;
                                }

                                if (this.first.code == 2) {
                                    this.second.code = 1;
                                }
                            }

                            this.first.crush();
                            this.second.crush();
                            ++GameState.moveCount;
                        } else {
                            boolean bothWrapped;
                            if (this.first.code == 3 && this.second.code == 3) {
                                bothWrapped = true;
                            } else {
                                bothWrapped = false;
                            }

                            if (bothWrapped) {
                                GameState.matchFound = true;
                                GameState.needsRefresh = true;
                                GameState.moveState = 1;
                                // Only the first wrapped candy is crushed, with falling set
                                // beforehand; the second is made plain (0) and left where it is.
                                this.first.falling = true;
                                this.first.crush();
                                this.second.code = 0;
                                ++GameState.moveCount;
                            } else {
                                GameState.moveState = 1;
                                // Both results are stored before they are tested, so each candy is
                                // checked even when the other matched.
                                boolean firstMatched = GemMatcher.checkMatch(this.first);
                                boolean secondMatched = GemMatcher.checkMatch(this.second);
                                if (!firstMatched && !secondMatched) {
                                    // No match: nothing else changes, so no move is counted and
                                    // needsRefresh is left as it was.
                                    GameState.matchFound = false;
                                } else {
                                    GameState.idleCounter = 0;
                                    GameState.matchFound = true;
                                    GameState.needsRefresh = true;
                                    // When first matched, only second can spawn its effect, and
                                    // only if it is special and its cube is settled and landed;
                                    // first is checked that way only when it did not match, so if
                                    // both matched first never spawns one.
                                    if (firstMatched) {
                                        if (this.second.isSpecial() && this.second.cubeAt().isSettled() && this.second.cubeAt().landed) {
                                            this.second.spawnEffect();
                                        }
                                    } else if (this.first.isSpecial() && this.first.cubeAt().isSettled() && this.first.cubeAt().landed) {
                                        this.first.spawnEffect();
                                    }

                                    // One move is counted whether one or both candies matched.
                                    ++GameState.moveCount;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
