/*
 * Runs one level of a grid candy-matching game as a libGDX Screen: show() builds the board and
 * render() advances it every frame. show() rebuilds the stage and its layer groups, creates a cube
 * for each layout cell, then applies hidden cells, borders, fruit cells, candies and barriers. It
 * refills free candies until MatchChecker reports a match move, then sets the level's move and
 * score targets. render() draws the stage and calls update(), a state machine on G.GAME_STATE: -1
 * builds the HUD, 1 runs the swap, crush and fall cycle, 2 pauses, 3 wins and 4 loses. The board
 * lists, groups and stage are static and are read by the placer, candy and input classes.
 */
package com.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.superapk.sdk.util.TestLine;
import com.topgame.sdk.ad.LoopFullAd;
import com.renrotix.animation.SwapAnimator;
import com.renrotix.loader.AtlasLoader;
import com.renrotix.popup.PopupBanner;
import com.renrotix.obstacle.CandyGridPlacer;
import com.renrotix.obstacle.CandyPlacer;
import com.renrotix.grid.CellGrid;
import com.renrotix.obstacle.CandyPlacerBase;
import com.renrotix.obstacle.CandyGridPlacerBase;
import com.renrotix.bonus.FinalTry;
import com.renrotix.bonus.Timing;
import com.renrotix.candy.Brick;
import com.renrotix.candy.Candy;
import com.renrotix.candy.CandyUtils;
import com.renrotix.candy.FrameSets;
import com.renrotix.candy.ResultEvaluator;
import com.renrotix.candy.SpawnRules;
import com.renrotix.common.G;
import com.renrotix.effect.EffectManager;
import com.renrotix.input.TouchInputListener;
import com.renrotix.label.TargetLabel;
import com.renrotix.layout.CandyLayout;
import com.renrotix.layout.CubePlacer;
import com.renrotix.layout.CubeKindResolver;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.LayoutLoader;
import com.renrotix.layout.Size;
import com.renrotix.layout.SpawnMarker;
import com.renrotix.layout.Vec2;
import com.renrotix.hud.BonusLabel;
import com.renrotix.hud.FruitBoard;
import com.renrotix.candyfall.CandyFallLogic;
import com.renrotix.candyfall.ScanRunner;
import com.renrotix.level.LevelPanel2;
import com.renrotix.level.LevelStartPanel;
import com.renrotix.level.PausePanel;
import com.renrotix.level.LevelPanel;
import com.renrotix.level3.LevelSetup;
import com.renrotix.log.Log;
import com.renrotix.level2.LevelDataReader;
import com.renrotix.match2.MatchChecker;
import com.renrotix.match2.SwayDetector;
import com.renrotix.preset.FixedLevels;
import com.renrotix.hud2.HealthBar;
import com.renrotix.crush.CandyRemover;
import com.renrotix.res.Atlas;
import com.renrotix.res.ImageNames;
import com.renrotix.effect.ColorClearEffect;
import com.renrotix.storage.SaveData;
import com.renrotix.storage.ChapterOneLevels;
import com.renrotix.storage.ChapterTwoLevels;
import com.renrotix.storage.ChapterThreeLevels;
import com.renrotix.swap.CandySwapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Every board field below is static, so any GameScreen instance reads and writes the same lists
 * and groups; show() clears and rebuilds them each time it runs.
 */
public class GameScreen implements Screen {
	
	//定义个变量放bg图片的资源
	public String[] bgRes = {
			ImageNames.BG_CHP1,
			ImageNames.BG_CHP1,
			ImageNames.BG_CHP2,
			ImageNames.BG_CHP3,
			ImageNames.BG_CHP4,	
			ImageNames.BG_CHP5,
	};
	//几个group
	public static Group gp_ani = null;
	/**
	 * show() adds the layers to the stage in the order bg, cube_real, cube, brick, ani_bottom,
	 * candy, ani, then the pause panel. Scene2d draws children in that order, so each later layer
	 * appears above the earlier ones.
	 */
	public static Group gp_bg = null;
	/**
	 * gp_cube_real holds the cube actors made from layout cells, and gp_cube holds the border
	 * pieces that CubePlacer adds for chapters 4 and 5.
	 */
	public static Group gp_cube_real = null;
	public static Group gp_cube = null;
	//砖块
	public static Group gp_brick = null;
	/**
	 * show() assigns one group to both gp_lock and gp_candy. Candies, candy grids, cell grids and
	 * candy placers are all added to it.
	 */
	public static Group gp_candy = null;
	// lock
	public static Group gp_lock = null;
	/**
	 * Built by PausePanel.create in show(). onFlagJump() and update() read its visibility to
	 * decide whether the game is paused.
	 */
	public static Group gp_paused = null;
	public static Group gp_start = null;
	public static Group gp_ani_bottom = null;
	
	/**
	 * render() checks this after update() on each frame, calls onFlagJump() once and clears it, so
	 * one request toggles pause only once.
	 */
	public static boolean FLAG_JUMP = false;
	
	/**
	 * Replaced on each show(); the previous stage is disposed there before the new one is created.
	 */
	public static Stage stage=null;
	//几个标签
	Label.LabelStyle style_levelTitle=null;
	Label.LabelStyle style_score=null;
	Label.LabelStyle style_timemove=null;
	
	public static String []titleRes=
		{
		ImageNames.TITLE_1,
		ImageNames.TITLE_2,
	    };
	
	/**
	 * Stays zero until show() sets it to G.unit by G.unit / G.aspect. The selection frame is sized
	 * from it.
	 */
	public static Size sizeCube = Size.of(0f, 0f);
	//存放所有cube的ArrayList
	public static ArrayList cubeArrayList = new ArrayList();
	//存放所有Candy的ArrayList
	public static ArrayList candyArrayList = new ArrayList();
	/**
	 * Selection frame, created hidden in show() at 1.1 times the cube size and centred on the
	 * stage.
	 */
	public static Image selImg=null;
	/**
	 * gang1, gang2 and gang3 sit at x 287, 332 and 377 on the progress bar row, the same x values
	 * as the three icons show() places just below them.
	 */
	public static Image gang1 =null;
	public static Image gang2 =null;
	public static Image gang3 =null;
	//新手指导 和 胜负页面设置 group
	public static Group dialogGp_Guide = null;
	public static Group dialogGp_SuccessFail = null;
	public static ArrayList resIdList = new ArrayList();
	
	
	public  int array[] = new int[8];
    public  int row = 0;
    public  int col = 0;
	
	/**
	 * Both counters are incremented once at the end of each update() call in every state, with no
	 * bound or reset in this class.
	 */
	public static  int gameCountMakeSp = 0;
	public static  int gameCountCrushSp = 0;
	
	/**
	 * Counts update() frames in state 1 with no finished move. It is reset when a chain ends,
	 * while a fall is scanned and in show(). Reaching exactly 500 triggers the sway hint once per
	 * idle stretch.
	 */
	public static int touchCount = 0;
	

	/**
	 * Only logs. The stage is disposed in the next show(), not here.
	 */
	@Override
	public void dispose() {
		Log.print("dispose~~~~~");
	}
	
	@Override
	public void hide() {
		Log.print("【【【【【hide~~~~~】】】】】");
	}
	
	
	
	/**
	 * Incremented on each update() and set to 0 when a fall starts. During a fall it paces the
	 * progress log to one line per 400 frames.
	 */
	public static int mStepCount = 0;

	
	
	/**
	 * Removes every candy with code 0 on a clearable cube and flags its cube for refill by
	 * refillPendingCubes. Removal from candyArrayList waits until after the loop, so the index walk
	 * does not skip entries.
	 */
	public void clearAllCandyFromList(){
		ArrayList removeCandyList = new ArrayList();
		for(int i = 0;i<candyArrayList.size();i++){
			Candy candy = (Candy)candyArrayList.get(i);
			CandyUtils cube = candy.cubeAt();
			if(CandyUtils.isFree(cube))
			{
				if(candy.code == 0)
				{
					cube.spawnPending = true;
					removeCandyList.add(candy);
					// The candy is animated out using its own centre and its cube's column; its
					// list entry is removed only after the loop.
					CandyLayout.animateRemove(candy, candy.center(), cube.column );
					// fillMap() creates a candy only on cubes with state 0, and show() also sets
					// state 0 after removing a candy. The cube is reset to the same value here.
					cube.state = 0;
				}
			}
		}
		candyArrayList.removeAll(removeCandyList);
	}
	
	/**
	 * Collects the candies on free cubes with code 0 to 4, then swaps them in random pairs by
	 * animation. Example: with 5 such candies, two swaps run and one candy keeps its cell. Zero or
	 * one candy means no swap, but the flags and effect below still run.
	 */
	public static void shuffleFreeCandies(){
		ArrayList candyList = new ArrayList();
		for(int i = 0;i<candyArrayList.size();i++)
		{
			Candy candy = (Candy)candyArrayList.get(i);
			CandyUtils cube = candy.cubeAt();
			// Candies with a code above 4 are left out, so they keep their cells through the
			// shuffle.
			if(CandyUtils.isFree(cube) && candy.code <= 4)
			{
				candyList.add(candy);
			}
		}
		// 随机两两交换可移动的糖果
		while(candyList.size() > 1){
			// The last candy is taken out first, so at least one candy remains when nextInt is
			// called; the loop only runs while the size is above 1.
			Candy c1 = (Candy)candyList.get(candyList.size() - 1);
			candyList.remove(c1);
			Candy c2 = (Candy)candyList.get(new Random().nextInt(candyList.size())); 
			candyList.remove(c2);
			SwapAnimator.animateSwap(c1,c2);
		}
		// With FLAG_SHUFFLE set, update() skips its end-of-chain check and takes the crush branch
		// instead, which clears the flag and starts another fall pass over the shuffled board.
		G.FLAG_SHUFFLE = true;
		G.FLAG_MATCHED = false;
		
		EffectManager.play(11);
		G.FLAG_SHUFFLE_DONE = true;
	}
	/**
	 * Adds up a list whose elements must all be Integer; any other element makes the cast throw,
	 * and a null element fails on unboxing. An empty list gives 0, and [2, 0, 3] gives 5.
	 */
	public static int getSumOfList(ArrayList list){
		int result = 0;
		for(int i = 0;i<list.size();i++){
			int k = (Integer)(list.get(i));
			result = result + k;
		}
		return result;
	}
	
	@Override
	public void pause() {
		Log.print("【【【【【pause~~~~~】】】】】");
		if(G.GAME_STATE == 1){
			if(LevelSelectScreen.allLevelsOpen == false){
			  G.GAME_STATE = 2;
			}
		}
	}
	@Override
	public void resume() {
		
	}
	
	
	
	/**
	 * Puts a candy on each playable cube in CandyUtils.playableCubes() order. For chapter 1 levels
	 * 1, 2, 3, 4, 6 and 8, the kinds come from a fixed array, and a candy is made on every
	 * playable cube whatever its state. Other levels roll a random kind for each cube and skip
	 * cubes whose state is not 0, which lets show() refill only the cubes it emptied.
	 */
	public void fillMap(){
		
		ArrayList cubeList = CandyUtils.playableCubes();
		if(G.chapter == 1 && G.GAMELEVEL == 1){
			for(int i =0; i<cubeList.size() ;i++){
				CandyUtils cube = (CandyUtils)cubeList.get(i);
				Vec2 center = cube.center();
				// Entry i belongs to playable cube i, so the fixed array needs at least as many
				// entries as there are playable cubes, or the read throws.
				int candyKind = FixedLevels.LEVEL_1[i];
				Candy candy = Candy.create(gp_candy, center , candyKind , 0, 1f);
				candyArrayList.add(candy);
			}
		}else if(G.chapter == 1 && G.GAMELEVEL == 2){
			for(int i =0; i<cubeList.size() ;i++){
				CandyUtils cube = (CandyUtils)cubeList.get(i);
				Vec2 center = cube.center();
				int candyKind = FixedLevels.LEVEL_2[i];
				Candy candy = Candy.create(gp_candy, center , candyKind , 0, 1f);
				candyArrayList.add(candy);
			}
		}else if(G.chapter == 1 && G.GAMELEVEL == 3){
			for(int i =0; i<cubeList.size() ;i++){
				CandyUtils cube = (CandyUtils)cubeList.get(i);
				Vec2 center = cube.center();
				int candyKind = FixedLevels.LEVEL_3[i];
				Candy candy = Candy.create(gp_candy, center , candyKind , 0, 1f);
				candyArrayList.add(candy);
			}
		}else if(G.chapter == 1 && G.GAMELEVEL == 4){
			for(int i =0; i<cubeList.size() ;i++){
				CandyUtils cube = (CandyUtils)cubeList.get(i);
				Vec2 center = cube.center();
				int candyKind = FixedLevels.LEVEL_4[i];
				Candy candy = Candy.create(gp_candy, center , candyKind , 0, 1f);
				candyArrayList.add(candy);
			}
		}else if(G.chapter == 1 && G.GAMELEVEL == 6){
			for(int i =0; i<cubeList.size() ;i++){
				CandyUtils cube = (CandyUtils)cubeList.get(i);
				Vec2 center = cube.center();
				int candyKind = FixedLevels.LEVEL_6[i];
				Candy candy = Candy.create(gp_candy, center , candyKind , 0, 1f);
				candyArrayList.add(candy);
			}
		}else if(G.chapter == 1 && G.GAMELEVEL == 8){
			for(int i =0; i<cubeList.size() ;i++){
				CandyUtils cube = (CandyUtils)cubeList.get(i);
				Vec2 center = cube.center();
				int candyKind = FixedLevels.LEVEL_8[i];
				Candy candy = Candy.create(gp_candy, center , candyKind , 0, 1f);
				candyArrayList.add(candy);
			}
		}
		
		else{
				
			for(int i =0;i<cubeList.size();i++){
				CandyUtils cube = (CandyUtils)cubeList.get(i);
				Vec2 center = cube.center();
				// The kind comes from CubeKindResolver for this cube, and the code starts at 0
				// unless the level 5 rule below changes it.
				int kind = CubeKindResolver.randomKind(cube);
				int code = 0;
				// Chapter 1 level 5 forces the first two candies created, keyed on the size of
				// candyArrayList. The first gets code 4; the next gets kind 0 and code
				// 1. This only applies when the list starts empty.
				if(G.chapter == 1 && G.GAMELEVEL == 5){
					if(candyArrayList.size() == 0)  code = 4;
					if(candyArrayList.size() == 1){ code = 1; kind = 0;}
				}
				
				// Cubes that already hold a candy keep it. A refill pass therefore adds candies
				// only where the state was reset to 0.
				if(cube.state == 0 ){
					Candy candy = Candy.create(gp_candy, center, kind, code, 1f);
					candyArrayList.add(candy);
				}
			}
		}
		
	}
	
	/**
	 * First removes the code-0 candies on free cubes, which flags their cubes, then creates one
	 * new candy on each flagged cube and clears the flag. The new candies use 0.1f where fillMap()
	 * uses 1f. Drop animations start only after all of them are created and listed.
	 */
	public void refillPendingCubes(){
		clearAllCandyFromList();
		ArrayList added = new ArrayList();
		for(int i = 0; i<cubeArrayList.size(); i++){
			CandyUtils cube = (CandyUtils)cubeArrayList.get(i);
			if(cube.spawnPending == true){
			  Vec2 center = cube.center();
			  int kind = CubeKindResolver.randomKind(cube);
			  Candy candy = Candy.create(gp_candy, center, kind , 0, 0.1f);
			  candyArrayList.add(candy);
			  added.add(candy);
			  cube.spawnPending = false;
			}
		}
		for(int j = 0; j<added.size(); j++){
			Candy candy =(Candy) added.get(j);
			CandyLayout.animateDrop(candy);
		}
		
		EffectManager.play(11);
	}
	
	/**
	 * Returns the candies whose cube passes CandyUtils.isFree, in candyArrayList order. show()
	 * removes exactly these when a board has no match move.
	 */
	public ArrayList getFreeCandyList(){
		ArrayList freeList = new ArrayList();
		for(int i = 0;i<candyArrayList.size();i++){
			Candy candy = (Candy)candyArrayList.get(i);
			CandyUtils cube = candy.cubeAt();
			if(CandyUtils.isFree(cube)){
				freeList.add(candy);
			}
		}
		
		return freeList;
		
	}
	
	
	
	/**
	 * The stage acts only while G.FLAG_RUNNING is true, so a paused game is still drawn but its
	 * actions freeze. An exception from act() is printed and drawing goes on. update() runs on
	 * every frame whatever the running flag.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		try {
			if (G.FLAG_RUNNING == true) {
				// Stage.act() with no argument uses the frame time from Gdx.graphics, capped at
				// 1/30 of a second.
				stage.act();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		stage.draw();
		
		update();
		
		
		if(FLAG_JUMP == true){
			onFlagJump();
			FLAG_JUMP = false;
		}
	
	}
	
	/**
	 * Empties both board lists and zeroes the brick, bonus and final-try counters.
	 * Brick.brickCount starts at 0 here, so the count read later in setLevelData_Chp4_Chp5 covers
	 * only this level. Actors are not removed here; show() replaces the whole stage.
	 */
	public void resetData(){
		cubeArrayList.clear();
		candyArrayList.clear();
		Brick.brickCount = 0;
		Timing.bonusCount = 0;
		FinalTry.tries = 0;
	}

	/**
	 * Reads the level's segments 0, 4 and 2 from the chapter file, which give the time-mode flag,
	 * the move count and the fruit targets, and builds ResultEvaluator.targetValues. Example with
	 * no fruit and no bricks: tagType stays 0 and the list ends as [[points], [fruits], [0]]. With
	 * fruit and no bricks, tagType is 2 and the list is [[fruits], [0]].
	 */
	public void setLevelData_Chp4_Chp5(){
		
		ResultEvaluator.targetValues.clear();
		ResultEvaluator.currentValues.clear();
		
		String path = "map/setlevel_chp4.tex";
		if(G.chapter == 5)
			path = "map/setlevel_chp5.tex";
			
		ArrayList list = LevelDataReader.readSegmentIntsQuiet(path, G.GAMELEVEL, 0);
		// Only the first number of segment 0 is used.
		G.FLAG_MODE_TIME = (Integer)list.get(0);
		// The same number sets both the current move count and its maximum.
		G.FLAG_USER_MOVE_TIME_MAX = G.FLAG_USER_MOVE_TIME = (Integer)LevelDataReader.readSegmentIntsQuiet(path, G.GAMELEVEL, 4).get(0);
		
		// For example, 64 candies give 3840 points. TARGET_POINTS_INIT is copied before the
		// per-level overrides below, so it keeps 3840 even when a level raises TARGET_POINTS to
		// 25000.
		G.TARGET_POINTS = candyArrayList.size() * 60;
		G.tagType = 0;
		G.TARGET_POINTS_INIT = G.TARGET_POINTS;
		
		
		if(G.chapter == 4){
			if(G.GAMELEVEL == 13)
				G.TARGET_POINTS = 25000;
			if(G.GAMELEVEL == 29)
				G.TARGET_POINTS = 25000;
			if(G.GAMELEVEL == 47)
				G.TARGET_POINTS = 25000;
			if(G.GAMELEVEL == 48)
				G.TARGET_POINTS = 25000;
		}
		if(G.chapter == 5){
			if(G.GAMELEVEL == 19)
				G.TARGET_POINTS = 25000;
			if(G.GAMELEVEL == 30)
				G.TARGET_POINTS = 30000;
			if(G.GAMELEVEL == 36)
				G.TARGET_POINTS = 30000;
			if(G.GAMELEVEL == 46)
				G.TARGET_POINTS = 30000;
		}

		// The win progress is reset to three zero entries before the targets are read.
		G.WIN_PROGRESS.clear();
		G.WIN_PROGRESS.add(0);
		G.WIN_PROGRESS.add(0);
		G.WIN_PROGRESS.add(0);
		list = LevelDataReader.readSegmentIntsQuiet(path, G.GAMELEVEL, 2);
		// G.fruitTargets and targetValues hold this same list object.
		G.fruitTargets = list;
		
		ResultEvaluator.targetValues.add(G.fruitTargets);
		
		// Any positive fruit total switches on fruit mode. A list of all zeros, or an empty one,
		// leaves it off.
		int fruitSum = getSumOfList(G.fruitTargets);
		if(fruitSum > 0){
			G.FLAG_MODE_BRICK_FRUIT = 1;
			G.tagType = 2;
			System.out.println("！！！！！水果模式");
		}else{
			G.FLAG_MODE_BRICK_FRUIT = 0;
			System.out.println("！！！！！不是水果模式");
		}
		
		Log.print("[x2]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		
		if(G.FLAG_MODE_BRICK_FRUIT == 1){
			// SpawnRules.countFruits is called only in fruit mode. In brick mode G.FRUIT_COUNT
			// keeps its earlier value.
			G.FRUIT_COUNT = SpawnRules.countFruits();
			System.out.println("fruits :" + G.FRUIT_COUNT);
		}
		Log.print("[x3]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		
		G.collectedCount = 0;
		// Brick.brickCount is read after show() has already run setBarrier(), then zeroed so the
		// next level starts from 0.
		G.BRICK_COUNT = Brick.brickCount;
		Brick.brickCount = 0;
		
		ArrayList brickTarget = new ArrayList();
		brickTarget.add(G.BRICK_COUNT);
		
		ResultEvaluator.targetValues.add(brickTarget);
		
		// Bricks override fruit: tagType ends as 1 whenever bricks exist, even if fruit set
		// it to 2.
		if(G.BRICK_COUNT > 0){
			G.tagType = 1;
		}
		if(G.tagType == 0){
			ArrayList pointsTarget = new ArrayList();
			pointsTarget.add(G.TARGET_POINTS);
			// The points target goes in at index 0 and only when neither fruit nor bricks set a
			// mode; otherwise the first target is the fruit list.
			ResultEvaluator.targetValues.add(0,pointsTarget);
		}
		Log.print("[x4]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		
		System.out.println("胜负的判断 : "+ResultEvaluator.targetValues.toString());
		
		// These four flags tell the HUD code to redraw score, moves, fruit board and level title.
		G.scoreDirty = true;
		G.FLAG_REFRESH_MOVE = true;
		G.fruitBoardDirty = true;
		G.FLAG_REFRESH_LEVEL = true;
		Log.print("[x5]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
	}

	/**
	 * Chapters 4 and 5 take their targets from level files. Chapters 1 to 3 work them out from the
	 * board: they mark dead cubes, then derive moves from the playable count and points from the
	 * candy count.
	 */
	public void setLevelData() {

		if(G.chapter == 4 || G.chapter == 5){
			System.out.println("set data for chp >= 4");
			setLevelData_Chp4_Chp5();
		}
		else {
		  System.out.println("set data for chp <=3");
		  ArrayList list = CandyUtils.playableCubes();
		
		  // 标记无法再落入糖果的格子
		  for(int i = 0 ; i<list.size(); i++)
		 {
			CandyUtils c = (CandyUtils)list.get(i) ;
			int column = c.column;
			int row = c.row;
			
			// aboveLeft, above and aboveRight are the cells at column-1, column and column+1 in row+1.
			// An empty cube is dead when all three are blocked, when above is blocked and a diagonal
			// does not exist, or when all three are already dead.
			CandyUtils aboveLeft =  CandyUtils.cellAt(column - 1 ,  row + 1);
			CandyUtils above =  CandyUtils.cellAt(column ,  row + 1);
			CandyUtils aboveRight =  CandyUtils.cellAt(column + 1 ,  row + 1);
			
			if(c.state == 0 && CandyUtils.isBlocked(above) && CandyUtils.isBlocked(aboveLeft) && CandyUtils.isBlocked(aboveRight) ){
				  c.dead = true;
			}else if(c.state == 0&& CandyUtils.isBlocked(above)){
				// The second case marks the cube dead only when the cell above is blocked and at
				// least one diagonal cell does not exist. If both diagonals exist, the dead flag
				// keeps whatever value it had.
				if(aboveLeft == null || aboveRight == null) c.dead = true;
			  }else if(c.state == 0 && aboveLeft != null && above != null && aboveRight != null){
				  // This case reads the dead flags of the row above. It only sees flags already
				  // set in this pass or left from before, so the order of playableCubes matters.
				  if(aboveLeft.dead && above.dead && aboveRight.dead )c.dead = true;
			  }else{c.dead = false;}
		}
		boolean hasDead = false;
		// The cube list is only read here; the loop logs each dead cube and records whether any
		// exist.
		for(int i = 0 ; i<list.size(); i++){
			CandyUtils cube = (CandyUtils)list.get(i);
			String coords = "["+cube.column+","+cube.row+"]";
			if(cube.dead){Log.print(coords+"--cube dead --"+cube.dead); hasDead = true;}
		}
		Log.print("HasDead------------"+hasDead);
		
		System.out.println("-------SET LEVEL DATA-------"
				+ "level:" + G.GAMELEVEL);
		int playable = CandyUtils.countPlayable();
		G.FLAG_MODE_TIME = 0;
		// The cast truncates. With 63 playable cubes the move count is 31 + 10 = 41, bought extra
		// moves make it 51 and bonus moves 56. No move count is set here for a chapter outside 1
		// to 3.
		if(G.chapter == 1)G.FLAG_USER_MOVE_TIME = (int) ((float) playable / 2.0f) + 10;
		if(G.chapter == 2)G.FLAG_USER_MOVE_TIME = (int) ((float) playable / 2.0f) + 10;
		if(G.chapter == 3)G.FLAG_USER_MOVE_TIME = (int) ((float) playable / 2.0f) + 10;
		if (G.FLAG_EXTRA_MOVES == true || G.FLAG_EXTRA_MOVES_BOUGHT == true) {
			G.FLAG_USER_MOVE_TIME = G.FLAG_USER_MOVE_TIME + 10;
		}
		if (G.FLAG_BONUS_MOVES == true) {
			G.FLAG_USER_MOVE_TIME = G.FLAG_USER_MOVE_TIME + 5;
		}
		System.out.println("G.FLAG_USER_MOVE_TIME : " + G.FLAG_USER_MOVE_TIME);
		// With 60 candies the target is 3600 points. Chapter 1 levels 1 to 6 halve the rate,
		// giving 1800.
		G.TARGET_POINTS = candyArrayList.size()*60;
		
		if(G.chapter == 1 && G.GAMELEVEL < 7)
			G.TARGET_POINTS = candyArrayList.size()*30;
		
		G.TARGET_POINTS_INIT = G.TARGET_POINTS;
		
		System.out.println("points : " + G.TARGET_POINTS);
		G.FLAG_MODE_BRICK_FRUIT = 0;
		// Chapters 1 to 3 count whatever actors are in gp_brick at this point, not
		// Brick.brickCount.
		G.BRICK_COUNT = gp_brick.getChildren().size;
		System.out.println("bricks : " + G.BRICK_COUNT);
		G.fruitBoardDirty = true;
		G.FLAG_REFRESH_LEVEL = true;
		G.FLAG_REFRESH_MOVE = true;
		G.scoreDirty = true;
		
	    Log.print("[3]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
		
		}
	}
	
	@Override
	public void resize(int width, int height) {
		
	}
	
	
	
	/**
	 * State 1 goes to 2, and update() then shows the pause dialog and leaves state 0. State 0 with
	 * the pause dialog showing resumes running and, unless allLevelsOpen is set, calls resume on
	 * the host. In any other state only the effect plays.
	 */
	public void onFlagJump(){
		if(G.GAME_STATE == 1){
			G.GAME_STATE = 2;
		}else if(G.GAME_STATE == 0 && gp_paused.isVisible() == true){
			G.GAME_STATE = 1;
			G.FLAG_RUNNING = true;
			if(LevelSelectScreen.allLevelsOpen == false){
			JewelsGame.instance.host.resume();
			}
		}
		EffectManager.play(1);
	}
	
	/**
	 * Collects fixed cube indices for the current chapter and level, then marks each cube as a
	 * fruit cell. Levels not listed mark nothing. Each index is a position in cubeArrayList, so it
	 * must be below the list's size or get throws. Chapter 4 and 5 levels use indices up to 79.
	 */
	public void markFruitCells(){
		ArrayList list = new ArrayList();
		
		if(G.chapter == 1){
			if(G.GAMELEVEL == 8){
				list.add(40);
				list.add(41);
				list.add(46);
				list.add(47);
				list.add(58);
				list.add(59);
				list.add(60);
				list.add(61);				
			}
			if(G.GAMELEVEL == 20){
				list.add(32);
				list.add(33);
				list.add(34);
				list.add(59);				
				list.add(60);
				list.add(61);
				list.add(62);				
				list.add(63);	
			}
			if(G.GAMELEVEL == 25){
				list.add(56);
				list.add(57);
				list.add(58);
				list.add(59);				
				list.add(60);
				list.add(61);
				list.add(62);				
				list.add(63);	
			}
			
			if(G.GAMELEVEL == 30){
				list.add(59);
				list.add(60);
				list.add(61);
				list.add(62);				
				list.add(63);
				list.add(24);				
				list.add(25);
				list.add(26);	
			}

			if(G.GAMELEVEL == 36){
				list.add(56);
				list.add(57);
				list.add(58);
				list.add(59);				
				list.add(60);
				list.add(61);
				list.add(62);				
				list.add(63);	
			}
			if(G.GAMELEVEL == 40){
				list.add(40);
				list.add(41);
				list.add(42);
				list.add(45);				
				list.add(46);
				list.add(47);
				list.add(59);				
				list.add(60);
			}
			
			if(G.GAMELEVEL == 45){
				list.add(56);
				list.add(57);
				list.add(58);
				list.add(59);				
				list.add(60);
				list.add(61);
				list.add(62);				
				list.add(63);	
			}

			if(G.GAMELEVEL == 47){
				list.add(56);
				list.add(57);
				list.add(58);
				list.add(59);				
				list.add(60);
				list.add(61);
				list.add(62);				
				list.add(63);	
			}

		}
		if(G.chapter == 2){
			if(G.GAMELEVEL == 5){
				list.add(64);
				list.add(65);
				list.add(66);
				list.add(67);
				list.add(68);
				list.add(69);
				list.add(70);
				list.add(71);
				
			}
			if(G.GAMELEVEL == 6){
				list.add(48);
				list.add(49);
				list.add(54);
				list.add(55);
				list.add(66);
				list.add(67);
				list.add(68);
				list.add(69);
			}
			if(G.GAMELEVEL == 10){
				list.add(64);
				list.add(65);
				list.add(66);
				list.add(67);
				list.add(68);
				list.add(69);
				list.add(70);
				list.add(71);
				
			}
			if(G.GAMELEVEL == 15){
				list.add(48);
				list.add(49);
				list.add(50);
				list.add(51);
				list.add(52);
				list.add(53);
				list.add(54);
				list.add(55);
				
			}
			if(G.GAMELEVEL == 20){
				list.add(56);
				list.add(65);
				list.add(66);
				list.add(67);
				list.add(68);
				list.add(69);
				list.add(70);
				list.add(63);
				
			}
			if(G.GAMELEVEL == 25){
				list.add(64);
				list.add(65);
				list.add(66);
				list.add(67);
				list.add(68);
				list.add(69);
				list.add(70);
				list.add(71);
				
			}
			if(G.GAMELEVEL == 30){
				list.add(64);
				list.add(65);
				list.add(66);
				list.add(69);
				list.add(70);
				list.add(71);
				
			}
			if(G.GAMELEVEL == 35){
				list.add(56);
				list.add(57);
				list.add(62);
				list.add(63);
				list.add(66);
				list.add(67);
				list.add(68);
				list.add(69);
				
			}
			// Levels 44 and 45 share one list of cells.
			if(G.GAMELEVEL == 44 || G.GAMELEVEL == 45){
				list.add(64);
				list.add(65);
				list.add(66);
				list.add(67);
				list.add(68);
				list.add(69);
				list.add(70);
				list.add(71);
				
			}
		}
			if(G.chapter == 3){
					
				// These five chapter 3 levels share one list of cells.
				if(G.GAMELEVEL == 3 || G.GAMELEVEL == 21 || G.GAMELEVEL == 38 || G.GAMELEVEL == 46 || G.GAMELEVEL == 47){
					list.add(64);
					list.add(65);
					list.add(66);
					list.add(67);
					list.add(68);
					list.add(69);
					list.add(70);
					list.add(71);
					
				}
				if(G.GAMELEVEL == 15){
					list.add(48);
					list.add(49);
					list.add(50);
					list.add(51);
					list.add(52);
					list.add(53);
					list.add(54);
					list.add(55);
					
				}
			
				if(G.GAMELEVEL == 30){
					list.add(64);
					list.add(65);
					list.add(66);
					list.add(69);
					list.add(70);
					list.add(71);
					
				}
				if(G.GAMELEVEL == 32){
					list.add(64);
					list.add(65);
					list.add(66);
					list.add(67);
					list.add(68);
					list.add(53);
					list.add(54);
					list.add(55);
					
				}
				if(G.GAMELEVEL == 39){
					list.add(56);
					list.add(65);
					list.add(66);
					list.add(67);
					list.add(68);
					list.add(69);
					list.add(70);
					list.add(63);
				}
				
				if(G.GAMELEVEL == 45){
					list.add(64);
					list.add(65);
					list.add(66);
					list.add(67);
					list.add(68);
					list.add(61);
					list.add(54);
					list.add(47);
				}

			}
			
			if(G.chapter == 4){
				switch (G.GAMELEVEL ) {
				// Level 14 marks every other index from 72 to 78, four cells in all.
				case 14 :
					list.add(72);
					list.add(74);
					list.add(76);
					list.add(78);
					break;
				case 15 :
					list.add(48);
					list.add(57);
					list.add(66);
					list.add(75);
					list.add(76);
					list.add(69);
					list.add(62);
					list.add(55);
					break;
				case 24 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 25 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(69);
					list.add(70);
					list.add(71);
					break;
				case 26 :
					list.add(64);
					list.add(65);
					list.add(67);
					list.add(68);
					list.add(69);
					list.add(70);
					list.add(71);
					break;
				case 33 :
					list.add(64);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(71);
					break;
				case 40 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 42 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 44 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 46 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				default:
					break;
				}
			}
			
			if(G.chapter == 5){
				switch (G.GAMELEVEL ) {
				case 1 :
					list.add(56);
					list.add(65);
					list.add(66);
					list.add(67);
					list.add(68);
					list.add(69);
					list.add(70);
					list.add(63);
					break;
				case 2 :
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(70);
					break;
				case 4 :
					list.add(48);
					list.add(65);
					list.add(66);
					list.add(67);
					list.add(68);
					list.add(69);
					list.add(70);
					list.add(55);
					break;
				case 13 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(60);
					list.add(61);
					list.add(46);
					list.add(47);
					break;
				case 14 :
					list.add(48);
					list.add(49);
					list.add(50);
					list.add(51);
					list.add(52);
					list.add(53);
					list.add(54);
					list.add(55);
					break;
				case 17 :
					list.add(72);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(79);
					break;
				case 22 :
					list.add(48);
					list.add(57);
					list.add(66);
					list.add(75);
					list.add(76);
					list.add(69);
					list.add(62);
					list.add(55);
					break;
				case 23 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 26 :
					list.add(56);
					list.add(57);
					list.add(58);
					list.add(59);
					list.add(60);
					list.add(61);
					list.add(62);
					list.add(63);
					break;
				case 27 :
					list.add(64);
					list.add(65);
					list.add(66);
					list.add(67);
					list.add(68);
					list.add(69);
					list.add(70);
					list.add(71);
					break;
				case 33 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 34 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 38 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				case 44 :
					list.add(72);
					list.add(73);
					list.add(75);
					list.add(76);
					list.add(78);
					list.add(79);
					break;
				case 45 :
					list.add(72);
					list.add(74);
					list.add(76);
					list.add(78);
					break;
				case 47 :
					list.add(72);
					list.add(73);
					list.add(74);
					list.add(75);
					list.add(76);
					list.add(77);
					list.add(78);
					list.add(79);
					break;
				default:
					break;
				}
			}
			
			// The cells are marked in list order. A duplicate index would call markFruitCell twice
			// on one cube.
			for(int i =0;i<list.size();i++){
				int num = (Integer)list.get(i);
				CandyUtils c = (CandyUtils)cubeArrayList.get(num);
				c.markFruitCell();
			}
			
			
	}
	
	
	
	
	/**
	 * Runs only for chapters 4 and 5. It sets the placers' texture regions before any placement,
	 * then reads segments 1 to 5 of the level's border file. Those segments give cell indices for
	 * bricks, brick pairs, candy grids, cell grids and candy placers. Each index is turned into
	 * that cube's column and row.
	 */
	public void setBarrier(){
		if(G.chapter >= 4){
			
			String path = "map/border_5.tex";
			G.FLAG_BARRIER_LOADED = true;
			Brick.brickRegion = AtlasLoader.findRegion(Atlas.textures, ImageNames.BRICK);
			Brick.brickNewRegion = AtlasLoader.findRegion(Atlas.textures, ImageNames.BRICK_NEW);
			CandyGridPlacer.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.CANDY_GRID);
			CandyGridPlacerBase.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.WRAP_CELL);
			CandyPlacer.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.CANDY_PLACER);
			CandyPlacerBase.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.ICE_CELL);
			CellGrid.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.CELL_GRID);
				
			// Chapter 5 keeps border_5; any other chapter that reaches here reads border_4.
			if(G.chapter != 5)
				path = "map/border_4.tex";
					
			ArrayList bricks = LevelDataReader.readSegmentIntsSkipBlank(path,G.GAMELEVEL,1);
			ArrayList brickPairs = LevelDataReader.readSegmentIntsSkipBlank(path,G.GAMELEVEL,2);
			ArrayList candyGrids = LevelDataReader.readSegmentIntsSkipBlank(path,G.GAMELEVEL,3);
			ArrayList cellGrids = LevelDataReader.readSegmentIntsSkipBlank(path,G.GAMELEVEL,4);
			ArrayList placers = LevelDataReader.readSegmentIntsSkipBlank(path,G.GAMELEVEL,5);
			
			
			for(int i = 0;i<bricks.size();i++){
				int num = (Integer)bricks.get(i);
		
				CandyUtils c = (CandyUtils)cubeArrayList.get(num);
				int column = c.column;
				int row = c.row;
			
				// Bricks go into gp_brick, which lies below the candy layer.
				Brick.create(gp_brick, column, row);
			}
			for(int i = 0;i<brickPairs.size();i++){
				int num = (Integer)brickPairs.get(i);
		
				CandyUtils c = (CandyUtils)cubeArrayList.get(num);
				int column = c.column;
				int row = c.row;
			
				Brick.createPair(gp_brick, column, row);
			}
			for(int i = 0;i<candyGrids.size();i++){
				int num = (Integer)candyGrids.get(i);
				
				CandyUtils c = (CandyUtils)cubeArrayList.get(num);
				int column = c.column;
				int row = c.row;
			
				// Candy grids, cell grids and placers are all added to gp_candy with the candies.
				CandyGridPlacer.place(gp_candy, column, row);
			}
			for(int i = 0;i<cellGrids.size();i++){
				int num = (Integer)cellGrids.get(i);
		
				CandyUtils c = (CandyUtils)cubeArrayList.get(num);
				int column = c.column;
				int row = c.row;
			
				CellGrid.place(gp_candy, column, row);
			}
			for(int i = 0;i<placers.size();i++){
				int num = (Integer)placers.get(i);
		
				CandyUtils c = (CandyUtils)cubeArrayList.get(num);
				int column = c.column;
				int row = c.row;
			
				// On chapter 4 level 37, cells 41 and 46 get a CandyPlacer and every other placer
				// cell gets a CandyPlacerBase.
				if(G.chapter == 4 && G.GAMELEVEL == 37){
					if(num != 41 && num != 46)CandyPlacerBase.place(gp_candy, column, row);
					else CandyPlacer.place(gp_candy, column, row);
				}else CandyPlacer.place(gp_candy, column, row);
			}
		
			
		}
	}
	
	/**
	 * Sets the same texture regions as setBarrier() but places nothing. show() uses it for
	 * chapters 1 to 3.
	 */
	public void setFixedBarriers(){
		G.FLAG_BARRIER_LOADED = true;
		Brick.brickRegion = AtlasLoader.findRegion(Atlas.textures, ImageNames.BRICK);
		Brick.brickNewRegion = AtlasLoader.findRegion(Atlas.textures, ImageNames.BRICK_NEW);
		CandyGridPlacer.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.CANDY_GRID);
		CandyGridPlacerBase.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.WRAP_CELL);
		CandyPlacer.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.CANDY_PLACER);
		CandyPlacerBase.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.ICE_CELL);
		CellGrid.region = AtlasLoader.findRegion(Atlas.textures, ImageNames.CELL_GRID);
	}
	
	public void setPauseDialogVisible(boolean visible){
		gp_paused.setVisible(visible);
		if(visible == true){
			// toFront makes the panel the stage's last child, so it draws above every game layer.
			gp_paused.toFront();
		}
	}
	
	/**
	 * The steps run in a set order. Cubes must exist before hidden cells, borders, fruit cells and
	 * candies are applied to them. Barriers come after fillMap(), and setLevelData() comes last
	 * because it counts the candies and the bricks placed by then.
	 */
	@Override
	public void show() {
		Log.print("@@@@@@GameScreen-----Show@@@@@---SelectTestFlag:" + LevelSelectScreen.allLevelsOpen);
		G.reset();
		resetData();
		// This is a 480x800 virtual stage; every coordinate below is in these units, and 240,400
		// is its centre. The previous level's stage is disposed first.
		if (stage != null) stage.dispose();
		stage = new Stage(new StretchViewport(480f, 800f));
		// The stage takes all input. With the back key caught, GameBackKeyListener gets it instead
		// of the system closing the app.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		G.currentScreen = "GameScreen";
		// The cube height is G.unit / G.aspect, so non-square cubes follow the aspect value.
		sizeCube = Size.of(G.unit, G.unit / G.aspect);
		stage.addListener(new GameBackKeyListener(this));
		stage.addListener(new TouchInputListener());
		gp_bg = GroupFactory.create(stage, 0f, 0f);
		gp_cube_real = GroupFactory.create(stage, 0f, 0f);
		gp_cube = GroupFactory.create(stage, 0f, 0f);
		gp_brick = GroupFactory.create(stage, 0f, 0f);
		gp_ani_bottom = GroupFactory.create(stage, 0f, 0f);
		gp_lock = gp_candy = GroupFactory.create(stage, 0f, 0f);
		gp_ani = GroupFactory.create(stage, 0f, 0f);
		// The pause panel is built after the game layers, so it starts above them.
		gp_paused = PausePanel.create(stage);
		FrameSets.init();
		// bgRes is indexed by chapter directly. Entries 0 and 1 are the same image, and G.chapter
		// must be 0 to 5.
		ImageFactory.create(gp_bg, Atlas.textures, bgRes[G.chapter],
				Size.of(480f, 800f), Vec2.of(240f, 400f));
		Size selSize = Size.of(sizeCube.x * 1.1f, sizeCube.y * 1.1f);
		selImg = ImageFactory.create(gp_ani, Atlas.textures, ImageNames.SELECT_FRAME, selSize,
				Vec2.of(240f, 400f));
		selImg.setVisible(false);
		
		// Each cell map must hold a Vec2 under "xy" for its position and one under "rc" whose
		// parts are cast to the cube's two grid numbers.
		ArrayList cells = LayoutLoader.loadCells();
		for(int i = 0; i < cells.size(); i++){
			HashMap map = (HashMap)cells.get(i);
			Vec2 xy = (Vec2)map.get("xy");
			Vec2 rc = (Vec2)map.get("rc");
			int rcX = (int)rc.x;
			int rcY = (int)rc.y;
			// Cubes are appended in LayoutLoader order. Every cell index in the level files and in
			// markFruitCells is a position in this list.
			CandyUtils cube = CandyUtils.create(gp_cube_real, xy, rcX, rcY);
			cubeArrayList.add(cube);
		}
		Log.print("game chp is : " + G.chapter);
		// Chapters 1 to 3 load their level through the chapter loaders; chapters 4 and 5 use the
		// map files below.
		if(G.chapter == 1){
			ChapterOneLevels.load(G.GAMELEVEL);
		}
		if(G.chapter == 2){
			ChapterTwoLevels.load(G.GAMELEVEL);
		}
		if(G.chapter == 3){
			ChapterThreeLevels.load(G.GAMELEVEL);
		}
		if(G.chapter >= 4){
			// Hidden cubes stay in cubeArrayList and are only made invisible, so the indices in
			// later level data still line up. A chapter above 5 reads no list and hides nothing.
			ArrayList hidden = new ArrayList();
			if(G.chapter == 4){
				hidden = LevelDataReader.readLineInts("map/chp4.tex", G.GAMELEVEL);
			}
			if(G.chapter == 5){
				hidden = LevelDataReader.readLineInts("map/chp5.tex", G.GAMELEVEL);
			}
			for(int i = 0; i < hidden.size(); i++){
				int num = (Integer)hidden.get(i);
				((CandyUtils)cubeArrayList.get(num)).setVisible(false);
			}
		}
		Log.print("gamechp is :" + G.chapter);
		if(G.chapter >= 4){
			// The border file has 16 segments for each level, and the segment number is passed to
			// CubePlacer as the piece kind.
			String path = G.chapter == 5 ? "map/border_chp5.tex" : "map/border_chp4.tex";
			// 16种边框/边角
			for(int kind = 0; kind < 16; kind++){
				ArrayList borderList = LevelDataReader.readSegmentInts(path, G.GAMELEVEL, kind);
				for(int i = 0; i < borderList.size(); i++){
					int num = (Integer)borderList.get(i);
					CandyUtils c = (CandyUtils)cubeArrayList.get(num);
					CubePlacer.place(gp_cube, c.column, c.row, kind);
				}
			}
		}
		// Fruit cells are marked before any candy is created.
		markFruitCells();
		System.out.println("--------FILL MAP CANDY--------");
		fillMap();
		// Chapters 4 and 5 place barriers on the board; chapters 1 to 3 only load the barrier
		// textures.
		if(G.chapter >= 4){
			setBarrier();
		}
		if(G.chapter <= 3){
			setFixedBarriers();
		}
		// 无解时重新填充
		while(!MatchChecker.hasMatchMove()){
			Log.print("【【【【【【【【【【【【【【【【【【");
			Log.print("######无解检测########");
			Log.print("######无解检测########");
			Log.print("【【【【【【【【【【【【【【【【【【");
			// Each pass removes only the candies on free cubes and resets those cubes to state 0,
			// so fillMap() refills just those cells. The loop has no pass limit and ends only when
			// hasMatchMove() is true.
			ArrayList freeCandyList = getFreeCandyList();
			for(int i = 0; i < freeCandyList.size(); i++){
				Candy candy = (Candy)freeCandyList.get(i);
				CandyUtils cube = candy.cubeAt();
				candy.remove();
				cube.state = 0;
			}
			candyArrayList.removeAll(freeCandyList);
			fillMap();
		}
		// This covers columns 0 to 7 and takes the last cube of each column list. Empty columns
		// add nothing to G.topCells.
		for(int i = 0; i < 8; i++){
			ArrayList columnList = CandyUtils.getColumn(i);
			if(columnList.size() > 0){
				G.topCells.add((CandyUtils)columnList.get(columnList.size() - 1));
			}
		}
		// SpawnMarker receives the top cube of each non-empty column.
		SpawnMarker.mark(G.topCells);
		// HUD progress bar, 151 by 11, centred at x 240 on row 681.
		ImageFactory.createBar(gp_bg, Atlas.textures, ImageNames.PROGRESS_BAR, Size.of(151f, 11f),
				Vec2.of(240f, 681f));
		HealthBar.create();
		gang1 = ImageFactory.create(gp_bg, Atlas.textures, ImageNames.GANG,
				Size.of(8f, 15f), Vec2.of(287f, 680f));
		gang2 = ImageFactory.create(gp_bg, Atlas.textures, ImageNames.GANG,
				Size.of(8f, 15f), Vec2.of(332f, 680f));
		gang3 = ImageFactory.create(gp_bg, Atlas.textures, ImageNames.GANG,
				Size.of(8f, 15f), Vec2.of(377f, 680f));
		ImageFactory.create(gp_bg, Atlas.textures, ImageNames.ICON, Size.of(23f, 23f),
				Vec2.of(287f, 662f));
		ImageFactory.create(gp_bg, Atlas.textures, ImageNames.ICON, Size.of(23f, 23f),
				Vec2.of(332f, 662f));
		ImageFactory.create(gp_bg, Atlas.textures, ImageNames.ICON, Size.of(23f, 23f),
				Vec2.of(377f, 662f));
		EffectManager.startAll();
		touchCount = 0;
		Log.print("[@gamescreen:]G.GAMELEVEL----->" + G.GAMELEVEL);
		Log.print("[1]G.FLAG_MODE_BRICK_FRUIT------>" + G.FLAG_MODE_BRICK_FRUIT);
		Log.print("[@G.GAME_STATE:]G.GAME_STATE----->" + G.GAME_STATE);
		// This runs after the board is filled, so the candy count behind the point target is the
		// final one.
		setLevelData();
		Log.info("@GameScreen Show");
		System.out.println("【x1】G.FLAG_MODE_BRICK_FRUIT : " + G.FLAG_MODE_BRICK_FRUIT);
		// The new instance is not stored; only its constructor runs.
		new EffectManager();
	}
	
	
	/**
	 * Called once per render(). State -1 builds the level HUD once and moves to 0. State 1 runs
	 * the move cycle on each frame. States 2, 3 and 4 show the pause, win or lose screen and then
	 * drop to 0, where nothing happens until a panel or onFlagJump() sets a new state.
	 */
	public void update(){
			
		switch (G.GAME_STATE) {
		//初始状态
		case -1:
			System.out.println("****************************************");
			System.out.println("GAME SET BEGIN");// 游戏准备阶段
			Log.print("[x6]G.FLAG_MODE_BRICK_FRUIT------>" + G.FLAG_MODE_BRICK_FRUIT);
			System.out.println("****************************************");
		
			TargetLabel.reset();
			
			// Chapters 1 to 3 show a brick counter or a fruit board depending on the mode
			// setLevelData() chose. Chapters 4 and 5 leave this to LevelSetup.
			if (G.chapter <= 3) {
				if (G.FLAG_MODE_BRICK_FRUIT == 0) {
					System.out.println("<<<brick mode>>>");
					BonusLabel.create(gp_bg, Vec2.of(424f, 722f),
							G.BRICK_COUNT,
							FrameSets.hudFrame);
				} else {
					System.out.println("<<<fruit mode>>>");
					FruitBoard
							.create(gp_bg, Vec2.of(385f, 721f), FrameSets.hudFrame);

				}
				if (G.FLAG_MODE_BRICK_FRUIT == 1) {
					G.FRUIT_COUNT = SpawnRules.countFruits();
					System.out.println("fruits :" + G.FRUIT_COUNT);
				}

			} else if (G.chapter >= 4) {
				System.out.println("set fruit label");
				LevelSetup.applyLevelBonus();
			}
			
			LevelSetup.buildButtons();
			
			Log.print("[x7]G.FLAG_MODE_BRICK_FRUIT------>" + G.FLAG_MODE_BRICK_FRUIT);
			// Two icons at the bottom corners are created hidden, each with a listener that holds
			// this screen.
			Image gameImg = ImageFactory.create(gp_bg, Atlas.textures, ImageNames.ICON,Size.of(46f, 46f),Vec2.of(45f, 68f));
			gameImg.setVisible(false);
			gameImg.addListener(new RotateToGameListener( this, gameImg));
			Image optionImg = ImageFactory.create(gp_bg, Atlas.textures, ImageNames.ICON,Size.of(46f, 46f) ,Vec2.of(445f, 68f));
			optionImg.setVisible(false);
			optionImg.addListener(new RotateToOptionListener(this, optionImg));
			// The intro panel shows the level's goals; its Start sets state 1.
			LevelPanel.show();
			G.GAME_STATE = 0;
			break;
		//start	
		case 1: 
			// The count rises only in state 1 and is reset when a chain ends or a fall is scanned.
			// It therefore equals 500 at most once per idle stretch, and the sway fires only if no
			// touch or dialog is active at that frame.
			touchCount++;
			if (touchCount == 500 && (G.FLAG_TOUCHING == false) && (G.FLAG_DIALOG_OPEN == false)) {
				Log.print("sway !!!");
				SwayDetector.trigger();

			}

			// Any pause dialog still showing is hidden as soon as the game runs again.
			if (gp_paused.isVisible()) {

				setPauseDialogVisible(false);
			}

			// moveState 1 is set when a fall has finished. With no follow-up flag pending, the
			// chain is over: the swap is played back or accepted, counters reset and the result is
			// evaluated. Otherwise another fall pass starts.
			if (G.moveState == 1) {
				
				touchCount = 0;
				
				if ((G.needsRefresh == false)
						&& (G.FLAG_KING_CRUSH == false)
						&& (G.FLAG_MOVE_BONUS == false)
						&& (G.FLAG_FINAL_TRY == false)
						&& (G.FLAG_SHUFFLE == false)
						&& (G.FLAG_SPECIAL_AND_KING == false)
						&& (G.FLAG_EXTRA_CRUSH == false)
						&& (G.FLAG_CHAIN_CRUSH == false)) {

					// If this chain had no crush, the user's swap is played back on the two
					// candies TouchInputListener recorded; a clock run out has no swap to undo.
					if (!G.FLAG_HAS_CRUSH && !G.timeUp) {
						Log.print("Swap Reverse Swap ReverseSwap ReverseSwap ReverseSwap ReverseSwap Reverse");
						CandySwapper.animateSpecialSwap(TouchInputListener.firstCandy,
								TouchInputListener.secondCandy);

					} else {
						
						G.FLAG_MATCHED = true;
						PopupBanner.checkBanners();
						// The chain of a matched swap is over: the board takes touches again.
						G.inputEnabled = true;
						
					}
					
					System.out.println("crush复位");
					G.FLAG_HAS_CRUSH = false;
					G.moveState = 0;
					G.CRUSH_COUNT = 0;
					Candy.resetAll();
					PopupBanner.resetBanners();
					
					G.comboCount = 0;
				 
					if (G.FLAG_GAME_OVER == true) {
						return;
					}

					// -1 means failed, 0 means keep playing and 1 means the target was met.
					int result = ResultEvaluator.evaluate(); // * 胜利结束判定

					Gdx.app.error("jewelsDeluxe","【成败状态判定】GAME STATE : "+ result+ " (-1:fail , 0:normal , 1:success )");

					if (result == 0) {
						boolean hasMatch = MatchChecker.hasAnyMatch();
						boolean has2free = MatchChecker.hasFreePair();
						// The board is shuffled only when it has neither a ready match nor a free
						// pair; either one alone is enough to keep playing. A swap being played back
						// restores the board judged before it, so it is not shuffled then.
						if ((hasMatch == false) && (has2free == false) && !G.specialSwapping) {
							G.FLAG_SHUFFLE = true;
							Log.print("MAKE A MATCH FILL MAP!!!!!!!!!!!");
							MatchChecker.showPanel();
							shuffleFreeCandies();

						}
						System.out.println("hasMatch------------"+ hasMatch);

					} else if (result == -1) {

						G.FLAG_MATCHED = false;
						// A failure after a final try was used goes straight to lose. Otherwise a
						// try is spent if available. Example: the first failure with a try left
						// sets tries to 1, and the next failure gives state 4.
						if (FinalTry.tries > 0) {
							
							FinalTry.tries = 0;
							G.GAME_STATE = 4;
							return;

						}
						if (FinalTry.hasTries() == false) {

							G.GAME_STATE = 4;// lose
							return;

						}
						FinalTry.useTry();
						FinalTry.tries++;

					} else if (result == 1) { // 成功
						G.FLAG_MATCHED = false;
						Log.print("###### 成功----1 ");
						// A win after a final try ends at once. Otherwise, if no moves are left or
						// the move bonus already ran, the game is won. If not, the bonus runs
						// once: bonusCount becomes 1, effects stop and Timing.spend() plays out
						// the moves, and the next win check goes to state 3.
						if (FinalTry.tries > 0) {
							FinalTry.tries = 0;
							G.GAME_STATE = 3;// win
							return;

						}

						Log.print("###### 成功----2 ");
						if ((Timing.bonusCount != 0) || (G.FLAG_USER_MOVE_TIME <= 0)) {

							Log.print("【MOVE BONUS---chenggong】");
							G.GAME_STATE = 3;// win
							Timing.bonusCount = 0;
							return;

						}
						Timing.bonusCount++;
						EffectManager.stopAll();
						Timing.spend();
						Log.print("【MOVE BONUS---doing】");
						Log.print("###### 成功----3 ");

					}
					Log.print("★★★最终结束★★★");

				} else { // 检测掉落结束 依此使各个状态复位
					// A flag is still pending, so the game returns to a fall pass. FLAG_HAS_CRUSH
					// marks the chain as matched, so its swap is kept when the chain ends.
					G.moveState = 2;
					G.FLAG_HAS_CRUSH = true;
					

		        // The pre-increment of G.CRUSH_COUNT only runs when G.needsRefresh is true,
		        // because && stops at the first false operand. One swap therefore costs exactly
		        // one move, on the first crush of its chain, and only in move mode
		        // (G.FLAG_MODE_TIME 0). Later crushes in the same chain push the count to 2, 3 and
		        // so on without charging again, until it is reset to 0 at the end of the chain.
		        if ((G.needsRefresh == true) && (++G.CRUSH_COUNT == 1)
					&& (G.FLAG_MODE_TIME == 0)) {
				      G.FLAG_REFRESH_MOVE = true;
				      G.FLAG_USER_MOVE_TIME -= 1;
						

				}
		        
		        // The chain and extra crush flags are cleared once they have forced this one extra
		        // fall pass.
		        if(G.FLAG_CHAIN_CRUSH==true){
		        	G.FLAG_CHAIN_CRUSH = false;
		        	
		        }
		        if(G.FLAG_EXTRA_CRUSH == true){
		        	G.FLAG_EXTRA_CRUSH = false;
		        	
		        }
		        if (G.needsRefresh == true) {
		        	G.needsRefresh = false;
		        	
		        }
		        if(G.FLAG_SHUFFLE == true){
		        	G.FLAG_SHUFFLE = false;
		        	
		        }
		        // While no cell is pending, FLAG_CRUSH is raised. The special-and-king phase ends
		        // only when no removals are queued and no candy can drop.
		        if (G.FLAG_SPECIAL_AND_KING == true) {

		        	if(CandyFallLogic.hasPendingCell() == false){
		        		G.FLAG_CRUSH = true;
		        	}
		        	
		        	if((CandyRemover.pending.size() == 0) && (CandyFallLogic.canDrop()== false))
		        	{
		        		G.FLAG_SPECIAL_AND_KING= false;
		        		G.FLAG_CRUSH = false;
		        		Log.print("★★★SPECIAL_AND_KING结束★★★");
		        	}
		        	
		        }
					
		        // The final-try phase counts as running until its queue is empty and nothing can
		        // drop.
		        if (G.FLAG_FINAL_TRY == true) {
					G.FLAG_FINAL_TRY_RUNNING = true;

					if ((FinalTry.pendingFinalTries.size() == 0) && (CandyFallLogic.canDrop()== false)) {
						G.FLAG_FINAL_TRY = false;
						G.FLAG_FINAL_TRY_RUNNING = false;
						Log.print("★★★FLAG_FINAL_TRY结束★★★");

					}

				}
				// The move-bonus phase ends the same way, once Timing.bonusMoves is empty and no
				// candy can drop.
				if (G.FLAG_MOVE_BONUS == true) {
					G.FLAG_MOVE_BONUS_RUNNING = true;
					if ((Timing.bonusMoves.size() == 0) && (CandyFallLogic.canDrop()== false)) {

						G.FLAG_MOVE_BONUS = false;
						
						G.FLAG_MOVE_BONUS_RUNNING = false;
						Log.print("★★★FLAG_MOVE_BONUS结束★★★");
					}

				}
				// The colour clear ends once ColorClearEffect has no matches left.
				if (G.FLAG_KING_CRUSH == true && ColorClearEffect.matches.size() == 0) {
					G.FLAG_KING_CRUSH = false;
					Log.print("★★★KING CRUSH OVER结束★★★");

				}

			  }
			}

			// moveState 2 starts a fall: FALL_STEP 1 scans, and mStepCount restarts so the
			// progress log is paced from this point.
			if (G.moveState ==2) {
				// show drop
				G.FALL_STEP = 1;
				G.moveState = 0;
				mStepCount = 0;
			}
			// ScanRunner.runScan() runs once per frame until nothing can drop. Because mStepCount
			// rises by one per frame, the progress line is logged every 400 frames.
			if (G.FALL_STEP == 1) {
				ScanRunner.runScan();
				if (CandyFallLogic.canDrop()== false) {
					G.FALL_STEP = 2;
					Log.print("--------------fall end--------------");

				
				} else if (mStepCount % 400 == 0) {
					Log.print("-------fall check ing--------");
					mStepCount = 0;

				}
				touchCount = 0;
			}
			// The fall ends only when no drop is possible and no cube is still animating.
			// moveState 1 then sends the next frame through the end-of-chain check.
			if ((G.FALL_STEP ==2) && (CubeKindResolver.anyAnimating()== false)) { // 落下结束一次
				
				System.out.println("★★★下落完毕一次★★★");
				G.moveState = 1;
				G.FLAG_FALL_DONE = true;
				G.FALL_STEP = 0;
				G.FALL_CHAIN = 0;
			}
			break;
		//pause
		case 2:
			// Runs once: it shows the dialog, stops the stage and effects, then leaves state 0 so
			// the game waits for the dialog.
			setPauseDialogVisible(true);
			G.FLAG_RUNNING = false;
			EffectManager.stopAll();
			if(LevelSelectScreen.allLevelsOpen == false){
			TestLine.line2();
			}
			G.GAME_STATE = 0;
			break;
		//win
		case 3:
			Log.print("成功！！！！！！！！！");
			// The win panel waits until no special cell is pending, no candy is landing and no
			// effect or animation plays. Until then the state stays 3 and this check repeats each
			// frame.
			if (CandyFallLogic.hasSpecialCell()== false
					&& CandyFallLogic.isAnyCandyLanding()== false && (G.FLAG_EFFECT_PLAYING == false)&& (G.FLAG_ANIM_PLAYING ==false)) {

				
				LevelPanel2.create();
				SaveData.onLevelSuccess();
				 if(LevelSelectScreen.allLevelsOpen == false){
					  LoopFullAd.showLoopInterstitialAd();
			      TestLine.line3();
				
			         }
				G.GAME_STATE = 0;
				

			}
			Log.print("SelectScreen.flag_test----" + LevelSelectScreen.allLevelsOpen);
			// This block sits outside the wait check, so it runs on every update in state 3,
			// including waiting frames. The score is read and submitted once per such frame.
			if(LevelSelectScreen.allLevelsOpen == false){
			JewelsGame.totalScore =SaveData.getTotalProgress();
			JewelsGame.instance.host.submitScore(JewelsGame.totalScore);
			Log.print("上传分数----" + JewelsGame.totalScore);
			}
			break;
		//lose
		case 4:
			// The lose panel waits for the same quiet board as the win case before it appears and
			// the state drops to 0.
			if (CandyFallLogic.hasSpecialCell()== false
					&& CandyFallLogic.isAnyCandyLanding()== false && (G.FLAG_EFFECT_PLAYING == false)&& (G.FLAG_ANIM_PLAYING ==false)) {

				
				LevelStartPanel.create();
				
				if(LevelSelectScreen.allLevelsOpen == false){
			    TestLine.line4();
				 }
				
				G.GAME_STATE = 0;
			
				
			}
			break;
		default:
			break;
		}
		
		// These counters advance on every update in every state, including state 0.
		mStepCount++;
		gameCountCrushSp++;
		gameCountMakeSp++;
	}

}
