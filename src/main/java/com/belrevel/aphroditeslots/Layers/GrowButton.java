/*
 * Builds a button that can be placed as a single node and handles its own taps. The factory wraps
 * one image item in a menu of its own. The item's selected and unselected hooks scale it to 1.2
 * and back to 1, on top of the engine's image swap.
 */
package com.belrevel.aphroditeslots.Layers;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;

/**
 * A button that takes taps by itself: a menu of its own holding one image item, which calls the
 * target's selector and grows while pressed.
 */
public class GrowButton extends CCMenu {
	/** How much larger the image shows while pressed. */
	private static final float PRESSED_SCALE = 1.2f;

	/**
	 * Private, so a GrowButton only comes from button(), which always passes exactly one item.
	 */
	private GrowButton(CCMenuItem item)
	{
		super(item);
	}

	/** The tag goes to the item, so the target can tell its buttons apart. */
	public static GrowButton button(String normalImage, String selectedImage, Object target, String selector, int tag)
	{
		CCMenuItemImage item = new CCMenuItemImage(normalImage, selectedImage, target, selector) {
			@Override
			public void selected()
			{
				// The superclass call runs first so the engine's own selection handling is kept;
				// only the scale is added.
				super.selected();
				setScale(PRESSED_SCALE);
			}

			@Override
			public void unselected()
			{
				super.unselected();
				// Sets an absolute 1.0 rather than undoing the 1.2, so repeated presses cannot
				// make the size drift.
				setScale(1.0f);
			}
		};
		item.setTag(tag);
		return new GrowButton(item);
	}
}
