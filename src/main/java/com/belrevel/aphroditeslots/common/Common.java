/*
 * Builds frame animations from image files numbered from 1.
 */
package com.belrevel.aphroditeslots.common;

import org.cocos2d.actions.interval.CCAnimate;

/**
 * Animations built from numbered frame images.
 */
public class Common {
	/** Plays prefix1.png … prefixN.png, delay seconds each. */
	public static CCAnimate getAnimate(String prefix, int frames, float delay)
	{
		String[] files = new String[frames];
		// Frame numbers start at 1: prefix "coin" with 3 frames gives coin1.png, coin2.png and
		// coin3.png. A frames count of 0 passes an empty array.
		for (int i = 0; i < frames; i++)
			files[i] = String.format("%s%d.png", prefix, i + 1);
		return CCAnimate.action(delay, files);
	}
}
