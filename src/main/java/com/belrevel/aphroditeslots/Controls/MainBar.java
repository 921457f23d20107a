package com.belrevel.aphroditeslots.Controls;

import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.ResourceManager;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * Same endless-scroll pair as FloatingBar, using the "sushiBanner" sprite. The step is a fixed 10
 * units per 0.2 s tick.
 */
public class MainBar extends CCNode {
	
	CCSprite	m_spBar1;	// The first bar.
	CCSprite	m_spBar2;	// the second bar.
	
	public static final int LEFT_BAR  = 1;	// Bar moves towards the left of the screen.
	public static final int RIGHT_BAR = -1;	// Bar moves towards the right of the screen.
	
	int			m_nDirection;	// Direction of the bar
	
	/**
	 * Constructor. 
	 */
	public MainBar()
	{
		m_spBar1 = ResourceManager.sharedResourceManager().getSpriteWithName("sushiBanner");
		m_spBar1.setVisible(false);
		addChild(m_spBar1);
		m_spBar2 = ResourceManager.sharedResourceManager().getSpriteWithName("sushiBanner");
		m_spBar2.setVisible(false);
		addChild(m_spBar2);
	}
	
	/**
	 * Start moving the bar.
	 * @param direction	: Direction of the flow.
	 */
	public void moveBar(int direction)
	{
		m_nDirection = direction;
		
		// Set correst position according to the direction.
		float x;
		// Any direction other than RIGHT_BAR scrolls left.
		if (m_nDirection == RIGHT_BAR)	// Bar moves to the right; the second bar starts on its left.
		{
			x = 0 - m_spBar1.getContentSize().width;
		}
		else	// Bar moves to the left; the second bar starts on its right.
		{
			x = m_spBar1.getContentSize().width;
		}
		
		m_spBar1.setPosition(0, 0);
		m_spBar2.setPosition(x, 0);
		
		m_spBar1.setVisible(true);
		m_spBar2.setVisible(true);

		// This schedules the moveBar(float) overload, which is the per-tick step. moveBar(int)
		// only sets up and starts it.
		schedule("moveBar", 0.2f);
	}
	
	/**
	 * Interval for proceeding moveBar.
	 * @param f : time interval. 
	 */
	public void moveBar(float f)
	{
		final float fSpeed = 10;
		float y = m_spBar1.getPosition().y / Macros.m_szScale.height;
		float mWidth = m_spBar1.getContentSize().width;
		
		if (m_nDirection == RIGHT_BAR)	// Bar moves to the right.
		{
			float x;
			if (m_spBar1.getPosition().x >= mWidth)	// Set left from right
			{
				// The wrapped sprite also takes this tick's step, which keeps the two sprites
				// exactly one width apart. With width 480: bar1 reaches 480 while bar2 is at 0.
				// bar1 goes to -470 and bar2 to 10.
				x = 0 - mWidth + fSpeed;
			}
			else	// Move to right one more step.
			{
				x = m_spBar1.getPosition().x + fSpeed;
			}
			
			m_spBar1.setPosition(x, y);
			
			if (m_spBar2.getPosition().x >= mWidth)	// Set left from right
			{
				x = 0 - mWidth + fSpeed;
			}
			else	// Move to right one more step.
			{
				x = m_spBar2.getPosition().x + fSpeed;
			}
			
			m_spBar2.setPosition(x, y);
		}
		else	// Bar moves to the left.
		{
			float x;
			if (m_spBar1.getPosition().x <= -mWidth)	// Set right from left
			{
				// Mirror of the right-moving wrap: mWidth minus the step keeps the one-width gap.
				x = mWidth - fSpeed;
			}
			else
			{
				x = m_spBar1.getPosition().x - fSpeed;
			}
			
			m_spBar1.setPosition(x, y);
			
			if (m_spBar2.getPosition().x <= -mWidth)	// Set right from left
			{
				x = mWidth - fSpeed;
			}
			else
			{
				x = m_spBar2.getPosition().x - fSpeed;
			}
			
			m_spBar2.setPosition(x, y);
		}
	}
	
}
