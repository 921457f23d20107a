// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/** Moves the node in a straight line, at an even speed, to a position over the duration. */
public class CCMoveTo extends CCIntervalAction {
	private final CGPoint end;
	private CGPoint begin;

	protected CCMoveTo(float duration, CGPoint position) {
		super(duration);
		end = CGPoint.ccp(position.x, position.y);
	}

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(duration, position);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		begin = node.getPosition();
	}

	@Override
	protected void update(float t) {
		target.setPosition(begin.x + (end.x - begin.x) * t, begin.y + (end.y - begin.y) * t);
	}
}
