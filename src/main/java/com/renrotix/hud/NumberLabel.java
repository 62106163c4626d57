package com.renrotix.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

import java.util.ArrayList;

public final class NumberLabel extends Group{
	/**
	 * Inputs must be 0 to 99,999,999. A negative value makes digitsOf parse "-" and throw
	 * NumberFormatException; larger values show only their leading digits.
	 */
	private NumberLabel(Group parent, TextureRegion[] numberRegions, Vec2 pos, int scoreA, int scoreB) {
		parent.addActor(this);

		Size digitSize = Size.of(numberRegions[0].getRegionWidth()*1.0f, numberRegions[0].getRegionHeight()*1.0f);
		
		// Width in glyphs, separator included. 12 and 5 give 2 + 1 + 1 = 4, so the group starts 2
		// glyph widths left of pos.x.
		int digitCount=digitCount(scoreA)+1+digitCount(scoreB);
		setPosition(pos.x - digitCount*digitSize.x/2f,pos.y - digitSize.y/2f);
		
		ArrayList ns=new ArrayList();
		ns.addAll(digitsOf(scoreA));
		ns.add(-1); //-1为分隔符，使用numberRegions[10]
		ns.addAll(digitsOf(scoreB));
		
		for(int i=0; i<ns.size(); i++) 
		{
			int digit=(Integer) ns.get(i);
			if(digit!=-1)
			{
		        ImageFactory.addImage(this, numberRegions[digit], digitSize, Vec2.of(digitSize.x*i, digitSize.y/2f));	
			}
			else
			{
				// numberRegions needs at least 11 entries for the separator.
				ImageFactory.addImage(this, numberRegions[10], digitSize, Vec2.of(digitSize.x*i, digitSize.y/2f));
			}
		}
	}


	/**
	 * Create two numbers joined by a separator, with one image instance per digit plus one for the separator. Eg,
	 * given 12 and 5, four instances would be created.
	 *
	 * The position indicates the center point (not the bottom left) of the image place.
	 *
	 * The image regions should be list in ascending order. For example, for number 0-9, the regions should list in 0, 1,
	 * 2, ..., 9, followed by the separator region at index 10.
	 *
	 */
	public static void create(Group parent, TextureRegion[] numberRegions, Vec2 pos,int scoreA,int scoreB)
	{
		new NumberLabel(parent,numberRegions,pos,scoreA,scoreB);
	}

	
	/**
	 * Returns 1 for anything below 10, negatives included, and for 100,000,000 and above.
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

	private static ArrayList digitsOf(int number)
	{
		ArrayList digits = new ArrayList();

		int dCount = digitCount(number);
        String iS=String.valueOf(number);
		for(int i=0;i<dCount;i++)
		{
			// Each character of the decimal string becomes one digit value, most significant
			// first.
			int xx=Integer.parseInt(new StringBuilder(String.valueOf(iS.charAt(i))).toString());
            digits.add(xx);
		}
		
		return digits;
	}	
}
