/*
 * Shows an icon and the count still needed for each fruit whose target in GameState.fruitTargets
 * is not zero. The constructor lays out one icon and one StaticNumberLabel for each such fruit. It
 * records each label, its position and its fruit index in cells. When other code sets
 * GameState.fruitBoardDirty, act recomputes every remaining count from fruitTargets and
 * WIN_PROGRESS, replaces each label, and resets the refresh flags.
 */
package com.renrotix.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.FrameSets;
import com.renrotix.state.GameState;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * 显示每种水果剩余的目标数量
 *
 */
public final class FruitBoard extends Group
{
	/**
	 * Scale for single-digit counts, in the constructor and on refresh.
	 */
	static float smallScale = 0.8f;
	
	Group parent;
	Size size;
	/**
	 * Digit frames for every count label in the constructor and in act; the constructor's own
	 * digitRegions argument is not stored here.
	 */
	public TextureRegion[] digitRegions = FrameSets.boardDigits;
	ArrayList spare = new ArrayList();
	/**
	 * Each entry is a HashMap holding, under imageKey, pointKey and indexKey, the shown label
	 * group, its position and the fruit's index in the GameState lists. That index can differ from
	 * the screen slot because zero targets are skipped.
	 */
	ArrayList cells = new ArrayList(); // HashMap
	String imageKey = "image";
	String pointKey = "point";
    String indexKey = "index";
	
	private FruitBoard(Group parent, TextureRegion[] digitRegions, Vec2 pos)
	{
		this.parent = parent;
		parent.addActor(this);
	
		size = Size.of(digitRegions[0].getRegionWidth()*smallScale, digitRegions[0].getRegionHeight()*smallScale);

        Size imgSize=Size.of(65/2f,65/2f);
		String[] iconNames={ImageNames.fruitIconFirst,ImageNames.fruitIconSecond,ImageNames.fruitIconThird};
		int numTrue=0;	
		//只显示目标数不为0的水果
		int fruitKind=GameState.fruitTargets.size();
		
		for(int i=0;i<fruitKind;i++)
		{
			if((Integer)GameState.fruitTargets.get(i)!=0)
			{
				System.out.println("#######make make makie ");
			    // Shown fruits take consecutive slots 48.75 apart (1.5 × 32.5), so the second
			    // shown icon sits at x 48.75 even when it is the third fruit.
			    ImageFactory.addAtlasImageFull(this, Atlas.main, iconNames[i], imgSize, Vec2.of(0+imgSize.x*1.5f*numTrue, 0), 0, 0);
	            Vec2 imgPos = Vec2.of(0+imgSize.x*1.5f*numTrue+30, 10);
	            Group nums=null;

	            // Counts below 10 use smallScale; larger counts use the four-argument create,
	            // which draws at scale 1.
	            if((Integer)GameState.fruitTargets.get(i)<10)
	            {
	                nums= StaticNumberLabel.create(this, this.digitRegions, imgPos, (Integer)GameState.fruitTargets.get(i),smallScale);
	            } 
	            else
	            {
	            	nums= StaticNumberLabel.create(this, this.digitRegions, imgPos, (Integer)GameState.fruitTargets.get(i));	
	            }            
	            HashMap cell=new HashMap();
	            cell.put(imageKey, nums);
	            cell.put(pointKey, imgPos);
	            cell.put(indexKey, i);
	            
	            cells.add(cell);
	            numTrue++;
			}
		}
		System.out.println("numTrue--------------"+numTrue);
		
		Vec2 endP;
		// One to three shown fruits centre on x 370 and four on x 350; with none, or more than
		// four, the passed pos is used.
		if(numTrue==1)
		{
			endP=Vec2.of(370, 721);
		}
		else
		{
			endP=pos;
		}

        if(numTrue==2)
        {
            endP=Vec2.of(370, 721);
        }
        
        if(numTrue==3)
        {
            endP=Vec2.of(370, 721);
        }
        
        if(numTrue==4)
        {
            endP=Vec2.of(350, 721);
        }
        // Shifts left by half an icon width per shown fruit; two fruits give x 370 − 32.5 = 337.5
        // and y 721 − 16.25 = 704.75.
        setPosition(endP.x - numTrue*imgSize.x/2f,endP.y - imgSize.y/2f);  	
	}

	public static void create(Group parent, Vec2 pos, TextureRegion[] digitRegions)
	{
		new FruitBoard(parent, digitRegions, pos);
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
		
		if(GameState.fruitBoardDirty)
		{
			System.out.println("刷新水果标签。");
			System.out.println("刷新水果标签。");
			System.out.println("刷新水果标签。");
			System.out.println("刷新水果标签。");
			
			for(int i=0;i<cells.size();i++)
			{	
				HashMap cell=(HashMap) cells.get(i);
				Group oldNumber = (Group) cell.get(imageKey);
				Vec2 point= (Vec2) cell.get(pointKey);
				int index=(Integer) cell.get(indexKey);
				
				int score=(Integer)GameState.WIN_PROGRESS.get(index);
				int winScore=(Integer)GameState.fruitTargets.get(index);
				// The remaining count is target minus progress, floored at 0; a target of 10 with
				// progress 12 gives 0.
				int endScore=winScore-score;
				if(endScore<=0)
				{
					endScore=0;
				}
				
				oldNumber.remove();
				Group n=null;
				if(endScore>0)
				{
					
					if(endScore<10)
					{
						n= StaticNumberLabel.create(this,digitRegions, point, endScore,smallScale);
					}
					else
					{
						n= StaticNumberLabel.create(this,digitRegions, point, endScore);
					}
				}
				else
				{
					// A finished fruit shows the fruitDone image in a 1×1 group at the same point
					// instead of a number.
					n=GroupFactory.createGroup(this, point.x,point.y, 1, 1);
					ImageFactory.addAtlasImage(n, Atlas.main, ImageNames.fruitDone, Size.of(30,30), Vec2.of(0, 0));
				}		
				// Storing the new group lets the next refresh remove it in turn.
				cell.put(imageKey, n);
			}
			
			GameState.fruitBoardRefreshed=true;
			GameState.fruitRefreshPending=false;
			GameState.fruitBoardDirty=false;	
		}

	}	
}
