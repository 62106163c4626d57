/*
 * Draws the integer in GameState.FLAG_USER_MOVE_TIME as a row of digit images centred horizontally
 * on an anchor. create adds the group to a parent at labelScale and draws a fixed starting value.
 * From then on, act rebuilds the row only when other code sets GameState.FLAG_REFRESH_MOVE, and
 * clears that flag afterwards. The digit images are kept in digits so each rebuild can remove the
 * previous ones first.
 */
package com.renrotix.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renrotix.state.GameState;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;

import java.util.ArrayList;

public final class CounterLabel extends Group
{
  Vec2 anchor;
  public TextureRegion[] digitRegions = null;
  /**
   * Images currently shown, left to right. act removes each entry as an Image before drawing new
   * ones.
   */
  ArrayList digits = new ArrayList();
  static float labelScale = 0.8f;

  private CounterLabel(Group parent, TextureRegion[] numberRegions, Vec2 anchor, float scale)
  {
      parent.addActor(this);

      // Every digit gets the size of region 0 times scale, so all regions are drawn at one size; a
      // 40×50 region at 0.8 gives 32×40.
      Size nS = Size.of(numberRegions[0].getRegionWidth()*scale, numberRegions[0].getRegionHeight()*scale);        
      // The label shows 60 until GameState.FLAG_REFRESH_MOVE triggers the first redraw.
      int digitCount = digitCount(60);
      
      // Shifts the group left by half the row width; with two digits 32 wide, x is anchor.x − 32.
      setPosition( anchor.x - digitCount*nS.x/2f, anchor.y - nS.y/2f );
      
      ArrayList ns = new ArrayList();
      ns.addAll(digitsOf(60));
      for(int i=0; i<ns.size(); i++)
      {
          int digit = (Integer)ns.get(i);
          // Digit i sits nS.x*i from the group origin, and numberRegions[digit] needs the regions
          // ordered 0 to 9.
          Actor n = ImageFactory.addImage(this, numberRegions[digit], nS, Vec2.of(nS.x*i, nS.y/2f));         
          digits.add(n);
      }
      
      
      // act reads anchor and digitRegions on every later redraw.
      this.anchor = anchor;   
      this.digitRegions = numberRegions;      
  }


  public static void create(Group parent, Vec2 anchor, TextureRegion[] numberRegions)
  {
      new CounterLabel(parent,numberRegions,anchor,labelScale);
  }

  
  private static ArrayList digitsOf(int number)
  {
      ArrayList digits = new ArrayList();

      int dCount = digitCount(number);
      String iS=String.valueOf(number);
      for(int i=0;i<dCount;i++)
      {
          // Each character of the decimal string is parsed on its own, so 60 gives [6, 0].
          int xx=Integer.parseInt(new StringBuilder(String.valueOf(iS.charAt(i))).toString());
            digits.add(xx);
      }
      
      return digits;
  }
  
  /**
   * Counts decimal digits for 0 through 99,999,999; any value outside those ranges, negatives
   * included, returns 1.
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
  
  @Override
  public void act(float delta)
  {
      super.act(delta);
      
      if (GameState.FLAG_REFRESH_MOVE)
      {
          // The clamp writes back to GameState.FLAG_USER_MOVE_TIME, so a negative count never reaches
          // digitsOf.
          if(GameState.FLAG_USER_MOVE_TIME<=0)
          {
              GameState.FLAG_USER_MOVE_TIME=0;
          }
          
          int number=GameState.FLAG_USER_MOVE_TIME;
          
      // retrieve digit regions    
          TextureRegion[] numberRegions=this.digitRegions;
          
          // Step 0 - remove previous digits
  
          for (int i=0; i<digits.size(); i++)
              ((Image)digits.get(i)).remove();
          digits.clear();
          
      // Step 1 - draw the counter
          
          float sW = numberRegions[0].getRegionWidth();           
          float sH = numberRegions[0].getRegionHeight();
          
          Size nS = Size.of(sW*labelScale, sH*labelScale);         
          int digitCount = digitCount(number);
          
          // Recentres on the stored anchor for the new digit count, so going from 10 to 9 moves
          // the group right by half a digit width.
          setPosition(anchor.x - digitCount*nS.x/2f,anchor.y - nS.y/2f);  
          
          ArrayList ns = new ArrayList();
          ns.addAll(digitsOf(number));
          for(int i=0; i<ns.size(); i++)
          {
              int digit = (Integer)ns.get(i);
              Actor n = ImageFactory.addImage(this, numberRegions[digit], nS, Vec2.of(nS.x*i, nS.y/2f));                 
              digits.add(n);
          }
          
          // Cleared only after the redraw; while the flag stays true, every act call rebuilds the
          // digits.
          GameState.FLAG_REFRESH_MOVE = false;
      }
  }

}
