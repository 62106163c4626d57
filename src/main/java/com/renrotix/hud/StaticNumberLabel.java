package com.renrotix.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

import java.util.ArrayList;

public final class StaticNumberLabel extends Group{
	/**
	 * The number is drawn once and never updated; a new value needs a new label.
	 */
	private StaticNumberLabel(Group parent, TextureRegion[] numberRegions, Vec2 pos, int scoreA, float scale) {
		parent.addActor(this);

		Size digitSize = Size.of(numberRegions[0].getRegionWidth()*scale, numberRegions[0].getRegionHeight()*scale);
		
		// 1024 gives 4 glyphs, so the group starts 2 glyph widths left of pos.x and half a glyph
		// height below pos.y.
		int digitCount=digitCount(scoreA);
		setPosition(pos.x - digitCount*digitSize.x/2f,pos.y - digitSize.y/2f);
		
		ArrayList ns=new ArrayList();
		ns.addAll(digitsOf(scoreA));
		
		for(int i=0; i<ns.size(); i++) 
		{
			// numberRegions needs entries 0 to 9. A negative scoreA throws NumberFormatException
			// in digitsOf, and values of 100,000,000 or more show only their leading digits.
			ImageFactory.addImage(this, numberRegions[(Integer) ns.get(i)], digitSize, Vec2.of(digitSize.x*i, digitSize.y/2f));	
		}
		// Touch hit detection skips this label and its digits.
		this.setTouchable(Touchable.disabled);
	}


	/**
	 * Create a number with multiple image instances. Instance count depends on the digit count of the number. Eg, given
	 * 1024, four instances would be created.
	 *
	 * The position indicates the center point (not the bottom left) of the image place.
	 *
	 * The image regions should be list in ascending order. For example, for number 0-9, the regions should list in 0, 1,
	 * 2, ..., 9.
	 *
	 */
	public static Group create(Group parent, TextureRegion[] numberRegions, Vec2 pos,int scoreA)
	{
		return new StaticNumberLabel(parent,numberRegions,pos,scoreA,1f);
	}

	/**
	 * The same, with every digit drawn at scale times its region size.
	 */
	public static Group create(Group parent, TextureRegion[] numberRegions, Vec2 pos, int scoreA, float scale)
	{
		return new StaticNumberLabel(parent, numberRegions, pos, scoreA, scale);
	}

	
	private static ArrayList digitsOf(int number)
	{
		ArrayList digits = new ArrayList();

		int dCount = digitCount(number);
        String iS=String.valueOf(number);
		for(int i=0;i<dCount;i++)
		{
			int xx=Integer.parseInt(new StringBuilder(String.valueOf(iS.charAt(i))).toString());
            digits.add(xx);
		}
		
		return digits;
	}
	
	/**
	 * Returns 1 below 10, negatives included, and for 100,000,000 and above.
	 */
	private static int digitCount(int a)
	{
		int dc=1;
		if(a>=10 && a<100)
		{
			dc=2;	
		}
		else if(a>=100 && a<1000)
		{
			dc=3;	
		}
		else if(a>=1000 && a<10000)
		{
			dc=4;	
		}
		else if(a>=10000 && a<100000)
		{
			dc=5;
		}
		else if(a>=100000 && a<1000000)
		{
			dc=6;
		}
		else if(a>=1000000 && a<10000000)
		{
			dc=7;
		}
		else if(a>=10000000 && a<100000000)
		{
			dc=8;
		}
		return dc;
	}
}
