/*
 * Forwards sound requests to the engine's SoundEngine singleton. initialize must run after the
 * director has the activity, because playEffect passes the stored context to every effect call.
 */
package com.belrevel.aphroditeslots.common;

import android.content.Context;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

/**
 * Plays the game's sounds through the engine's SoundEngine, with the director's activity.
 */
public class SoundManager {
	private static SoundManager _sharedSoundManager = null;
	private Context m_context;

	public static SoundManager sharedSoundManager()
	{
		if (_sharedSoundManager == null)
			_sharedSoundManager = new SoundManager();
		return _sharedSoundManager;
	}

	/** Run once the director holds the activity. */
	public void initialize()
	{
		// Until this runs, m_context is null, and playEffect hands null to the engine.
		m_context = CCDirector.sharedDirector().getActivity();
	}

	public void playEffect(int resId)
	{
		SoundEngine.sharedEngine().playEffect(m_context, resId);
	}

	public void pauseMusic()
	{
		// Only pauses, so the music can resume. stopMusic instead calls the engine's
		// realesAllSounds, which drops the loaded sounds.
		SoundEngine.sharedEngine().pauseSound();
	}

	public void stopMusic()
	{
		SoundEngine.sharedEngine().realesAllSounds();
	}
}
