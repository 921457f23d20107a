// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.actions.base;

/** An action that lasts a known time (seconds; 0 for an instant action). */
public abstract class CCFiniteTimeAction extends CCAction {
	protected float duration;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}
}
