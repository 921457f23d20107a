package com.belrevel.aphroditeslots.Controls;

import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.ResourceManager;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * Two copies of one sprite scroll side by side; whenever one passes its bound it jumps to the far
 * side, so the strip looks endless.
 */
public class FloatingBar extends CCNode {
	/**
	 * Direction of the flow of the bar.
	 * LEFT_BAR: moves towards the left, RIGHT_BAR: moves towards the right
	 */
	public int m_nDirection;
	
	/**
	 * Speed of the bar.
	 */
	public int m_nSpeed;
	
	CCSprite	m_spBar1;	// The first bar.
	CCSprite	m_spBar2;	// the second bar.
		
	public static final int LEFT_BAR  = 1;	// Bar moves towards the left of the screen.
	public static final int RIGHT_BAR = -1;	// Bar moves towards the right of the screen.
	
	/**
	 * Constructor. 
	 */
	public FloatingBar()
	{
	}
	
	/**
	 * Start moving the bar.
	 * @param direction	: Direction of the flow.
	 * @param strSpriteName : Sprite name of the bar.
	 * @param nSpeed : Distance the bar moves on each step.
	 */
	public void moveBar(int direction, String strSpriteName, int nSpeed)
	{
		m_nSpeed = nSpeed;
		
		m_spBar1 = ResourceManager.sharedResourceManager().getSpriteWithName(strSpriteName);
		m_spBar1.setVisible(false);
		Macros.CORRECT_SCALE(m_spBar1);
		addChild(m_spBar1);
		
		m_spBar2 = ResourceManager.sharedResourceManager().getSpriteWithName(strSpriteName);
		m_spBar2.setVisible(false);
		Macros.CORRECT_SCALE(m_spBar2);
		addChild(m_spBar2);
		
		// Any direction value other than RIGHT_BAR takes the left-moving branches, here and in
		// movingBar.
		m_nDirection = direction;
		// Set correct position according to the direction.
		if (m_nDirection == RIGHT_BAR)	// Bar moves to the right; the second bar starts on its left.
		{
			m_spBar2.setPosition(-m_spBar1.getContentSize().width * Macros.m_szScale.width, 0);
		}
		else	// Bar moves to the left; the second bar starts on its right.
		{
			m_spBar2.setPosition(m_spBar1.getContentSize().width * Macros.m_szScale.width, 0);
		}
		
		m_spBar1.setVisible(true);
		m_spBar2.setVisible(true);

		// Each tick moves both sprites by m_nSpeed, so speed is a distance per tick (every 0.01
		// s), not per second.
		schedule("movingBar", 0.01f);
	}
	
	/**
	 * Interval for proceeding movingBar.
	 * @param f : time interval. 
	 */
	public void movingBar(float f)
	{
		if (m_nDirection == RIGHT_BAR)	// Bar moves to the right.
		{
			// A sprite wraps once it passes one scaled width less 20 logical units. It is placed
			// one scaled width left of the origin.
			if (m_spBar1.getPosition().x > m_spBar1.getContentSize().width * Macros.m_szScale.width 
					- Macros.LOGICAL_TO_REAL_X(20.0f) * Macros.m_szMaxMin.width)	// Set left from right
			{
				// Every move also sets y to logical 512. This replaces the y of 0 given in moveBar
				// from the first tick on.
				m_spBar1.setPosition(-m_spBar1.getContentSize().width * Macros.m_szScale.width, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}
			else	// Move to right one more step.
			{
				m_spBar1.setPosition(m_spBar1.getPosition().x + m_nSpeed, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}
			if (m_spBar2.getPosition().x > m_spBar1.getContentSize().width * Macros.m_szScale.width 
					- Macros.LOGICAL_TO_REAL_X(20.0f) * Macros.m_szMaxMin.width)	// Set left from right
			{
				m_spBar2.setPosition(-m_spBar1.getContentSize().width * Macros.m_szScale.width, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}
			else	// Move to right one more step.
			{
				m_spBar2.setPosition(m_spBar2.getPosition().x + m_nSpeed, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}			
		}
		else	// Bar moves to the left.
		{
			// These bounds use the content width without Macros.m_szScale.
			if (m_spBar1.getPosition().x < -m_spBar1.getContentSize().width)	// Set right from left
			{
				m_spBar1.setPosition(m_spBar1.getContentSize().width, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}
			else
			{
				m_spBar1.setPosition(m_spBar1.getPosition().x - m_nSpeed, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}
			
			if (m_spBar2.getPosition().x < -m_spBar1.getContentSize().width)	// Set right from left
			{
				m_spBar2.setPosition(m_spBar1.getContentSize().width, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}
			else
			{
				m_spBar2.setPosition(m_spBar2.getPosition().x - m_nSpeed, Macros.LOGICAL_TO_REAL_Y(512.0f) * Macros.m_szMaxMin.height);
			}
		}
				
	}
	
	/**
	 * Unscheduling before super.onExit stops movingBar from firing once the node has left the
	 * scene.
	 */
	@Override
	public void onExit()
	{
		unschedule("movingBar");
		super.onExit();
	}
}
