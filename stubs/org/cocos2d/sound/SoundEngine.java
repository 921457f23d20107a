// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.sound;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.util.Log;

/**
 * The sound device, standing in: it plays nothing, but keeps and logs (tag "SoundEngine") what it
 * is asked. Sounds are named by their resource entry name (the number when that fails).
 */
public class SoundEngine {
	private static final String TAG = "SoundEngine";
	private static SoundEngine instance;

	private String music;
	private boolean looping;
	private boolean paused;
	private float volume = 1;
	private final ArrayList<String> effects = new ArrayList<>();

	protected SoundEngine() {
	}

	public static synchronized SoundEngine sharedEngine() {
		if (instance == null) {
			instance = new SoundEngine();
		}
		return instance;
	}

	/** Starts the music (resource id), looping or not. */
	public synchronized void playSound(Context context, int resId, boolean loop) {
		music = name(context, resId);
		looping = loop;
		paused = false;
		Log.i(TAG, "playSound " + music + (loop ? " (loop)" : ""));
	}

	public synchronized void pauseSound() {
		paused = music != null;
		Log.i(TAG, "pauseSound " + music);
	}

	public synchronized void resumeSound() {
		paused = false;
		Log.i(TAG, "resumeSound " + music);
	}

	/** Releases everything: no music afterwards. */
	public synchronized void realesAllSounds() {
		Log.i(TAG, "realesAllSounds (released " + music + ")");
		music = null;
		looping = false;
		paused = false;
	}

	public synchronized void playEffect(Context context, int resId) {
		String effect = name(context, resId);
		effects.add(effect);
		Log.i(TAG, "playEffect " + effect);
	}

	public synchronized void setSoundVolume(float volume) {
		this.volume = volume;
		Log.i(TAG, "setSoundVolume " + volume);
	}

	/** The music playing or paused, or null (none yet, or released). */
	public synchronized String getCurrentMusic() {
		return music;
	}

	public synchronized boolean isLooping() {
		return looping;
	}

	public synchronized boolean isPaused() {
		return paused;
	}

	/** Forgets everything (for tests: the engine is one instance for the whole process). */
	public synchronized void reset() {
		music = null;
		looping = false;
		paused = false;
		volume = 1;
		effects.clear();
	}

	private static String name(Context context, int resId) {
		try {
			return context.getResources().getResourceEntryName(resId);
		} catch (RuntimeException e) {
			return String.valueOf(resId);
		}
	}
}
