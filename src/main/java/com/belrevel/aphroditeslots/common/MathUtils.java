/*
 * Thin wrappers over Math.random for random floats and coin flips.
 */
package com.belrevel.aphroditeslots.common;

/**
 * Random numbers for the decorations.
 */
public class MathUtils {
	/** A number from 0 up to range. */
	public static float random(float range)
	{
		// The result is at least 0 and below range, because Math.random is in [0, 1). A negative
		// range gives a value in (range, 0].
		return (float) (Math.random() * range);
	}

	public static boolean randomBoolean()
	{
		return Math.random() < 0.5;
	}
}
