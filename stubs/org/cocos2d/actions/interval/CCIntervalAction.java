// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** An action spread over its duration: each step calls update with the fraction done (0 to 1). */
public abstract class CCIntervalAction extends CCFiniteTimeAction {
	/** Seconds since start. */
	protected double elapsed;

	protected CCIntervalAction(float duration) {
		super(duration);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		elapsed = 0;
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		update(duration <= 0 || isDone() ? 1 : (float) (elapsed / duration));
	}

	@Override
	public boolean isDone() {
		return elapsed + 1e-6 >= duration;
	}

	/** Sets the target to its state at this fraction of the action (0 to 1). */
	protected abstract void update(float t);
}
