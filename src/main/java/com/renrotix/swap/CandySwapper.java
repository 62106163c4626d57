/*
 * Starts candy swaps and builds the bomb-with-special combo. animateSwap exchanges two candies in
 * 0.25 s with input blocked and leaves the outcome to SwapResolveTask; animateSpecialSwap makes
 * the same exchange and reopens input through ClearSwapStateTask. markSpecialCandies and
 * createSpecialCandy fill GameState.activeCandies, which SpecialRemovalTask clears using
 * specialCount and pendingSpecial.
 */
package com.renrotix.swap;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.game.screens.GameScreen;
import com.renrotix.actors.EffectSpawner;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candyfall.ScanRunner;
import com.renrotix.effects.CandyEffects;
import com.renrotix.layout.Vec2;
import com.renrotix.log.Logger;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;

import java.util.ArrayList;
import java.util.Random;

public final class CandySwapper {
    /**
     * Candies picked by the last markSpecialCandies call; SpecialRemovalTask waits until
     * activeCandies holds this many plus one.
     */
    public static int specialCount = 0;
    /**
     * Bomb stored by SwapResolveTask for a bomb-with-special swap; SpecialRemovalTask crushes it
     * and sets this back to null.
     */
    public static Candy pendingSpecial = null;
    public static int matchCount = 0;

    /**
     * Only the first candy's move resolves the swap, so the result is worked out once; IdleTask
     * ends the second. This method never re-enables input.
     */
    public static void animateSwap(Candy first, Candy second) {
        ScanRunner.totalHits = 0;
        GameState.swapping = true;
        // Uses the actors' own centres; e.g. centres (0,0) and (0,60) give moves of (0,60) and
        // (0,-60).
        Vec2 firstCenter = first.center();
        Vec2 secondCenter = second.center();
        Vec2 toSecond = Vec2.minus(secondCenter, firstCenter);
        SequenceAction firstMove = Actions.sequence(Actions.moveBy(toSecond.x, toSecond.y, 0.25F), Actions.run(new SwapResolveTask(first, second)));
        first.addAction(firstMove);
        Vec2 toFirst = Vec2.minus(firstCenter, secondCenter);
        SequenceAction secondMove = Actions.sequence(Actions.moveBy(toFirst.x, toFirst.y, 0.25F), Actions.run(new IdleTask()));
        second.addAction(secondMove);
        first.pending = 1;
        second.pending = 1;
        GameState.inputEnabled = false;
    }

    /**
     * Unlike animateSwap, sets no pending values and does not disable input; the first candy's
     * task clears specialSwapping and the Candy click records.
     */
    public static void animateSpecialSwap(Candy first, Candy second) {
        GameState.specialSwapping = true;
        SoundManager.playEffect(8);
        Vec2 firstCenter = first.center();
        Vec2 secondCenter = second.center();
        Vec2 toSecond = Vec2.minus(secondCenter, firstCenter);
        SequenceAction firstMove = Actions.sequence(Actions.moveBy(toSecond.x, toSecond.y, 0.25F), Actions.run(new ClearSwapStateTask()));
        first.addAction(firstMove);
        Vec2 toFirst = Vec2.minus(firstCenter, secondCenter);
        SequenceAction secondMove = Actions.sequence(Actions.moveBy(toFirst.x, toFirst.y, 0.25F), Actions.run(new NoOpTask()));
        second.addAction(secondMove);
    }

    public static void markSpecialCandies(Candy special, Candy target) {
        if (special != null && target != null) {
            specialCount = 0;
            ArrayList candies = GameScreen.candyArrayList;
            int type = target.type;
            int code = target.code;
            ArrayList matches = new ArrayList();

            for (int index = 0; index < candies.size(); ++index) {
                Candy candidate = (Candy) candies.get(index);
                if (candidate.code != code && !candidate.equals(target) && !CandyUtils.isBlocked(candidate.cubeAt())) {
                    // At most five candies are picked
                    if (matches.size() == 5) {
                        // The size check comes before the type test, so list order decides which
                        // five are kept.
                        break;
                    }

                    if (candidate.type == type) {
                        matches.add(candidate);
                    }
                }
            }

            for (int index = 0; index < matches.size(); ++index) {
                Candy match = (Candy) matches.get(index);
                CandyEffects.applyEffect(target, match, special);
            }

            // Set after the effects are applied; the target added just below is the extra one in
            // SpecialRemovalTask's count.
            specialCount = matches.size();
            StringBuilder countMessage = (new StringBuilder()).append("SpCount------>");
            Logger.log(countMessage.append(specialCount).toString());
            GameState.activeCandies.add(target);
            StringBuilder specialMessage = (new StringBuilder()).append("candyDemo.is_Making_Special------");
            System.out.println(specialMessage.append(target.pendingSpecial).toString());
        }
    }

    /**
     * Puts a new candy of the template's type and code at source's centre and removes source. It
     * is flagged pendingSpecial during a 0.5 s pop (1.2, then 0.9, then 1.0 scale), after which
     * SpecialRemovalTask clears the flag.
     */
    public static Candy createSpecialCandy(Candy source, Candy template) {
        int type = template.type;
        int code = template.code;
        if (code == 1 || code == 2) {
            // nextInt(2) + 1 is 1 or 2, so a code 1 or 2 template may yield either code.
            code = (new Random()).nextInt(2) + 1;
        }

        Vec2 position = source.center();
        Candy created = Candy.create(GameScreen.gp_candy, position, type, code, 0.1F);
        GameScreen.candyArrayList.add(created);
        created.pendingSpecial = true;
        SequenceAction popAction = Actions.sequence(Actions.scaleTo(1.2F, 1.2F, 0.3F), Actions.scaleTo(0.9F, 0.9F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F), Actions.run(new SpecialRemovalTask(created)));
        created.addAction(popAction);
        Vec2 bottomPosition = created.center();
        EffectSpawner.spawnEffectOfType(GameScreen.gp_ani_bottom, bottomPosition, 4);
        Vec2 topPosition = created.center();
        EffectSpawner.spawnEffectOfType(GameScreen.gp_ani, topPosition, 3);
        GameScreen.gp_ani.toFront();
        GameScreen.candyArrayList.remove(source);
        source.remove();
        GameState.activeCandies.add(created);
        return created;
    }
}
