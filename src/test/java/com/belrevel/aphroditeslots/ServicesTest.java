package com.belrevel.aphroditeslots;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belrevel.aphroditeslots.Controls.FloatingBar;
import com.belrevel.aphroditeslots.Controls.MainBar;
import com.belrevel.aphroditeslots.Controls.MainTitle;
import com.belrevel.aphroditeslots.Layers.G;
import com.belrevel.aphroditeslots.Layers.GameLayer;
import com.belrevel.aphroditeslots.common.StaticData;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import java.lang.reflect.Field;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	@After
	public void tearDown()
	{
		// StaticData.IsApplicationOpen is static. The reminder test sets it, and the lifecycle
		// test expects it to follow resume and pause. Clearing it after each test keeps one test's
		// value out of the next.
		StaticData.IsApplicationOpen = false;
	}

	/** The player's best score on the board, as the games service loads it; 0 when none. */
	private static long bestOnBoard(VegasSlotsActivity a) throws Exception
	{
		// mGameHelper is private in the activity, so reflection reaches it. If the field is
		// renamed, getDeclaredField throws NoSuchFieldException.
		Field f = VegasSlotsActivity.class.getDeclaredField("mGameHelper");
		f.setAccessible(true);
		// A one-element array lets the lambda write the result. The value stays -1 if the callback
		// has not run by the end of the 0.1 s idle below.
		long[] best = {-1};
		((GameHelper) f.get(a)).getGamesClient().loadPlayerCenteredScores(
				(int r, LeaderboardBuffer b, LeaderboardScoreBuffer s) -> best[0] = s.getCount() == 0 ? 0 : s.get(0).getRawScore(),
				"aphrodite_slots_coins", 1, 1, 25);
		Screen.idle(0.1);
		return best[0];
	}

	@Test
	public void highScoreIsStoredAndSubmittedWhenSignedIn() throws Exception
	{
		VegasSlotsActivity a = Screen.start().get();
		Screen.idle(1);
		Screen.tap("GameClassic20");
		Screen.idle(1);
		GameLayer game = (GameLayer) Screen.top();
		// While nobody is signed in, 5000 becomes the stored high score. The board is checked only
		// after sign-in, where it still reads 0, so a score kept before sign-in is not expected on
		// the board.
		game.CheckCoinForSubmitScore(5000);
		assertEquals(5000, VegasSlotsActivity.Pref_Name.getInt("HighScoreLeaderBord", 0));
		// Sign-in is answered on the main looper, so the half-second idle lets it finish before
		// the next scores are sent.
		a.requestGoogleLogin();
		Screen.idle(0.5);
		assertEquals("not signed in then", 0, bestOnBoard(a));
		// 4000 is below the stored 5000, so neither the preference nor the board changes. 6000
		// then beats it and is both stored and submitted.
		game.CheckCoinForSubmitScore(4000);
		assertEquals(5000, VegasSlotsActivity.Pref_Name.getInt("HighScoreLeaderBord", 0));
		assertEquals(0, bestOnBoard(a));
		game.CheckCoinForSubmitScore(6000);
		assertEquals(6000, VegasSlotsActivity.Pref_Name.getInt("HighScoreLeaderBord", 0));
		assertEquals(6000, bestOnBoard(a));
	}

	@Test
	public void leaderboardOpensWhenSignedInElseAsksForSignIn()
	{
		VegasSlotsActivity a = Screen.start().get();
		Screen.idle(1);
		ShadowActivity shadow = shadowOf(a);
		// While signed out, getLeaderboardScores posts nothing, so the looper stays idle.
		a.getLeaderboardScores();
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		// The first showLeaderboard while signed out starts no activity but asks for sign-in,
		// which the idle completes. That is why isLoggedIn is true before the second call.
		a.showLeaderboard();
		Screen.idle(0.5);
		assertNull(shadow.getNextStartedActivityForResult());
		assertTrue("asked to sign in", a.isLoggedIn());
		a.showLeaderboard();
		ShadowActivity.IntentForResult board = shadow.getNextStartedActivityForResult();
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, board.intent.getAction());
		assertEquals("aphrodite_slots_coins", board.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		// Once signed in, the load request leaves pending looper work. The idle after it lets that
		// work run before the test ends.
		a.getLeaderboardScores();
		assertFalse("scores load requested", shadowOf(Looper.getMainLooper()).isIdle());
		Screen.idle(0.1);
	}

	@Test
	public void reminderPostsOnlyWhenOnAndTheGameIsClosed()
	{
		Context app = RuntimeEnvironment.getApplication();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		AlarmReceiver receiver = new AlarmReceiver();
		// Three calls must post nothing: with the preference unset, with IsNoficationOn set to 0,
		// and with it set to 1 while the game is open. The single size check after all three
		// covers them.
		receiver.onReceive(app, new Intent());
		app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("IsNoficationOn", 0).commit();
		receiver.onReceive(app, new Intent());
		app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("IsNoficationOn", 1).commit();
		StaticData.IsApplicationOpen = true;
		receiver.onReceive(app, new Intent());
		assertEquals(0, shadowOf(nm).size());

		StaticData.IsApplicationOpen = false;
		receiver.onReceive(app, new Intent());
		// Only once the game is closed does a call post, and the notification is expected under id
		// 1.
		Notification n = shadowOf(nm).getNotification(1);
		assertEquals("Aphrodite Slots", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("You have not played Aphrodite Slots in a while, Play Now?",
				n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.drawable.icon, n.icon);
		// The auto-cancel flag must be set, and the content intent must be an activity intent that
		// opens VegasSlotsActivity.
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertTrue(shadowOf(n.contentIntent).isActivityIntent());
		assertEquals(VegasSlotsActivity.class.getName(), open.getComponent().getClassName());
	}

	@Test
	public void pauseResumeAndDestroy()
	{
		ActivityController<VegasSlotsActivity> c = Screen.start();
		Screen.idle(1);
		assertTrue(StaticData.IsApplicationOpen);
		CCSprite coin = null;
		// The coin is found among the top layer's children by the start of its texture file name,
		// and the last match wins. If none matches, coin stays null and the position read after
		// pausing throws NullPointerException.
		for (CCNode node : Screen.top().getChildren())
			if (node instanceof CCSprite && ((CCSprite) node).getTexture() != null && ((CCSprite) node).getTexture().getFileName().startsWith("move_coin"))
				coin = (CCSprite) node;
		c.pause();
		assertTrue(CCDirector.sharedDirector().isPaused());
		assertTrue(SoundEngine.sharedEngine().isPaused());
		assertFalse(StaticData.IsApplicationOpen);
		// The coin's y is sampled after the pause. A paused director must leave it exactly
		// unchanged across a second of looper time.
		float y = coin.getPosition().y;
		Screen.idle(1);
		assertEquals(y, coin.getPosition().y, 0);
		c.resume();
		assertFalse(CCDirector.sharedDirector().isPaused());
		assertFalse(SoundEngine.sharedEngine().isPaused());
		assertTrue(StaticData.IsApplicationOpen);
		Screen.idle(0.5);
		// After resume, half a second must move the coin, which shows its scheduled motion started
		// again.
		assertNotEquals(y, coin.getPosition().y, 0);
		// The controller runs pause, stop and destroy in lifecycle order. Destroy is expected to
		// end the director and clear mHelper.
		c.pause().stop().destroy();
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertNull(c.get().mHelper);
		assertFalse(StaticData.IsApplicationOpen);
	}

	@Test
	public void resultsTextRoundTripsThroughTheProperties()
	{
		VegasSlotsActivity a = Screen.start().get();
		// On a fresh start, loadProperties gives the name credits and an amount of 0.
		// setResultsText must then save gems and 250, so loading again restores them over the
		// throwaway x and 1.
		a.loadProperties();
		assertEquals("credits", a.vc_name);
		assertEquals(0, a.total_amount);
		a.vc_name = "gems";
		a.total_amount = 250;
		a.setResultsText();
		a.vc_name = "x";
		a.total_amount = 1;
		a.loadProperties();
		assertEquals("gems", a.vc_name);
		assertEquals(250, a.total_amount);
	}

	@Test
	public void settingRoundTripsAndScaleHelpers()
	{
		Screen.start();
		// A fresh start loads no coins, isLevel2lck 1, bet 1 and maxline 1.
		G.loadSetting();
		assertEquals(0, G.allCoin);
		assertEquals(1, G.isLevel2lck);
		assertEquals(1, G.bet);
		assertEquals(1, G.maxline);
		G.allCoin = 900;
		G.isLevel1lck = 1;
		G.isLevel2lck = 0;
		G.isLevel3lck = 0;
		G.bet = 5;
		G.maxline = 9;
		G.win = 40;
		G.saveSetting();
		// Overwriting with -1 before loading shows that the compared values come back from
		// storage, not from the fields left set.
		G.allCoin = G.bet = G.maxline = G.win = -1;
		G.loadSetting();
		assertArrayEquals(new int[] {900, 1, 0, 0, 5, 9, 40},
				new int[] {G.allCoin, G.isLevel1lck, G.isLevel2lck, G.isLevel3lck, G.bet, G.maxline, G.win});

		// Against the 960x640 base, x scales by 1920/960 = 2 and y by 1080/640 = 1.6875. So 100
		// maps to 200 on x and 168.75 on y.
		CCDirector.sharedDirector().setScreenSize(1920, 1080);
		G.getScale();
		assertEquals(200, G._getX(100), 0.001);
		assertEquals(168.75, G._getY(100), 0.001);
		CCNode node = new CCNode();
		// setScale with true uses the y factor 1.6875 and with false the x factor 2. With 0.5,
		// each factor is halved, giving scaleX 1 and scaleY 0.84375.
		G.setScale(node, true);
		assertEquals(1.6875, node.getScale(), 0.001);
		G.setScale(node, false);
		assertEquals(2, node.getScale(), 0.001);
		G.setScale(node, 0.5f);
		assertEquals(1, node.getScaleX(), 0.001);
		assertEquals(0.84375, node.getScaleY(), 0.001);
		// _getImg and _getFont wrap the name in a folder and a file extension.
		assertEquals("images/bg.png", G._getImg("bg"));
		assertEquals("font/x.ttf", G._getFont("x"));
		// G keeps the factors in static state. Setting 960x640 back and recomputing restores a
		// factor of 1, so later tests do not inherit the 1920x1080 scale.
		CCDirector.sharedDirector().setScreenSize(960, 640);
		G.getScale();
		assertEquals(1, G._getX(1), 0);
	}

	@Test
	public void controlsScrollEndlesslyAndSparklesComeAndGo()
	{
		Screen.start();
		Screen.idle(1);
		FloatingBar left = new FloatingBar(), right = new FloatingBar();
		MainBar main = new MainBar();
		MainTitle title = new MainTitle();
		for (CCNode n : new CCNode[] {left, right, main, title})
			Screen.top().addChild(n);
		left.moveBar(FloatingBar.LEFT_BAR, "sushiBanner", 5);
		right.moveBar(FloatingBar.RIGHT_BAR, "sushiBanner", 5);
		main.moveBar(-1);
		CCNode l = left.getChildren().get(0), r = right.getChildren().get(0), m = main.getChildren().get(0);
		Screen.idle(0.25);
		// After 0.25 s, the left bar has moved left of 0 and the right bar right of 0. The main
		// bar's child, moved with -1, is expected at x 10.
		assertTrue(l.getPosition().x < 0 && r.getPosition().x > 0);
		assertEquals(10, m.getPosition().x, 0);
		// The title starts with one child. By 0.95 s a sparkle has been added as a second child,
		// and within another second it has removed itself.
		assertEquals(1, title.getChildren().size());
		Screen.idle(0.7);
		assertEquals(2, title.getChildren().size());
		CCNode sparkle = title.getChildren().get(1);
		Screen.idle(1);
		assertNull(sparkle.getParent());
		// Twenty seconds in half-second steps check that the bars wrap within -965 to 960 rather
		// than drift off, and that the title never holds more than three children.
		for (int i = 0; i < 40; i++) {
			Screen.idle(0.5);
			for (CCNode bar : new CCNode[] {l, r, m})
				assertTrue(bar.getPosition().x >= -965 && bar.getPosition().x <= 960);
			assertTrue(title.getChildren().size() <= 3);
		}
	}
}
