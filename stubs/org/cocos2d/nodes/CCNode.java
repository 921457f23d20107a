// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * A node of the scene tree. It keeps its children (ordered by z, then by insertion), its parent,
 * position, anchor point, scale, rotation, visibility, tag and content size, and its schedules
 * and running actions. The director advances schedules and actions once a frame for the nodes of
 * the running scene.
 *
 * A child may be added to a second parent without being removed from the first: both list it,
 * and the last one is its parent.
 */
public class CCNode {
	public static final int kCCNodeTagInvalid = -1;

	private final ArrayList<CCNode> children = new ArrayList<>();
	private CCNode parent;
	private int zOrder;
	private int tag = kCCNodeTagInvalid;
	private float x, y;
	private float anchorX, anchorY;
	private float scaleX = 1, scaleY = 1;
	private float rotation;
	private boolean visible = true;
	private float width, height;
	private boolean running;

	private final LinkedHashMap<String, Timer> timers = new LinkedHashMap<>();
	private final ArrayList<CCAction> actions = new ArrayList<>();

	/** A scheduled selector: its method, interval and the time since its last call. */
	private static final class Timer {
		final Method method;
		float interval;
		double elapsed;

		Timer(Method method, float interval) {
			this.method = method;
			this.interval = interval;
		}
	}

	public CCNode() {
	}

	// ----- children -----

	/** Adds the child with its own z order and tag. */
	public CCNode addChild(CCNode child) {
		if (child == null) {
			throw new IllegalArgumentException("child is null");
		}
		return addChild(child, child.zOrder, child.tag);
	}

	public CCNode addChild(CCNode child, int z) {
		if (child == null) {
			throw new IllegalArgumentException("child is null");
		}
		return addChild(child, z, child.tag);
	}

	public CCNode addChild(CCNode child, int z, int tag) {
		if (child == null) {
			throw new IllegalArgumentException("child is null");
		}
		if (child == this) {
			throw new IllegalArgumentException("a node cannot be its own child");
		}
		// In this stub, adding a child that is already here just moves it to its new z place. The
		// engine instead asserts that the child has no parent yet.
		children.remove(child);
		child.zOrder = z;
		child.tag = tag;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) {
			i--;
		}
		children.add(i, child);
		child.parent = this;
		if (running && !child.running) {
			child.onEnter();
		}
		return this;
	}

	/**
	 * Takes the child off this node. If this node is the child's parent, the child leaves the
	 * scene (onExit) and has no parent anymore; with cleanup its schedules and actions stop.
	 */
	public void removeChild(CCNode child, boolean cleanup) {
		if (child == null || !children.remove(child)) {
			return;
		}
		if (child.parent == this) {
			if (child.running) {
				child.onExit();
			}
			child.parent = null;
			if (cleanup) {
				child.cleanup();
			}
		}
	}

	/** Takes this node off its parent, with cleanup (a CCCallFunc selector). */
	public void removeSelf() {
		if (parent != null) {
			parent.removeChild(this, true);
		}
	}

	/** Stops this node's and its children's schedules and actions. */
	public void cleanup() {
		unscheduleAllSelectors();
		stopAllActions();
		for (CCNode child : new ArrayList<>(children)) {
			child.cleanup();
		}
	}

	/** A copy of the children, in z order. */
	public List<CCNode> getChildren() {
		return Collections.unmodifiableList(new ArrayList<>(children));
	}

	public CCNode getParent() {
		return parent;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	// ----- scene membership -----

	/** Called when the node joins the running scene; its children follow. */
	public void onEnter() {
		running = true;
		for (CCNode child : new ArrayList<>(children)) {
			if (!child.running) {
				child.onEnter();
			}
		}
	}

	/** Called when the node leaves the running scene; its children follow. */
	public void onExit() {
		running = false;
		for (CCNode child : new ArrayList<>(children)) {
			if (child.running) {
				child.onExit();
			}
		}
	}

	/** Whether the node is in the running scene (between onEnter and onExit). */
	public boolean isRunning() {
		return running;
	}

	// ----- geometry -----

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	/** A copy of the position. */
	public CGPoint getPosition() {
		return CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setAnchorPoint(CGPoint p) {
		setAnchorPoint(p.x, p.y);
	}

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	/** The x scale (the scale when both are equal). */
	public float getScale() {
		return scaleX;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setContentSize(CGSize size) {
		width = size.width;
		height = size.height;
	}

	/** A copy of the content size (unscaled). */
	public CGSize getContentSize() {
		return CGSize.make(width, height);
	}

	/**
	 * The content size times the scale, placed so that the anchor point lies at the position,
	 * in the parent's space. Rotation is not taken into account.
	 */
	public CGRect getBoundingBox() {
		float w = width * scaleX;
		float h = height * scaleY;
		return CGRect.make(x - anchorX * w, y - anchorY * h, w, h);
	}

	// ----- schedules -----

	/** Calls the public method {@code selector(float)} every frame. */
	public void schedule(String selector) {
		schedule(selector, 0);
	}

	/**
	 * Calls the public method {@code selector(float dt)} each time the interval (seconds) has
	 * passed, at most once a frame, with the time since its last call. Scheduling a selector that
	 * is already scheduled only changes its interval.
	 */
	public void schedule(String selector, float interval) {
		Timer timer = timers.get(selector);
		if (timer != null) {
			timer.interval = interval;
			return;
		}
		timers.put(selector, new Timer(CCSelector.find(this, selector, float.class), interval));
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	public void unscheduleAllSelectors() {
		timers.clear();
	}

	public boolean isScheduled(String selector) {
		return timers.containsKey(selector);
	}

	// ----- actions -----

	/** Starts the action on this node; the director steps it every frame until it is done. */
	public CCAction runAction(CCAction action) {
		action.start(this);
		actions.add(action);
		return action;
	}

	public void stopAllActions() {
		actions.clear();
	}

	/** One frame of this node (not of its children): due schedules, then actions. */
	void advanceFrame(float dt) {
		for (java.util.Map.Entry<String, Timer> e : new ArrayList<>(timers.entrySet())) {
			Timer timer = e.getValue();
			if (timers.get(e.getKey()) != timer) {
				continue; // unscheduled or replaced by an earlier callback
			}
			timer.elapsed += dt;
			if (timer.elapsed + 1e-6 >= timer.interval) {
				float elapsed = (float) timer.elapsed;
				timer.elapsed = 0;
				CCSelector.call(timer.method, this, elapsed);
			}
		}
		for (CCAction action : new ArrayList<>(actions)) {
			if (!actions.contains(action)) {
				continue;
			}
			action.step(dt);
			if (action.isDone()) {
				actions.remove(action);
			}
		}
	}
}
