// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/**
 * A node the size of the window (at its creation), placed by its lower left corner (anchor 0, 0).
 * Whether it takes touches is only kept: there is no touch dispatch.
 */
public class CCLayer extends CCNode {
	private boolean isTouchEnabled;

	public CCLayer() {
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public void setIsTouchEnabled(boolean enabled) {
		isTouchEnabled = enabled;
	}

}
