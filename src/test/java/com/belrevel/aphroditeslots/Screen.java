/*
 * Test-side driver for the cocos2d scene graph. start resets the shared director and sound engine
 * and builds a resumed activity, and idle advances the main looper's clock. labels, items and
 * describe all walk the running scene through shown, which keeps nodes by their summed position.
 * tap chooses only from items, so it can hit exactly what describe lists. Call start before the
 * others, since they all read the director's running scene.
 */
package com.belrevel.aphroditeslots;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, for the start and the tests: starts VegasSlotsActivity, passes game time on the
 * main looper, reads what the running scene shows and taps its menu items.
 */
public class Screen {
	/** Builds the activity through onCreate, onStart and onResume, on a fresh engine. */
	public static ActivityController<VegasSlotsActivity> start()
	{
		// The director and sound engine are shared singletons, and tests call start more than once
		// in a run. Ending and resetting them first keeps one start's engine state out of the
		// next.
		CCDirector.sharedDirector().end();
		SoundEngine.sharedEngine().reset();
		return Robolectric.buildActivity(VegasSlotsActivity.class).create().start().resume();
	}

	public static void idle(double seconds)
	{
		// Seconds are truncated to whole milliseconds, so 0.1 gives 100 ms and 0.0005 gives 0.
		// Main-looper work that falls due within the span runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The top layer of the running scene. */
	public static CCNode top()
	{
		List<CCNode> layers = CCDirector.sharedDirector().getRunningScene().getChildren();
		// The last child is taken as the top layer. A scene with no children throws
		// IndexOutOfBoundsException.
		return layers.get(layers.size() - 1);
	}

	/** The text of each label that shows: visible, not transparent, not parked off screen. */
	public static List<String> labels()
	{
		List<String> texts = new ArrayList<String>();
		for (CCNode node : shown(CCDirector.sharedDirector().getRunningScene(), 0, 0, new ArrayList<CCNode>()))
			if (node instanceof CCLabel && ((CCLabel) node).getOpacity() > 0)
				texts.add(((CCLabel) node).getString());
		return texts;
	}

	/** The enabled items that show, so can be tapped. */
	public static List<CCMenuItem> items()
	{
		List<CCMenuItem> items = new ArrayList<CCMenuItem>();
		// An item also needs a selector, since tap matches on it. Disabled or selector-less items
		// are left out of both tap and describe.
		for (CCNode node : shown(CCDirector.sharedDirector().getRunningScene(), 0, 0, new ArrayList<CCNode>()))
			if (node instanceof CCMenuItem && ((CCMenuItem) node).getIsEnabled() && ((CCMenuItem) node).getSelector() != null)
				items.add((CCMenuItem) node);
		return items;
	}

	/** Activates the first item with that selector (and tag, unless null); fails if none shows. */
	public static void tap(String selector, Integer tag)
	{
		for (CCMenuItem item : items())
			if (selector.equals(item.getSelector()) && (tag == null || item.getTag() == tag)) {
				item.activate();
				return;
			}
		// The failure message carries describe(), so a failed tap shows what could have been
		// tapped instead.
		throw new AssertionError("no item to tap: " + selector + (tag == null ? "" : ":" + tag) + "\n" + describe());
	}

	public static void tap(String selector)
	{
		tap(selector, null);
	}

	public static String describe()
	{
		StringBuilder selectors = new StringBuilder();
		for (CCMenuItem item : items())
			selectors.append(item.getSelector()).append(item.getTag() > 0 ? ":" + item.getTag() : "").append(' ');
		return "scene: " + top().getClass().getSimpleName() + "\nlabels: " + String.join(" | ", labels())
				+ "\nitems: " + selectors + "\ntoast: " + ShadowToast.getTextOfLatestToast();
	}

	/** Visible nodes whose position, added up from the scene, lies on the 960x640 screen. */
	private static List<CCNode> shown(CCNode node, float x, float y, List<CCNode> found)
	{
		// An invisible node hides its whole subtree, so its children are not walked.
		if (!node.getVisible())
			return found;
		// Positions add up from parent to child, with no scale or anchor. A child at (100, 50)
		// under a layer at (900, 0) sits at (1000, 50) and is left out, yet its own children are
		// still walked.
		x += node.getPosition().x;
		y += node.getPosition().y;
		// The bounds are inclusive and fixed at 960x640, whatever screen size the director has.
		if (x >= 0 && x <= 960 && y >= 0 && y <= 640)
			found.add(node);
		for (CCNode child : node.getChildren())
			shown(child, x, y, found);
		return found;
	}
}
