/*
 * Shows a logo sprite centred on this node and, every 0.8 seconds, adds a sparkle sprite at a
 * random offset around the node's origin. Each sparkle runs the animation built by
 * Common.getAnimate and then calls removeSelf, so sparkles do not pile up as children. The
 * constructor loads the "sparkle" resource data before the schedule starts, because createSparkle
 * relies on it.
 */
package com.belrevel.aphroditeslots.Controls;

import com.belrevel.aphroditeslots.common.Common;
import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.MathUtils;
import com.belrevel.aphroditeslots.common.ResourceManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class MainTitle extends CCNode {
	private	CCSprite	m_spTitle;
	
	public MainTitle()
	{
		m_spTitle = ResourceManager.sharedResourceManager().getSpriteWithName("mainLogo_320_240");
		Macros.LOCATE_NODE_CENTER(this, m_spTitle);
		
		ResourceManager.sharedResourceManager().loadData("sparkle");
		
		schedule("createSparkle", 0.8f);	
	}
	
	public void createSparkle(float dt) {
		CCSprite spSparkle = CCSprite.sprite("sparkle.png");
		CCSequence	aSeq = CCSequence.actions(Common.getAnimate("Sparkle_", 4, 0.2f), CCCallFunc.action(spSparkle, "removeSelf"));
		int nDirectionX=1;
		int nDirectionY=1;
		if (MathUtils.randomBoolean())
		{
			nDirectionX = 1;
		}
		else
		{
			nDirectionX = -1;
		}
		if (MathUtils.randomBoolean())
		{
			nDirectionY = 1;
		}
		else
		{
			nDirectionY = -1;
		}
		// The offset reaches at most a third of the sparkle's width sideways and a quarter of its
		// height vertically, with each sign set by a coin flip; e.g. width 30, random 0.5 and
		// direction -1 give fx = -30/3*0.5 = -5.
		float	fx = nDirectionX * spSparkle.getContentSize().width/3*MathUtils.random(1.0f);
		float	fy = nDirectionY * spSparkle.getContentSize().height/4*MathUtils.random(1.0f);
		Macros.LOCATE_NODE(spSparkle, fx,fy);
		spSparkle.runAction(aSeq);
		addChild(spSparkle);			
	}

}
