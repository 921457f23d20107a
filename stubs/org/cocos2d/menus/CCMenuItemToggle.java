// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.menus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A menu item switching between sub items. Only the selected sub item is its child (anchor 0, 0
 * at its origin); its content size is that sub item's. Activating it while enabled first moves to
 * the next sub item (wrapping round), then calls the target.
 */
public class CCMenuItemToggle extends CCMenuItem {
	private final ArrayList<CCMenuItem> subItems = new ArrayList<>();
	private int selectedIndex = -1;

	protected CCMenuItemToggle(Object target, String selector, CCMenuItem... items) {
		super(target, selector);
		subItems.addAll(Arrays.asList(items));
		if (!subItems.isEmpty()) {
			setSelectedIndex(0);
		}
	}

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		return new CCMenuItemToggle(target, selector, items);
	}

	/** Shows the sub item at this index (0 based); throws when there is none. */
	public void setSelectedIndex(int index) {
		if (index < 0 || index >= subItems.size()) {
			throw new IndexOutOfBoundsException("toggle index " + index + " of " + subItems.size());
		}
		if (index == selectedIndex) {
			return;
		}
		if (selectedIndex >= 0) {
			removeChild(subItems.get(selectedIndex), false);
		}
		selectedIndex = index;
		CCMenuItem item = subItems.get(index);
		item.setAnchorPoint(0, 0);
		item.setPosition(0, 0);
		addChild(item);
		setContentSize(item.getContentSize());
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public void activate() {
		if (getIsEnabled() && !subItems.isEmpty()) {
			setSelectedIndex((selectedIndex + 1) % subItems.size());
		}
		super.activate();
	}

	@Override
	public void selected() {
		super.selected();
		if (selectedIndex >= 0) {
			subItems.get(selectedIndex).selected();
		}
	}

	@Override
	public void unselected() {
		super.unselected();
		if (selectedIndex >= 0) {
			subItems.get(selectedIndex).unselected();
		}
	}
}
