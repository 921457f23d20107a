// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

/**
 * A layer holding menu items as its children; it starts at the centre of the window. There is no
 * touch dispatch: a tap is delivered by calling an item's activate().
 */
public class CCMenu extends CCLayer {
	protected CCMenu(CCMenuItem... items) {
		CGSize win = CCDirector.sharedDirector().winSize();
		setPosition(win.width / 2, win.height / 2);
		for (CCMenuItem item : items) {
			addChild(item);
		}
	}

	public static CCMenu menu(CCMenuItem... items) {
		return new CCMenu(items);
	}
}
