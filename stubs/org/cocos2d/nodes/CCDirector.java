// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

/**
 * The one director: keeps the view and its activity, the window size and the scene stack, and
 * runs the game clock.
 *
 * The clock: while a scene runs and the director is not paused, a Handler on the main looper
 * runs one frame per animation interval (so under Robolectric, ShadowLooper.idleFor advances game
 * time). A frame advances, with dt = the animation interval, the schedules and actions of the
 * nodes of the running scene that are in it (isRunning); a scene under a pushed one waits.
 *
 * Scene changes call onExit on the scene that stops running and onEnter on the one that starts:
 * pushScene exits the scene below, popScene enters it again.
 */
public class CCDirector {
	private static CCDirector instance;

	private View view;
	private Activity activity;
	private CGSize screenSize;
	private int deviceOrientation;
	private boolean displayFPS;
	private double animationInterval = 1.0 / 60;

	private final ArrayList<CCScene> scenes = new ArrayList<>();
	private boolean paused;

	private Handler handler;
	private double nextFrameAt;
	private final Runnable frame = this::frame;

	protected CCDirector() {
	}

	public static synchronized CCDirector sharedDirector() {
		if (instance == null) {
			instance = new CCDirector();
		}
		return instance;
	}

	// ----- view and window -----

	/** Keeps the view and the activity it belongs to (from the view's context). */
	public void attachInView(View view) {
		this.view = view;
		Context c = view == null ? null : view.getContext();
		while (c instanceof ContextWrapper && !(c instanceof Activity)) {
			c = ((ContextWrapper) c).getBaseContext();
		}
		activity = c instanceof Activity ? (Activity) c : null;
	}

	public View getView() {
		return view;
	}

	public Activity getActivity() {
		return activity;
	}

	/** Sets the window size that winSize() reports. */
	public void setScreenSize(float width, float height) {
		screenSize = CGSize.make(width, height);
	}

	/** The window size: the one set by setScreenSize, else the view's size, else 0 x 0. */
	public CGSize winSize() {
		if (screenSize != null) {
			return CGSize.make(screenSize.width, screenSize.height);
		}
		if (view != null) {
			return CGSize.make(view.getWidth(), view.getHeight());
		}
		return CGSize.make(0, 0);
	}

	public void setDeviceOrientation(int orientation) {
		deviceOrientation = orientation;
	}

	public int getDeviceOrientation() {
		return deviceOrientation;
	}

	public void setDisplayFPS(boolean display) {
		displayFPS = display;
	}

	public boolean getDisplayFPS() {
		return displayFPS;
	}

	/** Sets the frame time in seconds. */
	public void setAnimationInterval(double seconds) {
		animationInterval = seconds;
		if (isTicking()) {
			startFrames();
		}
	}

	public double getAnimationInterval() {
		return animationInterval;
	}

	// ----- scenes -----

	/** Runs the scene; a stack that already holds scenes is replaced by it. */
	public void runWithScene(CCScene scene) {
		checkScene(scene);
		CCScene old = getRunningScene();
		scenes.clear();
		if (old != null) {
			old.onExit();
		}
		scenes.add(scene);
		scene.onEnter();
		startFrames();
	}

	/** Replaces the running scene (runs the scene when none runs). */
	public void replaceScene(CCScene scene) {
		// The switch happens at once in this stub, and the replaced scene only gets onExit. The
		// engine makes the switch at the start of the next frame and also calls cleanup on the
		// replaced scene, so here the old scene keeps its schedules and actions.
		checkScene(scene);
		CCScene old = getRunningScene();
		if (old != null) {
			scenes.remove(scenes.size() - 1);
			old.onExit();
		}
		scenes.add(scene);
		scene.onEnter();
		startFrames();
	}

	/** Runs the scene on top of the running one, which waits below it. */
	public void pushScene(CCScene scene) {
		checkScene(scene);
		CCScene old = getRunningScene();
		if (old != null) {
			old.onExit();
		}
		scenes.add(scene);
		scene.onEnter();
		startFrames();
	}

	/** Ends the running scene; the one below runs again. With none left the director stops. */
	public void popScene() {
		CCScene old = getRunningScene();
		if (old == null) {
			return;
		}
		scenes.remove(scenes.size() - 1);
		old.onExit();
		CCScene now = getRunningScene();
		if (now != null) {
			now.onEnter();
		} else {
			stopFrames();
		}
	}

	/** The scene on top of the stack, or null. */
	public CCScene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	/** A copy of the scene stack, bottom first. */
	public List<CCScene> getScenes() {
		return Collections.unmodifiableList(new ArrayList<>(scenes));
	}

	/** Stops the frames and clears the scene stack. */
	public void end() {
		stopFrames();
		CCScene old = getRunningScene();
		scenes.clear();
		if (old != null) {
			old.onExit();
		}
	}

	private static void checkScene(CCScene scene) {
		if (scene == null) {
			throw new IllegalArgumentException("scene is null");
		}
	}

	// ----- clock -----

	/** Stops the frames until onResume. */
	public void onPause() {
		paused = true;
		stopFrames();
	}

	public void onResume() {
		paused = false;
		startFrames();
	}

	public boolean isPaused() {
		return paused;
	}

	private boolean isTicking() {
		return !paused && !scenes.isEmpty();
	}

	private void startFrames() {
		if (!isTicking()) {
			return;
		}
		Looper main = Looper.getMainLooper();
		if (handler == null || handler.getLooper() != main) {
			handler = new Handler(main);
		}
		handler.removeCallbacks(frame);
		nextFrameAt = SystemClock.uptimeMillis() + animationInterval * 1000;
		handler.postAtTime(frame, Math.round(nextFrameAt));
	}

	private void stopFrames() {
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
	}

	private void frame() {
		if (!isTicking()) {
			return;
		}
		// Post the next frame first, so an exception in this one does not stop the clock.
		double step = animationInterval * 1000;
		nextFrameAt += step;
		long now = SystemClock.uptimeMillis();
		if (nextFrameAt < now) {
			nextFrameAt = now + step;
		}
		handler.postAtTime(frame, Math.round(nextFrameAt));
		runOneFrame();
	}

	/**
	 * Runs one frame now (also while paused): advances by the animation interval the schedules
	 * and actions of the running scene's nodes. The tree is walked first; a node removed from the
	 * scene during the frame is skipped, and a scene change ends the frame.
	 */
	private void runOneFrame() {
		CCScene scene = getRunningScene();
		if (scene == null) {
			return;
		}
		// In this stub dt is always the animation interval. The engine instead passes the time
		// measured since the previous frame.
		float dt = (float) animationInterval;
		List<CCNode> nodes = new ArrayList<>();
		collect(scene, nodes, Collections.newSetFromMap(new IdentityHashMap<>()));
		for (CCNode node : nodes) {
			if (getRunningScene() != scene) {
				break;
			}
			if (node.isRunning()) {
				node.advanceFrame(dt);
			}
		}
	}

	private static void collect(CCNode node, List<CCNode> into, Set<CCNode> seen) {
		if (!seen.add(node)) {
			return;
		}
		into.add(node);
		for (CCNode child : node.getChildren()) {
			collect(child, into, seen);
		}
	}
}
