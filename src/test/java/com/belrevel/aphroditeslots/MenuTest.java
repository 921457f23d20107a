/*
 * Runs the main menu through the activity under Robolectric. It checks the defaults stored on
 * first start, that later starts keep stored values, the menu pages and their arrows, the sound
 * and notification toggles, sign-in, and the menu's public refresh and bonus calls. Values are
 * seeded by writing the game's preferences file directly, before Screen.start launches the
 * activity. The activity's own package-named file is read through VegasSlotsActivity.Pref_Name.
 */
package com.belrevel.aphroditeslots;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.belrevel.aphroditeslots.Layers.BonusView;
import com.belrevel.aphroditeslots.Layers.MainMenuLayer;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private static SharedPreferences data()
	{
		// Opens the same file name SharedPref uses, so values can be written before the activity
		// initialises SharedPref.
		return RuntimeEnvironment.getApplication().getSharedPreferences("AphroditeSlotsData", Context.MODE_PRIVATE);
	}

	private static ShadowAlarmManager alarms()
	{
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	private static List<String> selectors()
	{
		List<String> s = new ArrayList<String>();
		for (CCMenuItem item : Screen.items())
			s.add(item.getSelector());
		return s;
	}

	private static CCMenuItemToggle soundToggle(int i)
	{
		// Collects the sound toggles in item order. Index 0 is the one on the menu bar and index 1
		// is the one in the settings panel.
		List<CCMenuItemToggle> t = new ArrayList<CCMenuItemToggle>();
		for (CCMenuItem item : Screen.items())
			if ("sound".equals(item.getSelector()))
				t.add((CCMenuItemToggle) item);
		return t.get(i);
	}

	@Test
	public void startStoresDefaultsAndLaterLaunchShowsStoredValues()
	{
		Screen.start();
		Screen.idle(1);
		assertEquals(3000, SharedPref.getIntValue("coins", 0));
		assertEquals(20, SharedPref.getIntValue("optionLines", 0));
		assertEquals(1, SharedPref.getIntValue("optionBet", 0));
		assertEquals(0, SharedPref.getIntValue("exp", -1));
		assertTrue(SharedPref.getBooleanValue("sound", false));
		assertEquals(1, VegasSlotsActivity.Pref_Name.getInt("IsNoficationOn", 0));
		assertTrue(Screen.top() instanceof MainMenuLayer);
		// The labels show 3000 coins, level 1 and 0 experience.
		assertTrue(Screen.labels().containsAll(Arrays.asList("3000", "1", "0")));
		assertEquals("audio", SoundEngine.sharedEngine().getCurrentMusic());
		assertTrue(SoundEngine.sharedEngine().isLooping());
		assertEquals(1, VegasSlotsActivity.Pref_Name.getInt("IsAlarmSet", 0));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
		assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// The reminder alarm targets AlarmReceiver and repeats every two days.
		assertEquals(2 * AlarmManager.INTERVAL_DAY, alarm.interval);

		// Seeds stored values with "a" already set to "called". The next start then keeps 4321
		// coins instead of writing the defaults, and copies FBid into efbid.
		data().edit().putInt("coins", 4321).putInt("exp", 100).putString("a", "called").putString("FBid", "100001234567891").commit();
		Screen.start();
		Screen.idle(1);
		// 100 experience is level 2, since level 2 starts at 50 and level 3 at 150.
		assertTrue(Screen.labels().containsAll(Arrays.asList("4321", "2", "100")));
		assertEquals("100001234567891", SharedPref.getStringValue("efbid", ""));
		assertEquals(4321, SharedPref.getIntValue("coins", 0));
		assertNull(alarms().getNextScheduledAlarm());
		assertEquals("audio", SoundEngine.sharedEngine().getCurrentMusic());
	}

	@Test
	public void menuPagesShowFourGamesEachAndHideTheEndArrows()
	{
		// 26400 is exactly 25·33·32, the level 33 threshold, so every game is unlocked.
		data().edit().putString("id1", "set").putInt("coins", 3000).putInt("exp", 26400).commit();
		Screen.start();
		Screen.idle(1);
		List<String> s = selectors();
		assertTrue(s.containsAll(Arrays.asList("GameClassic20", "GameHorse20", "GameMega20", "GameClassic30", "moveRight")));
		// The first page shows four games and a right arrow only.
		assertFalse(s.contains("moveLeft") || s.contains("GameHorse30"));
		Screen.tap("moveRight");
		s = selectors();
		assertTrue(s.containsAll(Arrays.asList("GameHorse30", "GameGem30", "GameMega30", "GameBingo30", "moveLeft", "moveRight")));
		assertFalse(s.contains("GameClassic20") || s.contains("GameZoo30"));
		Screen.tap("moveRight");
		s = selectors();
		assertTrue(s.containsAll(Arrays.asList("GameZoo30", "GameKings30", "GameSports30", "GameSnacks30", "moveLeft")));
		// The last page shows a left arrow only.
		assertFalse(s.contains("moveRight") || s.contains("GameHorse30"));
		Screen.tap("moveLeft");
		Screen.tap("moveLeft");
		s = selectors();
		assertTrue(s.contains("GameClassic20") && !s.contains("moveLeft"));
	}

	@Test
	public void soundTogglesFlipStoredSoundAndMusic()
	{
		Screen.start();
		Screen.idle(1);
		// Taps the menu-bar toggle: sound is stored as off, the music stops, and the toggle shows
		// index 1.
		Screen.tap("sound");
		assertFalse(SharedPref.getBooleanValue("sound", true));
		assertNull(SoundEngine.sharedEngine().getCurrentMusic());
		assertEquals(1, soundToggle(0).getSelectedIndex());
		Screen.tap("showSettings");
		// The settings toggle opens in the same state as the bar toggle.
		assertEquals(1, soundToggle(1).getSelectedIndex());
		soundToggle(1).activate();
		assertTrue(SharedPref.getBooleanValue("sound", false));
		assertEquals("audio", SoundEngine.sharedEngine().getCurrentMusic());
		assertTrue(SoundEngine.sharedEngine().isLooping());
		// Turning sound on from settings restarts the looping music and flips the bar toggle back.
		assertEquals(0, soundToggle(0).getSelectedIndex());
	}

	@Test
	public void settingsOpenCloseAndFlipNotifications()
	{
		Screen.start();
		Screen.idle(1);
		assertFalse(Screen.labels().contains("Notifications"));
		Screen.tap("showSettings");
		assertTrue(Screen.labels().containsAll(Arrays.asList("Sound", "Notifications")));
		Screen.tap("Notification");
		// The notification toggle flips IsNoficationOn in the activity's file between 0 and 1.
		assertEquals(0, VegasSlotsActivity.Pref_Name.getInt("IsNoficationOn", 1));
		Screen.tap("Notification");
		assertEquals(1, VegasSlotsActivity.Pref_Name.getInt("IsNoficationOn", 0));
		Screen.tap("GameClassic20");
		// The settings panel blocks game buttons underneath it.
		assertTrue("no game while settings are open", Screen.top() instanceof MainMenuLayer);
		Screen.tap("hideSettings");
		assertFalse(Screen.labels().contains("Notifications"));
		assertTrue(selectors().contains("showSettings"));
	}

	@Test
	public void settingsReadStoredStateWhenOpened()
	{
		Screen.start();
		Screen.idle(1);
		// Stored state is changed after the menu is built, so the panel must read it when it
		// opens, not when it is created.
		VegasSlotsActivity.Pref_Name.edit().putInt("IsNoficationOn", 0).commit();
		SharedPref.putValue("sound", false);
		Screen.tap("showSettings");
		for (CCMenuItem item : Screen.items())
			if ("Notification".equals(item.getSelector()))
				assertEquals(1, ((CCMenuItemToggle) item).getSelectedIndex());
		assertEquals(1, soundToggle(1).getSelectedIndex());
	}

	@Test
	public void connectSignsInAndHidesTheButton()
	{
		ActivityController<VegasSlotsActivity> c = Screen.start();
		Screen.idle(1);
		assertTrue(MainMenuLayer.btnFacebook.getVisible());
		Screen.tap("registerWithFacebook");
		// The half-second wait lets the sign-in result arrive before the toast and the button are
		// checked.
		Screen.idle(0.5);
		assertEquals("Login Success", ShadowToast.getTextOfLatestToast());
		assertFalse(MainMenuLayer.btnFacebook.getVisible());
		assertFalse(selectors().contains("registerWithFacebook"));
		c.get().logout();
		assertFalse(c.get().isLoggedIn());
		// Cycles the activity through pause, stop, restart and resume. After logout, resuming must
		// show the registerWithFacebook button again.
		c.pause().stop().restart().resume();
		Screen.idle(0.5);
		assertTrue("a failed sign-in shows it", MainMenuLayer.btnFacebook.getVisible());
	}

	@Test
	public void menuPublicCallsRefreshTheBarAndOpenTheBonus()
	{
		Screen.start();
		Screen.idle(1);
		MainMenuLayer menu = (MainMenuLayer) Screen.top();
		SharedPref.putValue("coins", 1234);
		// coinSet only refreshes the coin label from the stored coins.
		menu.coinSet();
		assertTrue(Screen.labels().contains("1234"));
		SharedPref.putValue("coins", 7777);
		SharedPref.putValue("exp", 150);
		menu.updateCoins(null);
		// updateCoins refreshes coins, level and experience, and also unlocks: 150 experience is
		// level 3, which enables GameMega20.
		assertTrue(Screen.labels().containsAll(Arrays.asList("7777", "3", "150")));
		assertTrue(selectors().contains("GameMega20"));
		menu.DailyBonus(null);
		BonusView wheel = (BonusView) Screen.top();
		Screen.tap("spin");
		// Polls in 0.05 s steps for up to 10 s, until the wheel stops.
		for (int i = 0; i < 200 && wheel.isScheduled("moveWheel"); i++)
			Screen.idle(0.05);
		String won = Screen.labels().stream().filter(s -> s.startsWith("You won ")).findFirst().get();
		Screen.idle(3);
		assertSame("the wheel's pop returns to the menu", menu, Screen.top());
		// substring(8) drops the eight characters "You won " and leaves the amount.
		int total = 7777 + Integer.parseInt(won.substring(8));
		assertEquals(total, SharedPref.getIntValue("coins", 0));
		// After the wheel pops back, the menu must show the updated total.
		assertTrue("the menu shows the new total", Screen.labels().contains(String.valueOf(total)));
	}
}
