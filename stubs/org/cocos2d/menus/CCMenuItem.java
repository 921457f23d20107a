// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSelector;

/**
 * A menu entry: a target and a selector, an enabled state (initially enabled) and a selected
 * state. Its anchor point is the centre.
 */
public class CCMenuItem extends CCNode {
	protected Object target;
	protected String selector;
	private boolean isEnabled = true;
	private boolean isSelected;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
		setAnchorPoint(0.5f, 0.5f);
	}

	/**
	 * A tap: while enabled, calls the target's public method {@code selector(Object)} with this
	 * item. Does nothing when disabled or without target or selector. Exceptions propagate.
	 */
	public void activate() {
		if (isEnabled && target != null && selector != null) {
			CCSelector.call(CCSelector.find(target, selector, Object.class), target, this);
		}
	}

	/** The finger is down on the item. */
	public void selected() {
		isSelected = true;
	}

	/** The finger left the item. */
	public void unselected() {
		isSelected = false;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public boolean getIsEnabled() {
		return isEnabled;
	}

	public Object getTarget() {
		return target;
	}

	public String getSelector() {
		return selector;
	}
}
