/*
 * Drives the game by hand from the command line. It starts the game, lets two seconds pass and
 * prints the screen. Then it splits the taps property on whitespace, taps each item through
 * Screen, lets five seconds pass and prints the screen again.
 */
package com.belrevel.aphroditeslots;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: mvn -B test -Dtest=Play -Dtaps="GameClassic20 spin home" [-Dlog=true]. Starts the
 * game, then taps each named item (selector, or selector:tag) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play()
	{
		if (Boolean.getBoolean("log"))
			ShadowLog.stream = System.out;
		Screen.start();
		Screen.idle(2);
		System.out.println(Screen.describe());
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			String[] parts = tap.split(":");
			// A tap written spin:3 becomes selector spin with tag 3. A tag that is not a number
			// throws NumberFormatException.
			Screen.tap(parts[0], parts.length > 1 ? Integer.valueOf(parts[1]) : null);
			Screen.idle(5);
			System.out.println("\n== after " + tap + "\n" + Screen.describe());
		}
	}
}
