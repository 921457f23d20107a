// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSelector;

/** Calls the target's public no-argument method of the selector's name on its first step. */
public class CCCallFunc extends CCFiniteTimeAction {
	private final Object callTarget;
	private final String selector;
	private boolean done;

	protected CCCallFunc(Object target, String selector) {
		super(0);
		this.callTarget = target;
		this.selector = selector;
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		done = false;
	}

	@Override
	public void step(float dt) {
		if (!done) {
			done = true;
			CCSelector.call(CCSelector.find(callTarget, selector), callTarget);
		}
	}

	@Override
	public boolean isDone() {
		return done;
	}
}
