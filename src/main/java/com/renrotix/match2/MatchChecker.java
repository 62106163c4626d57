/*
 * Searches the board for a candy that could complete a line of three, and shows a sliding panel.
 * hasMatchMove and hasAnyMatch build a candidate list from GameScreen.cubeArrayList, then make
 * four passes in order: vertical pairs, horizontal pairs, horizontal one-cell gaps, vertical
 * one-cell gaps. They return true on the first pass that finds a same-type candy in a completing
 * spot. findLinkedMatch and findGapMatch do the neighbour tests for each pair and record what they
 * find in the shared static matchedPiece. hasFreePair separately looks for two orthogonally
 * adjacent candies whose isLine() is true, while showPanel, SlideInRunner, slideOut and
 * RemoveRunner chain into one slide-in, hold and slide-out sequence.
 */
package com.renrotix.match2;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.screens.GameScreen;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.grid.CellGrid;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.state.GameState;

import java.util.ArrayList;

public final class MatchChecker {
	/**
	 * Set by findLinkedMatch and findGapMatch to the last same-type candy they examine; nothing in
	 * this class clears it, so after a false result it still holds whatever an earlier search
	 * found.
	 */
	static Candy matchedPiece = null;
	public static ArrayList pieces = new ArrayList();

    // grid点转化为candy
    private static Candy pieceOf(CandyUtils cell) {
    	Candy piece = null;
    	// Only states 1 and 4 yield a candy; any other state returns null, which hasAnyMatch
    	// treats as an empty cell and skips.
    	if(cell.state == 1) {
    		piece = cell.candy();
    	}
    	// For state 4 the candy comes from the CellGrid at this cell's center rather than from the
    	// cell itself; with no grid there the result is also null.
    	if(cell.state == 4) {
    		CellGrid grid = CellGrid.at(cell.center());
    		if(grid != null) {
    			piece = grid.candy();
    		}
    	}
    	return piece;
    }

	public static void showPanel() {
		// The group starts one full width (480) left of x=0, so it is off screen until the first
		// move.
		Group group = GroupFactory.createGroup(GameScreen.gp_ani, -480f, 0f, 480f, 800f);
		Size size = Size.of(369f, 63f);
		Vec2 pos = Vec2.of(240f, 400f);
		// The background is placed at (240,400), half of the group's 480 by 800 size.
		ImageFactory.create(group, Atlas.texture, ImageNames.background, size, pos);
		// Moves right 480 in 0.2s to land at x=0, then 20 left and 20 back for a bounce; only
		// after that does SlideInRunner start slideOut.
		group.addAction(sequence(moveBy(480, 0, 0.2f), moveBy(-20, 0, 0.1f), moveBy(20, 0, 0.1f),  
				run(new SlideInRunner(group))));//蹦入
		// Cleared as soon as showPanel is called, not when the animation ends, since addAction
		// only queues the sequence.
		GameState.paused = false; //解开暂停
	}
	
	public static void slideOut(Group group) {
		// Holds one second, then slides 480 left in 0.1s, undoing showPanel's +480 so the panel
		// leaves by the side it came in; RemoveRunner then detaches the group.
		group.addAction(sequence(delay(1f), moveBy(-480, 0, 0.1f), //滑出
				run(new RemoveRunner(group))));//移出场景 
	};
	
    // direction: 1为竖线，0为横线
	private static boolean findLinkedMatch(int direction, CandyUtils origin, int type) {
		boolean found = false; 
		ArrayList list = new ArrayList();
		list.clear();
		
		// Assumes the pair is origin plus the cell above it (direction 1) or to its right
		// (direction 0), which is how hasMatchMove and hasAnyMatch call it.
		int col = origin.column; //所在位置
		int row = origin.row;
		
		// The pair occupies rows row-1 and row, so a third candy must reach row+1 or row-2; each
		// target is therefore checked together with that landing cell. Example: for a pair at
		// (3,4),(3,5), target (4,6) counts only if (3,6) is valid.
		if(direction == 1) { // 竖线匹配
			
			CandyUtils target = CandyUtils.at(col + 1, row + 1);
			if(CandyUtils.isValid(target) && //右斜下方
					CandyUtils.isValid(CandyUtils.at(col, row + 1))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col - 1, row + 1);
			if(CandyUtils.isValid(target) && //左斜下方
					CandyUtils.isValid(CandyUtils.at(col, row + 1))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col - 1, row - 2);
			if(CandyUtils.isValid(target) && //左斜上方
					CandyUtils.isValid(CandyUtils.at(col, row - 2))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col + 1, row - 2);
			if(CandyUtils.isValid(target) && //右斜上方
					CandyUtils.isValid(CandyUtils.at(col, row - 2))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col, row + 2);
			if(CandyUtils.isValid(target) && //正下方
					CandyUtils.isValid(CandyUtils.at(col, row + 1))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col, row - 3);
			if(CandyUtils.isValid(target) && //正上方
					CandyUtils.isValid(CandyUtils.at(col, row - 2))) {
				list.add(target);
			}
			
		} else { // 横线匹配
			
			// The pair occupies columns col and col+1, and targets sit around the landing cells
			// col-1 and col+2. Example: for a pair at (2,5),(3,5), target (1,6) counts only if
			// (1,5) is valid.
			CandyUtils target = CandyUtils.at(col - 1, row + 1);
			if(CandyUtils.isValid(target) && //左斜下方
					CandyUtils.isValid(CandyUtils.at(col - 1, row))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col - 1, row - 1);
			if(CandyUtils.isValid(target) && //左斜上方
					CandyUtils.isValid(CandyUtils.at(col - 1, row))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col + 2, row + 1);
			if(CandyUtils.isValid(target) && //右斜下方
					CandyUtils.isValid(CandyUtils.at(col + 2, row))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col + 2, row - 1);
			if(CandyUtils.isValid(target) && //右斜上方
					CandyUtils.isValid(CandyUtils.at(col + 2, row))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col - 2, row);
			if(CandyUtils.isValid(target) && //正左方
					CandyUtils.isValid(CandyUtils.at(col - 1, row))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col + 3, row);
			if(CandyUtils.isValid(target) && //正右方
					CandyUtils.isValid(CandyUtils.at(col + 2, row))) {
				list.add(target);
			}
		}
		
		// Every collected target is tested with no early exit, so when several match, matchedPiece
		// ends as the last one in list order; found stays true once set.
		for (int k = 0; k < list.size(); k++) {
			Candy p = ((CandyUtils) list.get(k)).candy();
			if(p.type == type) {
				System.out.println("same 来自于横线竖线");
				matchedPiece = p;
				found = true;
			}
		}
		return found;
	}

	// 有两个相邻的isLine candy时返回true
	public static boolean hasFreePair() {
		// Only cells passing CandyUtils.isValid are candidates, and a neighbour counts only if it
		// is also in that list.
		ArrayList list = collectPieces();
		boolean found = false;
		
		for (int i = 0; i < list.size(); i++) {
			CandyUtils cell = (CandyUtils) list.get(i);
			int col = cell.column;
			int row = cell.row;
			Candy piece = cell.candy();
			
			if(piece != null && piece.isLine()) {
				
				CandyUtils below = CandyUtils.at(col, row + 1);
				CandyUtils above = CandyUtils.at(col, row - 1);
				CandyUtils left = CandyUtils.at(col - 1, row);
				CandyUtils right = CandyUtils.at(col + 1, row);
				
				ArrayList neighbours = new ArrayList();//上下左右
				neighbours.add(below);neighbours.add(above);
				neighbours.add(left);neighbours.add(right);
				
				for (int k = 0; k < neighbours.size(); k++) {
					cell = (CandyUtils) neighbours.get(k);
					if (list.contains(cell)) {
						piece = cell.candy();
						if(piece != null && piece.isLine()) {
							// The break leaves only the neighbour loop; the outer loop keeps
							// running, but the result cannot go back to false.
							found = true;
							break;
						}
					}
				}
			}
		}
		return found;
	}
	
    // direction: 1为竖线，0为横线
    private static boolean findGapMatch(int direction, CandyUtils origin, int type) {
        boolean found = false;
        ArrayList list = new ArrayList();
	
        // Assumes origin and a same-type candy two cells away: above at row-2 for direction 1, or
        // to the right at col+2 for direction 0.
        int col = origin.column;
        int row = origin.row;
        
        // The vertical gap is (col,row-1), and the targets are its left and right neighbours.
        // Example: for a pair at (3,5),(3,3), target (2,4) or (4,4) counts if (3,4) is valid.
        if(direction == 1) {
        	
        	CandyUtils target = CandyUtils.at(col + 1, row - 1);
			if(CandyUtils.isValid(target) && //右上方
					CandyUtils.isValid(CandyUtils.at(col, row - 1))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col - 1, row - 1);
			if(CandyUtils.isValid(target) && //左上方
					CandyUtils.isValid(CandyUtils.at(col, row - 1))) {
				list.add(target);
			}
			
        } else {
        	
        	// The horizontal gap is (col+1,row), and the targets are directly below and above it.
        	CandyUtils target = CandyUtils.at(col + 1, row + 1);
			if(CandyUtils.isValid(target) && //右下方
					CandyUtils.isValid(CandyUtils.at(col + 1, row))) {
				list.add(target);
			}
			
			target = CandyUtils.at(col + 1, row - 1);
			if(CandyUtils.isValid(target) && //右上方
					CandyUtils.isValid(CandyUtils.at(col + 1, row))) {
				list.add(target);
			}
        }
        
        // As in findLinkedMatch, there is no early exit, so the last matching target wins
        // matchedPiece.
        for (int k = 0; k < list.size(); k++) {
			Candy piece = ((CandyUtils) list.get(k)).candy();
			if(piece.type == type) {
				matchedPiece = piece;
				System.out.println("same 来自于间隔");
				found = true;
			}
		}
        return found;
    }
    
    // 检查是否有匹配，取决于从上一个和下一个间隔
    // 检查下面所有可能的匹配，考虑所有鉴别类型，当有可能时短路。
	public static boolean hasMatchMove() {
		CandyUtils other;
		boolean found = false;
		// Only isValid cells are candidates, and unlike hasAnyMatch the types are read with
		// candy() and no null check.
		ArrayList list = collectPieces(); 
		
		// 检查所有的竖线，使用所有鉴别类型
        for (int i = 0; i < list.size(); i++) {
        	
        	CandyUtils cell = (CandyUtils) list.get(i);
        	int col = cell.column;
        	int row = cell.row;
        	int type = cell.candy().type;
        	
        	other = CandyUtils.at(col, row - 1);//上一行在列表中，并且是个同种枚举
        	// && short-circuits, so findLinkedMatch runs only for a same-type vertical pair, and
        	// the method returns at the first hit.
        	if(list.contains(other) && other.candy().type == type && findLinkedMatch(1, cell, type)) {
        		return true;
        	}
        }
        
        // 检查横线，使用所有鉴别类型
        for (int i = 0; i < list.size(); i++) {
        	
        	CandyUtils cell = (CandyUtils) list.get(i);
        	int col = cell.column;
        	int row = cell.row;
        	int type = cell.candy().type;
        	
        	other = CandyUtils.at(col + 1, row);//下一列在列表中，并且是个同种枚举
        	if(list.contains(other) && other.candy().type == type && findLinkedMatch(0, cell, type)) {
        		return true;
        	}
        }
        
        // 检查间隔，使用横线和所有鉴别类型
        for (int i = 0; i < list.size(); i++) {
        	
        	CandyUtils cell = (CandyUtils) list.get(i);
        	int col = cell.column;
        	int row = cell.row;
        	int type = cell.candy().type;
        	
        	other = CandyUtils.at(col + 2, row);//下下一列在列表中，并且是个同种枚举
        	// The pair is cell and col+2 with one cell between them; findGapMatch looks beside
        	// that middle cell.
        	if(list.contains(other) && other.candy().type == type && findGapMatch(0, cell, type)) {
        		return true;
        	}
        }
        
        // 检查间隔，使用竖线和所有鉴别类型
        for (int i = 0; i < list.size(); i++) {
        	
        	CandyUtils cell = (CandyUtils) list.get(i);
        	int col = cell.column;
        	int row = cell.row;
        	int type = cell.candy().type;
        	
        	other = CandyUtils.at(col, row - 2);//上上一行在列表中，并且是个同种枚举
        	if(list.contains(other) && other.candy().type == type && findGapMatch(1, cell, type)) {
        		return true;
        	}
        }
		// found is never set in this method, so reaching here means no pass found a move and the
		// result is false.
		return found;
	}
	
    // 检查候选者以查看是否有可用的匹配点。返回真。
    public static boolean hasAnyMatch() {
    	CandyUtils cell, other;
        Candy piece, otherPiece;
        int col, row, type;
        boolean found = false;
        ArrayList list = new ArrayList();
        ArrayList cubeArrayList = GameScreen.cubeArrayList;
        
        for (int i = 0; i < cubeArrayList.size(); i++) {
        	cell = (CandyUtils) cubeArrayList.get(i);
        	// Widens the candidates to cells inside a CellGrid as well, which pieceOf resolves
        	// through the grid; collectPieces keeps isValid cells only.
        	if(CandyUtils.isValid(cell) || CandyUtils.inCellGrid(cell)) { //符合一般普通candy或新种类
        		list.add(cell);
        	}
        }
 
        // Check verticals considering all gem kinds.
        for (int i = 0; i < list.size(); i++) {
        	cell = (CandyUtils) list.get(i);
        	col = cell.column;
        	row = cell.row;
        	// pieceOf may return null for an included cell, so each pass skips those before
        	// reading a type.
        	piece = pieceOf(cell);
        	if(piece != null) {
        		type = piece.type;
        		
        		other = CandyUtils.at(col, row - 1);//上一行在列表中并且是个同种枚举
        		if(list.contains(other)) {
        			// The partner also goes through pieceOf, so a grid-held candy can pair with a
        			// plain one; the targets inside findLinkedMatch are still only isValid cells.
        			otherPiece = pieceOf(other);
        			if(otherPiece != null && otherPiece.type == type && findLinkedMatch(1, cell, type)) {
        				return true;
        			}
        		}
        	}
        }
 
        // Check horizontals considering all gem kinds.
        for (int i = 0; i < list.size(); i++) {
        	cell = (CandyUtils) list.get(i);
        	col = cell.column;
        	row = cell.row;
        	piece = pieceOf(cell);
        	if(piece != null) {
        		type = piece.type;
        		
        		other = CandyUtils.at(col + 1, row);//下一列在列表中并且是个同种枚举
        		if(list.contains(other)) {
        			otherPiece = pieceOf(other);
        			if(otherPiece != null && otherPiece.type == type && findLinkedMatch(0, cell, type)) {
        				return true;
        			}
        		}
        	}
        }
 
        // Check spaces considering horizontals and all gem kinds.
        for (int i = 0; i < list.size(); i++) {
        	cell = (CandyUtils) list.get(i);
        	col = cell.column;
        	row = cell.row;
        	piece = pieceOf(cell);
        	if(piece != null) {
        		type = piece.type;
        		
        		other = CandyUtils.at(col + 2, row);//下下一列在列表中并且是个同种枚举
        		if(list.contains(other)) {
        			otherPiece = pieceOf(other);
        			if(otherPiece != null && otherPiece.type == type && findGapMatch(0, cell, type)) {
        				return true;
        			}
        		}
        	}
        }
 
        // Check spaces considering verticals and all gem kinds.
        for (int i = 0; i < list.size(); i++) {
        	cell = (CandyUtils) list.get(i);
        	col = cell.column;
        	row = cell.row;
        	piece = pieceOf(cell);
        	if(piece != null) {
        		type = piece.type;
        		
        		other = CandyUtils.at(col, row - 2);//上上一行在列表中并且是个同种枚举
        		if(list.contains(other)) {
        			otherPiece = pieceOf(other);
        			if(otherPiece != null && otherPiece.type == type && findGapMatch(1, cell, type)) {
        				return true;
        			}
        		}
        	}
        }

        // Always false here, because each match path returns true directly.
        return found;
    }

    // 收集在可行空位且可用的候选者
  	private static ArrayList collectPieces() {
  		// A new list on each call, filtered from GameScreen.cubeArrayList by isValid; its order
  		// follows cubeArrayList and sets the scan order of every pass.
  		ArrayList list = new ArrayList();//候选者
  		CandyUtils cell;
  		ArrayList cubeArrayList = GameScreen.cubeArrayList;
          
          for (int i = 0; i < cubeArrayList.size(); i++) {
          	cell = (CandyUtils) cubeArrayList.get(i);
          	if(CandyUtils.isValid(cell)) {
          		list.add(cell);
          	}
          }
          return list;
  	}
}
