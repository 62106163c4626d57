/*
 * Represents a candy on the board as a scene2d Image, with its texture chosen from a type (a
 * colour index) and a code (the kind of candy), and holds the per-candy flags that matching and
 * falling logic read. create builds a candy and marks its cell as filled. crush plays the effect
 * for the candy's code and clears the cell, then hits the brick below, damages placers in the four
 * neighbouring cells, may spawn a special candy in its place, and refreshes the shared progress in
 * GameState. findAt and cubeAt find actors by hit-testing GameScreen groups at a point.
 * GameScreen.candyArrayList is the shared list that crush and spawnEffect keep in step with the
 * stage.
 */
package com.renrotix.candy;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.actors.EffectSpawner;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.effect.ClearWaveEffect;
import com.renrotix.effect.LineClearEffect;
import com.renrotix.effects.BombEffect;
import com.renrotix.effects.LineEffect;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.obstacle.CandyGridPlacer;
import com.renrotix.obstacle.CandyGridPlacerBase;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.obstacle.CandyPlacerBase;
import com.renrotix.grid.CellGrid;

import java.util.ArrayList;

public final class Candy extends Image {
	/**
	 * Every constructor call rewrites these static sizes, so they hold the size of the last candy
	 * made. That size is the same for all candies while unit and aspect stay fixed.
	 */
	public static float candyWidth;
	public static float candyHeight;
	/**
	 * findAt tells candies apart from other actors by this name.
	 */
	String actorName = "jewelsDeluxe";
	public int type = 0; //颜色索引
	public int code = 0; //爆炸类型
	/**
	 * resetAll sets pending back to 0 on every candy in candyArrayList.
	 */
	public int pending = 0;
	public int fallFrames = 0;
	public int moveFrames = 0;
	/**
	 * resetAll clears this flag, and SpecialCandyTask skips its match check while it is set.
	 */
	public boolean merging = false;
	public boolean moving = false;
	public int specialType = -1; //消除后生成的特殊候选者类型，-1 表示无
	/**
	 * Set on a newly made special candy while its grow animation plays, and cleared by
	 * SpecialCandyTask when the animation ends.
	 */
	public boolean pendingSpecial = false;
	public boolean swapped = false;
	public boolean falling = false;
	public int stepCount = 0;
	public boolean scored = false;
	/**
	 * Counted up once per act call, so it holds the number of frames the candy has acted.
	 */
	int ageFrames = 0;
	//颜色数组
	public static String[] normalNames = new String[] { ImageNames.normal0, ImageNames.normal1, ImageNames.normal2, ImageNames.normal3, ImageNames.normal4 };
	public static String[] horizontalNames = new String[] { ImageNames.horizontal0, ImageNames.horizontal1, ImageNames.horizontal2, ImageNames.horizontal3, ImageNames.horizontal4 };
	public static String[] verticalNames = new String[] { ImageNames.vertical0, ImageNames.vertical1, ImageNames.vertical2, ImageNames.vertical3, ImageNames.vertical4 };
	public static String[] wrappedNames = new String[] { ImageNames.wrapped0, ImageNames.wrapped1, ImageNames.wrapped2, ImageNames.wrapped3,
			ImageNames.wrapped4 };
	public static String bombName;
	public static String[] specialNames;
	public static String[] moveNames;
	/**
	 * Computed once at class load from GameState.unit and aspect. Unlike candyWidth and
	 * candyHeight, it does not follow later changes to either value.
	 */
	public static Size cellSize;
	public static Candy lastCreated;
	public static Candy lastClicked;
	public static Size blankSize;

	private Candy(Group parent, TextureRegion region, Vec2 centre, int type, int code) {
		super(region);
		// Candies are 0.9 of a tile. For example, a unit of 80 with aspect 1 gives 72 by 72. Every
		// construction overwrites the static candyWidth, candyHeight and blankSize.
		Size localSize = Size.of(com.renrotix.state.GameState.unit * 0.9F, com.renrotix.state.GameState.unit * 0.9F / com.renrotix.state.GameState.aspect);
		setSize(localSize.x, localSize.y);
		blankSize = localSize;
		candyWidth = localSize.x;
		candyHeight = localSize.y;
		setPosition(centre.x - candyWidth / 2.0F, centre.y - candyHeight / 2.0F);
		setOrigin(candyWidth / 2.0F, candyHeight / 2.0F);
		parent.addActor(this);
		setName(actorName);
		this.type = type;
		// Code 4 has no colour, so type becomes -1. Codes 10 and up all get type 10, whatever type
		// was passed; for example, create(parent, c, 3, 11, 1) stores type 10 and code 11.
		if (code == 4) {
			this.type = -1;
		}
		if (code >= 10) {
			this.type = 10;
		}
		this.code = code;
	}

	/**
	 * Looks first at the candy the cell holds. Only if there is none and the cell lies inside a
	 * cell grid does it take the grid's candy; otherwise it returns null.
	 */
	public static Candy candyAt(int column, int row) {
		CandyUtils cell = CandyUtils.cellAt(column, row);
		if (CandyUtils.hasCandy(cell)) {
			return cell.candy();
		}
		if (CandyUtils.inCellGrid(cell)) {
			return CellGrid.at(cell.center()).candy;
		}
		return null;
	}

	/**
	 * For codes 0 to 3, type must be 0 to 4. Codes 10 to 12 use specialNames; codes 5 to 9
	 * fall back to "candy0.png". scale is the starting scale.
	 */
	public static Candy create(Group parent, Vec2 centre, int type, int code, float scale) {
		String str = "candy0.png";
		// These are separate ifs, but their code ranges do not overlap, so at most one of them
		// sets str.
		if (code == 0) {
			str = normalNames[type];
		}
		if (code == 1) {
			str = horizontalNames[type];
		}
		if (code == 2) {
			str = verticalNames[type];
		}
		if (code == 3) {
			str = wrappedNames[type];
		}
		if (code == 4) {
			str = bombName;
		}
		if (code >= 10) {
			str = specialNames[(code - 10)];
		}
		TextureRegion localTextureRegion = com.renrotix.loader.AtlasLoader.findRegion(Atlas.game, str);
		Candy localCandy = new Candy(parent, localTextureRegion, centre, type, code);
		// A scale of 0 starts the candy invisible, which is how crush starts a new special candy
		// before growing it.
		localCandy.setScale(scale);
		// toBack puts the candy behind its siblings in the parent, so it is drawn first and
		// hit-tested last.
		localCandy.toBack();
		CandyUtils cell = localCandy.cubeAt();
		// Only a cell in state 0 is moved to state 1; cells in other states, such as 4, keep
		// theirs.
		if ((cell != null) && (cell.state == 0)) {
			cell.state = 1;
		}
		return localCandy;
	}

	public static Candy findAt(Vec2 pos) {
		// Searches GameScreen.gp_candy, not the parent passed to create, so candies added to any
		// other group are not found here.
		Actor actor = GameScreen.gp_candy.hit(pos.x, pos.y, true);
		if ((actor != null) && (actor.getName() != null) && (actor.getName().equals("jewelsDeluxe"))) {
			return (Candy) actor;
		}
		return null;
	}

	public static void resetAll() {
		ArrayList localArrayList = GameScreen.candyArrayList;
		int i = 0;
		// Clears pending and merging on every candy in GameScreen.candyArrayList and leaves all
		// other flags untouched.
		while (i < localArrayList.size()) {
			Candy localCandy = (Candy) localArrayList.get(i);
			localCandy.pending = 0;
			if (localCandy.merging) {
				localCandy.merging = false;
			}
			i += 1;
		}
	}

	public final Vec2 center() {
		// Position plus origin gives the centre, because the constructor sets the origin to half
		// the size.
		return Vec2.of(getX() + getOriginX(), getY() + getOriginY());
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		this.ageFrames += 1;
	}

	public final CandyUtils cubeAt() {
		CandyUtils localCube = null;
		Group localGroup = GameScreen.gp_cube_real;
		Vec2 localVec2 = center();
		if (localVec2 != null) {
			// The cell is found by hit-testing gp_cube_real at the candy's centre, so the result
			// is null when no actor named "cube" lies under that point.
			Actor localActor = localGroup.hit(localVec2.x, localVec2.y, true);
			if ((localActor != null) && (localActor.getName() != null) && (localActor.getName().equals("cube"))) {
				localCube = (CandyUtils) localActor;
			}
		}
		return localCube;
	}

	public final void crush() {
		Vec2 localVec2 = center();
		int colour = this.type;
		int eCode = this.code;
		CandyUtils localcube = cubeAt();
		// A cell in state 4 only unlocks its cell grid and resets the candy's motion flags. The
		// candy stays on the stage and in candyArrayList, and none of the steps below run.
		if (localcube.state == 4) {
			CellGrid localGrid = CellGrid.at(center());
			if (localGrid != null) {
				localGrid.unlock();
			}
			this.fallFrames = 0;
			this.moveFrames = 0;
			this.merging = false;
		} else {
			// Codes 1 to 3 block the cell and show double score, while codes 0 and 4 set booming
			// instead. Code 4 plays effect 0 with no score. Codes 5 and up match no case, so they
			// get no effect or sound but are still removed below.
			switch (eCode) {
			case 0:
				cubeAt().booming = true;
				com.renrotix.log.Logger.info("======Start>>>>>" + cubeAt().describe() + "----" + cubeAt().booming);
				EffectSpawner.spawnEffectAt(GameScreen.gp_ani, localVec2, eCode);
				// The score shown comes from GameState.colorScores indexed by the candy's colour;
				// codes 1 to 3 show twice that value.
				ScorePopup.show(GameScreen.gp_ani, com.renrotix.state.GameState.colorScores[colour], localVec2, colour);
				com.renrotix.audio.SoundManager.playEffect(7);
				// Only plain candies, code 0, raise comboCount.
				com.renrotix.state.GameState.comboCount++;
				break;
			case 1:
				cubeAt().blocked = true;
				BombEffect.play(GameScreen.gp_ani, this);
				ScorePopup.show(GameScreen.gp_ani, com.renrotix.state.GameState.colorScores[colour] * 2, localVec2, colour);
				LineClearEffect.create(this);
				com.renrotix.audio.SoundManager.playEffect(5);
				// Each special crush sets specialCrushed and resets GameScreen.gameCountCrushSp to
				// 0.
				com.renrotix.state.GameState.specialCrushed = true;
				GameScreen.gameCountCrushSp = 0;
				break;
			case 2:
				cubeAt().blocked = true;
				LineEffect.play(GameScreen.gp_ani, this);
				ScorePopup.show(GameScreen.gp_ani, com.renrotix.state.GameState.colorScores[colour] * 2, localVec2, colour);
				LineClearEffect.create(this);
				com.renrotix.audio.SoundManager.playEffect(5);
				com.renrotix.state.GameState.specialCrushed = true;
				GameScreen.gameCountCrushSp = 0;
				break;
			case 3:
				cubeAt().blocked = true;
				EffectSpawner.spawnEffectAt(GameScreen.gp_ani, localVec2, eCode);
				ScorePopup.show(GameScreen.gp_ani, com.renrotix.state.GameState.colorScores[colour] * 2, localVec2, colour);
				ClearWaveEffect.create(this);
				com.renrotix.audio.SoundManager.playEffect(4);
				com.renrotix.state.GameState.specialCrushed = true;
				GameScreen.gameCountCrushSp = 0;
				break;
			case 4:
				cubeAt().booming = true;
				EffectSpawner.spawnEffectAt(GameScreen.gp_ani, localVec2, 0);
				com.renrotix.audio.SoundManager.playEffect(7);
				break;
			}
			// The cell is marked and set to state 0 before the candy leaves both the stage and
			// candyArrayList, which keeps the list, the stage and the cell in step.
			cubeAt().marked = true;
			cubeAt().state = 0;
			remove();
			GameScreen.candyArrayList.remove(this);
			// center() still reads this actor's own position after remove(), so the brick under
			// the removed candy can still be found.
			Brick localBrick = Brick.at(center());
			if (localBrick != null) {
				localBrick.crush();
			}
			//相邻四格上的障碍物
			CandyUtils cell = cubeAt();
			CandyUtils right = CandyUtils.cellAt(cell.column + 1, cell.row);
			CandyUtils up = CandyUtils.cellAt(cell.column, cell.row + 1);
			CandyUtils left = CandyUtils.cellAt(cell.column - 1, cell.row);
			CandyUtils down = CandyUtils.cellAt(cell.column, cell.row - 1);
			// When hasPlacer reports a placer but no CandyPlacer is hit at that centre, the
			// CandyPlacerBase there is damaged instead. All four sides are handled the same way,
			// with one damage call each.
			if (CandyUtils.hasPlacer(right)) {
				CandyPlacer localPlacer = CandyPlacer.at(right.center());
				CandyPlacerBase localPlacerBase = CandyPlacerBase.at(right.center());
				if (localPlacer != null) {
					localPlacer.damage();
				} else {
					localPlacerBase.damage();
				}
			}
			if (CandyUtils.hasPlacer(up)) {
				CandyPlacer localPlacer = CandyPlacer.at(up.center());
				CandyPlacerBase localPlacerBase = CandyPlacerBase.at(up.center());
				if (localPlacer != null) {
					localPlacer.damage();
				} else {
					localPlacerBase.damage();
				}
			}
			if (CandyUtils.hasPlacer(left)) {
				CandyPlacer localPlacer = CandyPlacer.at(left.center());
				CandyPlacerBase localPlacerBase = CandyPlacerBase.at(left.center());
				if (localPlacer != null) {
					localPlacer.damage();
				} else {
					localPlacerBase.damage();
				}
			}
			if (CandyUtils.hasPlacer(down)) {
				CandyPlacer localPlacer = CandyPlacer.at(down.center());
				CandyPlacerBase localPlacerBase = CandyPlacerBase.at(down.center());
				if (localPlacer != null) {
					localPlacer.damage();
				} else {
					localPlacerBase.damage();
				}
			}
			//相邻四格上的格子障碍物
			CandyUtils gridCell = cubeAt();
			CandyUtils gridRight = CandyUtils.cellAt(gridCell.column + 1, gridCell.row);
			CandyUtils gridUp = CandyUtils.cellAt(gridCell.column, gridCell.row + 1);
			CandyUtils gridLeft = CandyUtils.cellAt(gridCell.column - 1, gridCell.row);
			CandyUtils gridDown = CandyUtils.cellAt(gridCell.column, gridCell.row - 1);
			// Grid placers follow the same pattern: CandyGridPlacer is tried first, otherwise
			// CandyGridPlacerBase, with one damage call per neighbouring side.
			if (CandyUtils.hasGridPlacer(gridRight)) {
				CandyGridPlacer localGridPlacer = CandyGridPlacer.at(gridRight.center());
				CandyGridPlacerBase localGridPlacerBase = CandyGridPlacerBase.at(gridRight.center());
				if (localGridPlacer != null) {
					localGridPlacer.damage();
				} else {
					localGridPlacerBase.damage();
				}
			}
			if (CandyUtils.hasGridPlacer(gridUp)) {
				CandyGridPlacer localGridPlacer = CandyGridPlacer.at(gridUp.center());
				CandyGridPlacerBase localGridPlacerBase = CandyGridPlacerBase.at(gridUp.center());
				if (localGridPlacer != null) {
					localGridPlacer.damage();
				} else {
					localGridPlacerBase.damage();
				}
			}
			if (CandyUtils.hasGridPlacer(gridLeft)) {
				CandyGridPlacer localGridPlacer = CandyGridPlacer.at(gridLeft.center());
				CandyGridPlacerBase localGridPlacerBase = CandyGridPlacerBase.at(gridLeft.center());
				if (localGridPlacer != null) {
					localGridPlacer.damage();
				} else {
					localGridPlacerBase.damage();
				}
			}
			if (CandyUtils.hasGridPlacer(gridDown)) {
				CandyGridPlacer localGridPlacer = CandyGridPlacer.at(gridDown.center());
				CandyGridPlacerBase localGridPlacerBase = CandyGridPlacerBase.at(gridDown.center());
				if (localGridPlacer != null) {
					localGridPlacer.damage();
				} else {
					localGridPlacerBase.damage();
				}
			}
			com.renrotix.log.Logger.info("SP_MAKE_TYPE======>" + this.specialType);
			Group localGroup = GameScreen.gp_candy;
			Candy localCandy = null;
			// specialType holds the code of the candy to create in this cell, which is made at
			// scale 0 with this candy's type; -1 means no candy is made.
			if (this.specialType != -1) {
				com.renrotix.log.Logger.info(" =====Got a special candy ======");
				localCandy = create(localGroup, center(), this.type, this.specialType, 0.0F);
			}
			if (localCandy != null) {
				localCandy.pendingSpecial = true;
				com.renrotix.state.GameState.specialMade = true;
				GameScreen.gameCountMakeSp = 0;
				// The new candy grows from 0 to 1.2 over 0.3 s, then goes to 0.9 and settles at
				// 1.0 over 0.1 s each, so SpecialCandyTask runs after 0.5 s.
				SequenceAction localSequenceAction = Actions.sequence(Actions.scaleTo(1.2F, 1.2F, 0.3F), Actions.scaleTo(0.9F, 0.9F, 0.1F),
						Actions.scaleTo(1.0F, 1.0F, 0.1F),
						Actions.run(new SpecialCandyTask(localCandy)));
				localCandy.addAction(localSequenceAction);
			}
			if (localCandy != null) {
				// The special candy is brought to the front, its cell is unmarked and set back to
				// state 1, and the candy joins candyArrayList, which undoes the clearing done
				// above.
				localCandy.toFront();
				cubeAt().marked = false;
				com.renrotix.audio.SoundManager.playEffect(2);
				cubeAt().state = 1;
				GameScreen.candyArrayList.add(localCandy);
				EffectSpawner.spawnEffectOfType(GameScreen.gp_ani_bottom, localCandy.center(), 4);
				EffectSpawner.spawnEffectOfType(GameScreen.gp_ani, localCandy.center(), 3);
				GameScreen.gp_ani.toFront();
			}
			com.renrotix.state.GameState.barDirty = true;
			// Progress is capped at 1, so a value of 1.3 from ProgressCalculator is stored as 1.
			com.renrotix.state.GameState.progress = ProgressCalculator.currentProgress();
			if (com.renrotix.state.GameState.progress >= 1.0F) {
				com.renrotix.state.GameState.progress = 1.0F;
			}
			com.renrotix.log.Logger.info("[1]update:" + com.renrotix.state.GameState.progress);
			com.renrotix.state.GameState.boardChanged = true;
			if (com.renrotix.state.GameState.blasting) {
				com.renrotix.log.Logger.info("爆破成功！@@@@@@@@@@@@@@");
			}
			com.renrotix.log.Logger.debug("@doCrush");
		}
	}

	/**
	 * Takes a candy off the board without the crush effects. The cell is marked and emptied, the
	 * candy leaves the list and the stage, and for codes 10 to 12 an image of the matching special
	 * texture goes to EffectSpawner.collectItem; for any other code the image passed is null.
	 */
	public final void spawnEffect() {
		Vec2 localVec2 = center();
		int eCode = this.code;
		CandyUtils localcube = cubeAt();
		localcube.marked = true;
		localcube.state = 0;
		GameScreen.candyArrayList.remove(this);
		remove();
		Image localImage = null;
		if (eCode == 10) {
			// 59 by 58 is a fixed size, not scaled by the unit.
			localImage = ImageFactory.create(GameScreen.gp_ani, Atlas.game, ImageNames.special0, Size.of(59.0F, 58.0F), localVec2);
		}
		if (eCode == 11) {
			localImage = ImageFactory.create(GameScreen.gp_ani, Atlas.game, ImageNames.special1, Size.of(59.0F, 58.0F), localVec2);
		}
		if (eCode == 12) {
			localImage = ImageFactory.create(GameScreen.gp_ani, Atlas.game, ImageNames.special2, Size.of(59.0F, 58.0F), localVec2);
		}
		EffectSpawner.collectItem(localImage, eCode, localVec2);
		com.renrotix.state.GameState.boardChanged = true;
	}

	public final boolean isSpecial() {
		// True for code 5 and up, which includes the special codes 10 to 12; bomb code 4 is not
		// counted.
		return this.code > 4;
	}

	public final boolean isLine() {
		// True for codes 1, 2 and 3, the same codes that crush blocks and scores double.
		return (this.code == 3) || (this.code == 1) || (this.code == 2);
	}

	static {
		bombName = ImageNames.bomb;
		specialNames = new String[] { ImageNames.special0, ImageNames.special1, ImageNames.special2 };
		moveNames = new String[] { "MOVE_NORMAL", "MOVE_START", "MOVE_END" };
		// Computed once when the class loads, so it matches the constructor's size only if unit
		// and aspect are already set by then.
		cellSize = Size.of(0.9F * com.renrotix.state.GameState.unit, 0.9F * com.renrotix.state.GameState.unit / com.renrotix.state.GameState.aspect);
		lastCreated = null;
		lastClicked = null;
		// blankSize stays 0 by 0 until the first candy is constructed.
		blankSize = Size.of(0.0F, 0.0F);
	}
}
