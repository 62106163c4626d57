package com.renrotix.candy;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.screens.GameScreen;
import com.renrotix.layout.Vec2;
import com.renrotix.obstacle.CandyGridPlacer;
import com.renrotix.obstacle.CandyGridPlacerBase;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.obstacle.CandyPlacerBase;
import com.renrotix.res.Atlas;
import com.renrotix.res.ImageNames;
import com.renrotix.state.GameState;

import java.util.ArrayList;

/**
 * A board cell ("cube"): a tile of one cell's size at a fixed column and row, row 0 at the bottom.
 * All cells live in GameScreen.cubeArrayList; hidden cells stay there, so level-file indices keep
 * their meaning. The static predicates accept null, which edge lookups pass.
 */
public final class CandyUtils extends Image {
	public int column;
	public int row;
	/**
	 * 0 empty, 1 holds a candy, 2 placer or ice blocker, 3 grid placer blocker, 4 candy locked by a
	 * CellGrid. Candy.create only turns 0 into 1.
	 */
	public int state = 0;
	/** Vacated and waiting for a refill; the fall scan runs while any cell is marked. */
	public boolean marked = false;
	/** A special's effect is running from this cell; falls wait until it ends. */
	public boolean blocked = false;
	public boolean booming = false;
	public boolean spawnPending = false;
	public boolean dead = false;
	public boolean swapA = false;
	public boolean swapB = false;
	/** Fruit exit: a fruit coming to rest here is collected. */
	public boolean landed = false;
	/** Top cell of its column, where refills come in (SpawnMarker). */
	public boolean spawn = false;
	private final float centerX;
	private final float centerY;

	private CandyUtils(Group group, Vec2 centre, int column, int row) {
		super(Atlas.textures.findRegion(ImageNames.CUBE));
		float width = GameState.unit;
		float height = GameState.unit / GameState.aspect;
		setSize(width, height);
		setPosition(centre.x - width / 2f, centre.y - height / 2f);
		setName("cube");
		this.centerX = centre.x;
		this.centerY = centre.y;
		this.column = column;
		this.row = row;
		group.addActor(this);
	}

	public static CandyUtils create(Group group, Vec2 centre, int column, int row) {
		return new CandyUtils(group, centre, column, row);
	}

	public Vec2 center() {
		return Vec2.of(centerX, centerY);
	}

	/** The candy drawn over this cell's centre, or null. A locked candy is hidden by its lock. */
	public Candy candy() {
		return Candy.findAt(center());
	}

	public String describe() {
		return "[" + column + "," + row + "]";
	}

	public void markFruitCell() {
		landed = true;
	}

	/** True while a candy rests here. */
	public boolean isSettled() {
		return state == 1;
	}

	/**
	 * A blast reaching this cell: its candy is crushed (crush unlocks a locked one) and a blocker
	 * here is damaged. Candies already merging into a combo, fruits and a candy still falling
	 * through (pending 1, as GemMatcher skips it) are left alone: crush empties the cell under a
	 * falling candy, not the one it falls to.
	 */
	public void pop() {
		Candy candy = Candy.candyAt(column, row);
		if (candy != null && !candy.merging && candy.code < 10 && candy.pending != 1) {
			candy.crush();
		}
		if (hasPlacer(this)) {
			CandyPlacer placer = CandyPlacer.at(center());
			if (placer != null) {
				placer.damage();
			} else {
				CandyPlacerBase.at(center()).damage();
			}
		}
		if (hasGridPlacer(this)) {
			CandyGridPlacer placer = CandyGridPlacer.at(center());
			if (placer != null) {
				placer.damage();
			} else {
				CandyGridPlacerBase.at(center()).damage();
			}
		}
	}

	/** The cell at (column, row), hidden ones included; null off the board. */
	public static CandyUtils cellAt(int column, int row) {
		ArrayList cells = GameScreen.cubeArrayList;
		for (int i = 0; i < cells.size(); i++) {
			CandyUtils cell = (CandyUtils) cells.get(i);
			if (cell.column == column && cell.row == row) {
				return cell;
			}
		}
		return null;
	}

	/** Same as cellAt. */
	public static CandyUtils at(int column, int row) {
		return cellAt(column, row);
	}

	/** The cell under a stage point, or null. */
	public static CandyUtils fromPosition(Vec2 pos) {
		Actor actor = GameScreen.gp_cube_real.hit(pos.x, pos.y, true);
		if (actor != null && "cube".equals(actor.getName())) {
			return (CandyUtils) actor;
		}
		return null;
	}

	/** A copy of every cell in list order, so callers may reorder it. */
	public static ArrayList allCells() {
		return new ArrayList(GameScreen.cubeArrayList);
	}

	/** Visible cells in list order. */
	public static ArrayList playableCubes() {
		ArrayList list = new ArrayList();
		ArrayList cells = GameScreen.cubeArrayList;
		for (int i = 0; i < cells.size(); i++) {
			CandyUtils cell = (CandyUtils) cells.get(i);
			if (cell.isVisible()) {
				list.add(cell);
			}
		}
		return list;
	}

	public static int countPlayable() {
		return playableCubes().size();
	}

	/** Visible cells of a column, bottom to top. */
	public static ArrayList getColumn(int column) {
		ArrayList list = columnCells(column);
		ArrayList result = new ArrayList();
		for (int i = list.size() - 1; i >= 0; i--) {
			if (((CandyUtils) list.get(i)).isVisible()) {
				result.add(list.get(i));
			}
		}
		return result;
	}

	/** Every cell of a column, hidden ones included, top to bottom (list order). */
	public static ArrayList columnCells(int column) {
		ArrayList list = new ArrayList();
		ArrayList cells = GameScreen.cubeArrayList;
		for (int i = 0; i < cells.size(); i++) {
			CandyUtils cell = (CandyUtils) cells.get(i);
			if (cell.column == column) {
				list.add(cell);
			}
		}
		return list;
	}

	/** Cells in a given state, in list order. */
	public static ArrayList listCandies(int state) {
		ArrayList list = new ArrayList();
		ArrayList cells = GameScreen.cubeArrayList;
		for (int i = 0; i < cells.size(); i++) {
			CandyUtils cell = (CandyUtils) cells.get(i);
			if (cell.state == state) {
				list.add(cell);
			}
		}
		return list;
	}

	public static boolean hasCandy(CandyUtils cell) {
		return cell != null && cell.state == 1;
	}

	public static boolean inCellGrid(CandyUtils cell) {
		return cell != null && cell.state == 4;
	}

	public static boolean hasPlacer(CandyUtils cell) {
		return cell != null && cell.state == 2;
	}

	public static boolean hasGridPlacer(CandyUtils cell) {
		return cell != null && cell.state == 3;
	}

	/** A visible cell holding a candy that can be matched and swapped. */
	public static boolean isValid(CandyUtils cell) {
		return cell != null && cell.isVisible() && cell.state == 1 && cell.candy() != null;
	}

	public static boolean isInside(CandyUtils cell) {
		return cell != null && cell.isVisible();
	}

	/**
	 * A visible empty cell that no candy is on its way to yet: moves and refills unmark the cell
	 * they head for, so two candies never take the same cell.
	 */
	public static boolean isOpen(CandyUtils cell) {
		return cell != null && cell.isVisible() && cell.state == 0 && cell.marked;
	}

	/** Hidden, blocker or locked: nothing passes through. Null (off the board) is not blocked. */
	public static boolean isBlocked(CandyUtils cell) {
		return cell != null && (!cell.isVisible() || cell.state >= 2);
	}

	/** Holds a candy that is not locked. */
	public static boolean isFree(CandyUtils cell) {
		return cell != null && cell.state == 1;
	}

	/** Holds a candy that could move on. */
	public static boolean isLandingTarget(CandyUtils cell) {
		return isFree(cell) && cell.candy() != null;
	}

	public static boolean needsRefill(CandyUtils cell) {
		return cell != null && cell.spawn && isOpen(cell) && !cell.blocked;
	}
}
