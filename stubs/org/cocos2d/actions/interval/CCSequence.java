// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/**
 * Runs its actions one after another on the same node; its duration is the sum of theirs. When
 * one finishes in a frame, the next starts in that frame (an instant one also runs in it).
 */
public class CCSequence extends CCFiniteTimeAction {
	private final ArrayList<CCFiniteTimeAction> actions = new ArrayList<>();
	private int current;

	protected CCSequence(CCFiniteTimeAction first, CCFiniteTimeAction... more) {
		super(0);
		actions.add(first);
		for (CCFiniteTimeAction a : more) {
			actions.add(a);
		}
		for (CCFiniteTimeAction a : actions) {
			duration += a.getDuration();
		}
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... more) {
		return new CCSequence(first, more);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		current = 0;
		actions.get(0).start(node);
	}

	@Override
	public void step(float dt) {
		while (current < actions.size()) {
			CCFiniteTimeAction a = actions.get(current);
			a.step(dt);
			if (!a.isDone()) {
				return;
			}
			current++;
			if (current < actions.size()) {
				actions.get(current).start(target);
			}
			dt = 0;
		}
	}

	@Override
	public boolean isDone() {
		return current >= actions.size();
	}
}
