/*
 * Places the top bar frame and the GameState.TARGET_POINTS number, at half scale, at fixed screen
 * points when the bar is created; act does nothing beyond Group's default.
 */
package com.renrotix.hud;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.renrotix.candy.FrameSets;
import com.renrotix.state.GameState;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;

public final class TopBar extends Group
{
    static float scale = 0.800f;

    /**
     * The frame and the number are added to parent, not to this group, so TopBar itself has no
     * children and removing it leaves both on screen.
     */
    private TopBar(Group parent)
    {
        parent.addActor(this);        
    	
        //绘制底框
        Size barSize = Size.of(72, 26f/GameState.aspect);
        //底框中心点
        ImageFactory.addAtlasImage(parent, Atlas.main, ImageNames.topBarFrame, barSize, Vec2.of(338,722));
        
        //TOP TEXT       
        StaticNumberLabel.create(parent, FrameSets.topBarDigits, Vec2.of(418,723), GameState.TARGET_POINTS,0.5f);
    }

    public static void create(Group parent)
    {
        new TopBar( parent );
    }

    
    /**
     * 顶部栏
     */
    @Override
    public void act(float delta)
    {
        super.act(delta);
    }

}
