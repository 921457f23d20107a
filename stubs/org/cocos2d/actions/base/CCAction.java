// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * Something a node does over time: started on the node by runAction, then stepped by the
 * director every frame until it is done.
 */
public abstract class CCAction {
	protected CCNode target;

	/** Begins the action on the node. */
	public void start(CCNode target) {
		this.target = target;
	}

	/** Advances the action by dt seconds. */
	public abstract void step(float dt);

	public abstract boolean isDone();

	public CCNode getTarget() {
		return target;
	}
}
