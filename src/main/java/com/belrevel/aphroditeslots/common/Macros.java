/*
 * Maps positions from the design coordinate space onto the real window. INIT_SIZE_SCALE computes
 * per-axis factors once and stores them in static fields, which every other helper reads. Until it
 * runs, both factors stay 1 and positions pass through unchanged. The node helpers also place a
 * child at its parent's centre and swap the running scene.
 */
package com.belrevel.aphroditeslots.common;

import com.belrevel.aphroditeslots.Layers.G;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

/**
 * Screen scaling from the design size (G.WIN_W x G.WIN_H) to the real window, and node helpers.
 */
public class Macros {
	/** The window over the design size, on each axis. */
	public static CGSize m_szScale = CGSize.make(1, 1);
	/** width: the larger of the two scale factors, height: the smaller. */
	public static CGSize m_szMaxMin = CGSize.make(1, 1);

	/** Run after the director's setScreenSize. */
	public static void INIT_SIZE_SCALE()
	{
		CGSize winSize = CCDirector.sharedDirector().winSize();
		// Example: a 960x640 window over a 480x320 design size gives sx = 2 and sy = 2, while a
		// 1024x640 window gives sx = 2.133 and sy = 2.
		float sx = winSize.width / G.WIN_W;
		float sy = winSize.height / G.WIN_H;
		m_szScale = CGSize.make(sx, sy);
		// For sx = 2.133 and sy = 2, this stores width 2.133 and height 2.
		m_szMaxMin = CGSize.make(Math.max(sx, sy), Math.min(sx, sy));
	}

	public static float LOGICAL_TO_REAL_X(float x)
	{
		return x * m_szScale.width;
	}

	public static float LOGICAL_TO_REAL_Y(float y)
	{
		return y * m_szScale.height;
	}

	/**
	 * Stretches each axis by its own factor, so when sx and sy differ the node's aspect ratio
	 * changes.
	 */
	public static void CORRECT_SCALE(CCNode node)
	{
		node.setScaleX(m_szScale.width);
		node.setScaleY(m_szScale.height);
	}

	public static void LOCATE_NODE(CCNode node, float x, float y)
	{
		node.setPosition(LOGICAL_TO_REAL_X(x), LOGICAL_TO_REAL_Y(y));
	}

	/** Adds the child at the parent's centre. */
	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode child)
	{
		// Uses the parent's content size in the parent's own coordinates, so no design scale is
		// applied here.
		child.setPosition(parent.getContentSize().width / 2, parent.getContentSize().height / 2);
		parent.addChild(child);
	}

	/** Runs a new scene holding next in place of the running scene, the one that holds current. */
	public static void REPLACE_LAYER(CCLayer current, CCLayer next)
	{
		// The layer is wrapped in a fresh scene because the director swaps scenes. The running
		// scene is replaced, not pushed, so popping cannot return to it.
		CCScene scene = CCScene.node();
		scene.addChild(next);
		CCDirector.sharedDirector().replaceScene(scene);
	}
}
