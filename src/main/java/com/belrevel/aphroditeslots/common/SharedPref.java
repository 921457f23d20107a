/*
 * Stores the game's values as int, boolean and String keys in a private preferences file.
 * initialize must run once the director holds the activity. Every getter and putter then uses the
 * one static SharedPreferences handle, and reads fall back to the caller's default when a key is
 * absent.
 */
package com.belrevel.aphroditeslots.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

/**
 * The game's own stored values (coins, bet, lines, experience, sound, the chosen game...). They
 * live in a preferences file of their own, apart from the package-named file that the activity
 * keeps for IsNoficationOn, IsPurchased, IsAlarmSet and HighScoreLeaderBord.
 */
public class SharedPref {
	private static final String PREF_NAME = "AphroditeSlotsData";
	/**
	 * Null until initialize runs. Every method dereferences it, so a call made earlier throws
	 * NullPointerException.
	 */
	private static SharedPreferences m_pref;

	/** Opens the file; the director must already hold the activity. */
	public static void initialize()
	{
		// MODE_PRIVATE keeps the file readable only by this app; tests open the same name directly
		// to seed values before launch.
		m_pref = CCDirector.sharedDirector().getActivity().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static int getIntValue(String key, int defValue)
	{
		return m_pref.getInt(key, defValue);
	}

	public static String getStringValue(String key, String defValue)
	{
		return m_pref.getString(key, defValue);
	}

	public static boolean getBooleanValue(String key, boolean defValue)
	{
		return m_pref.getBoolean(key, defValue);
	}

	public static void putValue(String key, int value)
	{
		// Each put opens its own editor and commits a single key. commit writes synchronously, so
		// the value is stored before the call returns.
		m_pref.edit().putInt(key, value).commit();
	}

	public static void putValue(String key, boolean value)
	{
		m_pref.edit().putBoolean(key, value).commit();
	}

	public static void putValue(String key, String value)
	{
		m_pref.edit().putString(key, value).commit();
	}
}
