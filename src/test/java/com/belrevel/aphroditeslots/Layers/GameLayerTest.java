/*
 * Drives GameLayer and MainMenuLayer through the activity under Robolectric. The tests tap menu
 * items by selector, with an optional tag. They set reel stops or private state directly, call
 * private methods by reflection, and check labels, stored prefs and scheduled callbacks. Several
 * tests depend on the first start storing 3000 coins, 20 lines and bet 1. They also depend on
 * level L starting at 25·L·(L−1) experience.
 */
package com.belrevel.aphroditeslots.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belrevel.aphroditeslots.Screen;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLayerTest {
	/**
	 * Stops that pay nothing on 20 lines at bet 1: levelUp expects only the level reward on top of
	 * the 2980 left after the stake.
	 */
	private static final int[] LOSE = {5, 19, 3, 9, 4};

	private static GameLayer open(String game)
	{
		Screen.start();
		Screen.tap(game);
		return (GameLayer) Screen.top();
	}

	private static int pref(String key)
	{
		return SharedPref.getIntValue(key, 0);
	}

	private static Object get(GameLayer g, String field) throws Exception
	{
		Field f = GameLayer.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(g);
	}

	private static String text(GameLayer g, String label) throws Exception
	{
		return ((CCLabel) get(g, label)).getString();
	}

	/**
	 * A view counts as shown only when it sits at x = 0; hidden views are moved away.
	 */
	private static boolean shows(GameLayer g, String view) throws Exception
	{
		return ((CCNode) get(g, view)).getPosition().x == 0;
	}

	private static Object call(GameLayer g, String method, Object... args) throws Exception
	{
		// Picks the first declared method with a matching name and argument count, without
		// checking types. The int arguments are boxed and unboxed again by invoke.
		for (Method m : GameLayer.class.getDeclaredMethods())
			if (m.getName().equals(method) && m.getParameterCount() == args.length) {
				m.setAccessible(true);
				return m.invoke(g, args);
			}
		throw new AssertionError(method);
	}

	private static List<String> selectors()
	{
		List<String> s = new ArrayList<String>();
		for (CCMenuItem item : Screen.items())
			s.add(item.getSelector() + (item.getTag() > 0 ? ":" + item.getTag() : ""));
		return s;
	}

	private static List<String> files(CCNode node, List<String> found)
	{
		// Walks the tree depth first and collects the texture file name of every sprite that has
		// one.
		if (node instanceof CCSprite && ((CCSprite) node).getTexture() != null)
			found.add(((CCSprite) node).getTexture().getFileName());
		for (CCNode child : node.getChildren())
			files(child, found);
		return found;
	}

	/** Sets the reel stops checkIfWon reads (1 to 20 per reel). */
	private static void stops(GameLayer g, int... pos)
	{
		System.arraycopy(pos, 0, g.rowPostion, 0, 5);
	}

	/** The Won label after checkIfWon on these stops, lines and bet, from 0 XP. */
	private static int pay(GameLayer g, int lines, int bet, int... pos) throws Exception
	{
		// Experience is reset so that every call starts at the same level; checkIfWon adds
		// experience and could otherwise award a level-up part way through the asserts.
		SharedPref.putValue("exp", 0);
		g.linesToSpin = lines;
		g.betAmount = bet;
		stops(g, pos);
		call(g, "checkIfWon");
		return Integer.parseInt(text(g, "optionWon"));
	}

	@Test
	public void openGameStoresItAndShowsItsSymbolsAndLinePanel()
	{
		Screen.start();
		// While the settings panel is open, game buttons do nothing, so no game_id is stored.
		Screen.tap("showSettings");
		Screen.tap("GameHorse20");
		assertTrue(Screen.top() instanceof MainMenuLayer);
		assertEquals("", SharedPref.getStringValue("game_id", ""));
		Screen.tap("hideSettings");
		Screen.tap("GameHorse20");
		assertTrue(Screen.top() instanceof GameLayer);
		// The game replaces the menu scene instead of being pushed over it, so the stack holds one
		// scene.
		assertEquals(1, CCDirector.sharedDirector().getScenes().size());
		assertEquals("horse (20)", SharedPref.getStringValue("game_name", ""));
		assertEquals(20, pref("game_lines"));
		assertEquals("horse", SharedPref.getStringValue("game_id", ""));
		List<String> files = files(Screen.top(), new ArrayList<String>());
		assertTrue(files.containsAll(Arrays.asList("horse/7_horse.png", "horse/Wild_horse.png", "horseitem_7@2x.png")));
		GameLayer g = (GameLayer) Screen.top();
		for (List<CCColorLayer> strips : Arrays.asList(g.m_arrSlot1, g.m_arrSlot2))
			for (CCColorLayer strip : strips) {
				assertEquals(20, strip.getChildren().size());
				for (CCNode symbol : strip.getChildren())
					assertSame(strip, symbol.getParent()); // each strip has symbols of its own
			}
		// The line buttons go up to the game's line count: a 20-line game has changeLines:20 but
		// no changeLines:21.
		assertTrue(selectors().contains("changeLines:20"));
		assertFalse(selectors().contains("changeLines:21"));

		// 500 is exactly the level 5 threshold, 25·5·4, which unlocks GameClassic30.
		SharedPref.putValue("exp", 500);
		Screen.tap("home");
		Screen.tap("GameClassic30");
		assertEquals(30, pref("game_lines"));
		assertTrue(files(Screen.top(), new ArrayList<String>()).contains("slot/Bonus_slot.png"));
		assertTrue(selectors().contains("changeLines:30"));
	}

	@Test
	public void spinTakesLinesTimesBetStopsTheReelsAndCreditsTheWin() throws Exception
	{
		GameLayer g = open("GameClassic20");
		Screen.tap("spin");
		// Set after the tap, so the reels stop here. 20 lines at bet 1 take 20 coins, leaving 2980
		// before the win.
		stops(g, 14, 1, 17, 8, 15); // pays 2 + 4 + 4 on lines 3, 9 and 19
		assertEquals(2980, pref("coins"));
		assertEquals(220, pref("bet"));
		assertEquals(1, pref("spins"));
		Screen.idle(1);
		// The reels stop one after another: after 1 s the first is done and the fifth is still
		// turning.
		assertTrue(g.finished[0]);
		assertFalse(g.finished[4]);
		// The bet button is hidden while the reels turn and returns once they stop.
		assertFalse(selectors().contains("changeBet"));
		Screen.idle(3);
		assertTrue(selectors().contains("changeBet"));
		assertFalse(g.isScheduled("moveRow"));
		assertEquals("10", text(g, "optionWon"));
		assertEquals(2990, pref("coins"));
		assertEquals(10, pref("won"));
		assertEquals(6, pref("exp"));
		assertTrue(Screen.labels().containsAll(Arrays.asList("2990", "6")));
	}

	@Test
	public void levelUpShowsRewardAndUnlockAndTheGameOpensAtHome()
	{
		Screen.start();
		// 145 plus this spin's experience reaches 150, the level 3 threshold. That level adds 30
		// coins and unlocks GameMega20.
		SharedPref.putValue("exp", 145);
		Screen.tap("GameClassic20");
		Screen.tap("spin");
		stops((GameLayer) Screen.top(), LOSE);
		Screen.idle(4);
		assertTrue(Screen.labels().containsAll(Arrays.asList("Congratulations! Reached Level 3",
				"Unlocked Mega Bullions (20 Lines)", "Go to Back Home to Play!")));
		assertEquals(2980 + 30, pref("coins"));
		Screen.tap("hideLevel");
		assertFalse(Screen.labels().contains("Congratulations! Reached Level 3"));
		Screen.tap("home");
		assertTrue(selectors().contains("GameMega20"));
	}

	@Test
	public void linesAndBetButtonsSetTheStakeAndMaxBetSpinsEveryLine() throws Exception
	{
		GameLayer g = open("GameClassic20");
		// Tag 5 sets 5 lines. changeAllLines then steps them to 6, so at bet 2 the max-bet label
		// is 6 × 2 = 12.
		Screen.tap("changeLines", 5);
		assertEquals(5, pref("optionLines"));
		Screen.tap("changeAllLines");
		assertEquals("6", text(g, "optionLines"));
		Screen.tap("changeBet");
		assertEquals(2, pref("optionBet"));
		assertEquals("2", text(g, "optionBet"));
		assertEquals("12", text(g, "optionMaxBet"));
		// maxBex sets all 20 lines and spins at once: 20 × 2 = 40 coins, and one spin.
		Screen.tap("maxBex");
		assertEquals("20", text(g, "optionLines"));
		assertEquals("40", text(g, "optionMaxBet"));
		assertEquals(3000 - 40, pref("coins"));
		assertEquals(1, pref("spins"));
	}

	@Test
	public void autoSpinRunsASpinEvery3Point4SecondsUntilStop()
	{
		GameLayer g = open("GameClassic20");
		g.kBonus = false;
		Screen.tap("autoSpin");
		Screen.idle(1);
		Screen.tap("autoSpinByAmount", 10);
		// The first auto spin comes 3.4 s after the choice, so nothing has spun at 3.3 s and one
		// spin has run by 3.5 s.
		Screen.idle(3.3);
		assertEquals(0, pref("spins"));
		Screen.idle(0.2);
		assertEquals(1, pref("spins"));
		assertTrue(Screen.labels().contains("9 Spin Remaining"));
		Screen.idle(3.4);
		assertEquals(2, pref("spins"));
		assertTrue(Screen.labels().contains("8 Spin Remaining"));
		// Tapping autoSpin again stops the timer: no spin runs in the next 7 s and the spin button
		// returns.
		Screen.tap("autoSpin");
		Screen.idle(7);
		assertEquals(2, pref("spins"));
		assertTrue(selectors().contains("spin"));
	}

	@Test
	public void payTableOpensOverTheGameAndBackToGameClosesIt()
	{
		open("GameClassic20");
		String title = "All line payouts are multiplied by line bet";
		Screen.tap("showPayTable");
		assertTrue(Screen.labels().contains(title));
		Screen.tap("hidePayTable");
		assertFalse(Screen.labels().contains(title));
		assertTrue(Screen.top() instanceof GameLayer);
	}

	@Test
	public void homeReturnsToAFreshMenuWithTheStoredCoinsAndLevel()
	{
		Screen.start();
		// A losing 20-line spin at bet 1 lifts experience from 100 to 105 and keeps level 2; the
		// menu shows 2980, 2 and 105.
		SharedPref.putValue("exp", 100);
		Screen.tap("GameClassic20");
		GameLayer g = (GameLayer) Screen.top();
		Screen.tap("spin");
		stops(g, LOSE);
		Screen.idle(3);
		Screen.tap("home");
		assertTrue(Screen.top() instanceof MainMenuLayer);
		assertEquals(1, CCDirector.sharedDirector().getScenes().size());
		// The replaced game layer must stop running, so its schedules stop with it.
		assertFalse(g.isRunning());
		assertTrue(Screen.labels().containsAll(Arrays.asList("2980", "2", "105")));
	}

	@Test
	public void checkIfWonPaysThePayTableOnTheChosenLinesTimesTheBet() throws Exception
	{
		GameLayer g = open("GameClassic20");
		assertEquals(16, pay(g, 1, 1, 7, 2, 9, 3, 4));
		assertEquals(400, pay(g, 1, 1, 4, 5, 2, 6, 3));
		assertEquals(8, pay(g, 1, 1, 7, 2, 9, 3, 2));
		assertEquals(4, pay(g, 1, 1, 7, 2, 9, 4, 4));
		assertEquals(2, pay(g, 1, 1, 7, 2, 4, 4, 4));
		assertEquals(0, pay(g, 1, 1, 8, 4, 5, 4, 4)); // two K pay nothing
		// Wilds stand in for J, so this pays the same 16 as five J.
		assertEquals(16, pay(g, 1, 1, 7, 7, 9, 2, 4)); // J Wild J Wild J
		assertEquals(0, pay(g, 1, 1, 12, 1, 18, 18, 20));
		assertEquals(4, pay(g, 2, 1, 12, 1, 18, 18, 20));
		// The line pay is multiplied by the bet: 16 × 5 = 80.
		assertEquals(80, pay(g, 1, 5, 7, 2, 9, 3, 4));
		assertEquals(49, pay(g, 20, 1, 18, 7, 9, 10, 19));
	}

	@Test
	public void levelCurveUnlockLevelsAndCappedReward() throws Exception
	{
		Screen.start();
		MainMenuLayer menu = (MainMenuLayer) Screen.top();
		assertEquals("1", menu.returnLevel(49));
		assertEquals("2", menu.returnLevel(50));
		assertEquals("2", menu.returnLevel(149));
		assertEquals("3", menu.returnLevel(150));
		// 25·32·31 = 24800 is exactly the level 32 threshold.
		assertEquals("32", menu.returnLevel(25 * 32 * 31));
		// The level each of the twelve menu games unlocks at, in menu order.
		int[] unlock = {1, 1, 3, 5, 7, 9, 11, 15, 20, 24, 28, 32};
		CCMenuItem[] games = {menu.game1, menu.game2, menu.game3, menu.game4, menu.game5, menu.game6,
				menu.game7, menu.game8, menu.game9, menu.game10, menu.game11, menu.game12};
		for (int level = 1; level <= 33; level++) {
			// Sets experience to exactly the threshold of `level`, so each level is tested at its
			// lowest value.
			SharedPref.putValue("exp", 25 * level * (level - 1));
			menu.viewWillAppear();
			for (int i = 0; i < 12; i++)
				assertEquals("game " + (i + 1) + " at level " + level, level >= unlock[i], games[i].getIsEnabled());
		}

		// 745 is 5 below the level 6 threshold of 750. checkIfWon is called directly, so no stake
		// is taken; the losing stops still add the experience that reaches level 6.
		SharedPref.putValue("exp", 745);
		GameLayer g = open("GameClassic20");
		stops(g, LOSE);
		call(g, "checkIfWon");
		assertEquals("Congratulations! Reached Level 6", text(g, "lblLevelUpLevel"));
		assertEquals("You have been awarded 50 coins", text(g, "lblLevelUp1"));

		Locale locale = Locale.getDefault();
		// returnExp must give plain digits even when the default locale writes decimals with a
		// comma.
		Locale.setDefault(Locale.GERMANY); // a comma as the decimal separator
		try {
			assertEquals("52", call(g, "returnExp", 20));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void linesAndBetCyclesWrapAround() throws Exception
	{
		Screen.start();
		((MainMenuLayer) Screen.top()).gameengine("slot", "30");
		GameLayer g = (GameLayer) Screen.top();
		assertEquals("30", text(g, "optionLines"));
		// From 30 lines, changeAllLines wraps to 1 and then counts up to 30 again.
		for (int lines = 1; lines <= 30; lines++) {
			Screen.tap("changeAllLines");
			assertEquals(String.valueOf(lines), text(g, "optionLines"));
		}
		// The bet cycles 1, 2, 5, 10, 25, 50 and wraps back to 1.
		for (int bet : new int[] {2, 5, 10, 25, 50, 1}) {
			Screen.tap("changeBet");
			assertEquals(bet, pref("optionBet"));
			assertEquals(bet, g.betAmount);
		}
	}

	@Test
	public void tooFewCoinsShowTheMoreCoinsPopupAndTakeNothing()
	{
		GameLayer g = open("GameClassic20");
		String popup = "To play that move you need more coins you";
		// 19 coins is one short of the stake of 20 lines × bet 1, so the spin is refused with
		// nothing taken.
		SharedPref.putValue("coins", 19);
		Screen.tap("spin");
		assertTrue(Screen.labels().contains(popup));
		assertEquals(19, pref("coins"));
		assertEquals(0, pref("spins"));
		assertFalse(g.isScheduled("moveRow"));
		Screen.tap("hideCoinPopup");
		assertFalse(Screen.labels().contains(popup));
		Screen.tap("spin");
		List<CCMenuItem> buys = new ArrayList<CCMenuItem>();
		for (CCMenuItem item : Screen.items())
			if ("coinsViewupper".equals(item.getSelector()))
				buys.add(item);
		// Activates the last buy item on the popup, which opens CoinsView as a pushed scene.
		buys.get(buys.size() - 1).activate();
		assertTrue(Screen.top() instanceof CoinsView);

		CCDirector.sharedDirector().popScene();
		// Exactly 20 coins is enough and leaves 0.
		SharedPref.putValue("coins", 20);
		Screen.tap("spin");
		assertEquals(0, pref("coins"));
		assertEquals(1, pref("spins"));
	}

	@Test
	public void autoSpinCountsDownAndStopsAtZero()
	{
		GameLayer g = open("GameClassic20");
		g.kBonus = false;
		Screen.tap("autoSpin");
		Screen.idle(1);
		Screen.tap("autoSpinByAmount", 5);
		// Five spins at 3.4 s each, plus 0.2 s to let the last one start.
		Screen.idle(5 * 3.4 + 0.2);
		assertEquals(5, pref("spins"));
		Screen.idle(4);
		// After the count reaches zero the timer is unscheduled and no more spins run.
		assertFalse(g.isScheduled("autoSpinTimer"));
		assertTrue(selectors().contains("spin"));
		Screen.idle(4);
		assertEquals(5, pref("spins"));
	}

	@Test
	public void manageWinCreditsAllButThirtyAtOnce() throws Exception
	{
		GameLayer g = open("GameClassic20");
		// A win of 20 is credited only after a delay: coins stay 3000 until 2 s have passed.
		call(g, "manageWin", 20);
		assertEquals(3000, pref("coins"));
		Screen.idle(2);
		assertEquals(3020, pref("coins"));
		assertEquals(20, pref("won"));
		// A win of 100 credits 70 at once, giving 3090, and holds 30 back in currentWinCoins. The
		// held 30 is added after 2 s, giving 3120. won counts up across wins: 20 + 70 = 90, then
		// 120.
		call(g, "manageWin", 100);
		assertEquals(3090, pref("coins"));
		assertEquals(90, pref("won"));
		assertEquals(30, g.currentWinCoins);
		Screen.idle(2);
		assertEquals(3120, pref("coins"));
		assertEquals(120, pref("won"));
	}

	@Test
	public void bigWinPopupOnlyOverFortyNineTimesTheBet() throws Exception
	{
		GameLayer g = open("GameClassic20");
		// 49 at bet 1 is not over 49 × 1, so the big-win view stays hidden.
		pay(g, 20, 1, 18, 7, 9, 10, 19);
		assertFalse(shows(g, "viewBigWin"));
		pay(g, 20, 1, 1, 18, 1, 13, 7);
		assertTrue(shows(g, "viewBigWin"));
		Screen.idle(3);
		assertFalse(shows(g, "viewBigWin"));
		// The same big stops at bet 2 still show it. The last pay of 98 at bet 2 equals 49 × 2 and
		// shows nothing.
		pay(g, 20, 2, 1, 18, 1, 13, 7);
		assertTrue(shows(g, "viewBigWin"));
		Screen.idle(3);
		assertEquals(98, pay(g, 20, 2, 18, 7, 9, 10, 19));
		assertFalse(shows(g, "viewBigWin"));
	}
}
