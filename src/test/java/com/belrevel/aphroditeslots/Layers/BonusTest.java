/*
 * Plays the bonus rounds through the real activity under Robolectric. Each test starts from a
 * GameClassic20 game. It forces the reel or wheel outcome by writing the chosen stop after tapping
 * spin, then advances the clock and reads labels, stored prefs and the scene stack. Helpers push a
 * bonus view on its own scene and read or write private fields by reflection, so the tests depend
 * on the field names winPostion, wheelSpinTo, m_btnSound and prizeChest3.
 */
package com.belrevel.aphroditeslots.Layers;

import static org.junit.Assert.*;

import com.belrevel.aphroditeslots.Screen;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusTest {
	private GameLayer game;

	/**
	 * Runs before each test, so `game` always holds the layer that spinTo drives and that each
	 * bonus view must hand control back to.
	 */
	@Before
	public void openGame()
	{
		Screen.start();
		Screen.idle(2);
		Screen.tap("GameClassic20");
		Screen.idle(1);
		game = (GameLayer) Screen.top();
	}

	@Test
	public void threeBonusSymbolsPlayABonusGameAndReturnToTheGame()
	{
		// The two 1s before and after 10 and 14 are also fixed, because spinTo copies all five
		// stops.
		spinTo(1, 10, 14, 1, 1); // three Bonus and a win: any of the three views may come
		assertTrue(popupShown());
		Screen.idle(1.5);
		CCNode view = Screen.top();
		// Which bonus view opens is not fixed, so each branch checks the end label of its own
		// view.
		if (view instanceof BonusView) {
			Screen.tap("spin");
			// Polls in 0.1 s steps for up to 10 s, until the wheel's moveWheel schedule ends.
			for (int i = 0; i < 100 && view.isScheduled("moveWheel"); i++)
				Screen.idle(0.1);
			assertTrue(label("You won \\d+"));
		} else {
			// The chest view needs 5 s before its chests take taps; the other two checks below
			// fail unless the view is the double view.
			if (view instanceof BonusChestView)
				Screen.idle(5);
			else
				assertTrue(view instanceof BonusDoubleView);
			Screen.tap("prizeChest");
			assertTrue(label("\\d+ coins won!|That's the wrong box!|Hit a Skull! No Win|30 x \\d+ = Win \\d+"));
		}
		Screen.idle(5);
		// The bonus scene must be popped rather than stacked, so after 5 s only the game's scene
		// remains.
		assertSame(game, Screen.top());
		assertEquals(1, CCDirector.sharedDirector().getScenes().size());
	}

	@Test
	public void bonusNeedsThreeBonusSymbolsAnywhereAndTheDoubleViewAWin()
	{
		// stops: two Bonus; three Bonus, one in each row, no paying line; three Bonus and lines paying 30
		spinTo(1, 1, 1, 4, 1);
		assertFalse(popupShown());
		Screen.idle(2);
		assertSame(game, Screen.top());

		spinTo(1, 1, 14, 4, 1);
		assertTrue(popupShown());
		assertFalse(game.bonusDoubleStatus);
		Screen.idle(1.5);
		assertTrue(Screen.top() instanceof BonusView || Screen.top() instanceof BonusChestView);
		// The wheel or chest view is popped by hand so the next spin starts back on the game.
		CCDirector.sharedDirector().popScene();

		spinTo(1, 10, 14, 1, 1);
		assertTrue(popupShown());
		assertTrue(game.bonusDoubleStatus);
		// The double view is allowed only because this spin won; the 30 is the win stored in
		// lastWin and shown on the game.
		assertEquals(30, SharedPref.getIntValue("lastWin", 0));
		assertTrue(Screen.labels().contains("30"));
	}

	@Test
	public void doubleViewMultipliesTheLastWinUnlessWonExceedsBet()
	{
		// won equal to bet is the boundary where the double view still pays; 101 below turns the
		// pick into a skull.
		SharedPref.putValue("won", 100);
		SharedPref.putValue("bet", 100);
		SharedPref.putValue("lastWin", 20);
		BonusDoubleView view = push(new BonusDoubleView());
		assertFalse(Screen.labels().contains("Some Example Test"));
		int[] cards = {view.card1, view.card2, view.card3};
		Arrays.sort(cards);
		// The three cards are 2, 5 and 10 in some order, so the test reads card2 to know what
		// chest 2 pays.
		assertArrayEquals(new int[] {2, 5, 10}, cards);
		int coins = SharedPref.getIntValue("coins", 0);
		Screen.tap("prizeChest", 2);
		// For lastWin 20 and card2 = 5, the label reads "20 x 5 = Win 100".
		assertTrue(Screen.labels().contains(String.format("20 x %d = Win %d", view.card2, 20 * view.card2)));
		assertTrue(Screen.items().stream().noneMatch(i -> "prizeChest".equals(i.getSelector())));
		Screen.idle(1);
		// Coins are credited only after a delay, 1 s here, not on the tap itself.
		assertEquals(coins + 20 * view.card2, SharedPref.getIntValue("coins", 0));
		Screen.idle(2);
		assertSame(game, Screen.top());

		SharedPref.putValue("won", 101);
		view = push(new BonusDoubleView());
		coins = SharedPref.getIntValue("coins", 0);
		Screen.tap("prizeChest", 3);
		assertTrue(Screen.labels().contains("Hit a Skull! No Win"));
		// Reads the picked item's image by reflection to check that it changes to the no-win art.
		assertEquals("design_xnowin@2x.png", ((CCSprite) ((CCMenuItemSprite) item(view, "prizeChest3")).getNormalImage()).getTexture().getFileName());
		Screen.idle(3);
		assertEquals(coins, SharedPref.getIntValue("coins", 0));
		assertSame(game, Screen.top());
	}

	@Test
	public void chestPickPaysOnlyTheGoldChest()
	{
		// The prize range depends on the coin count, so coins are set to 50 first.
		SharedPref.putValue("coins", 50); // under 100 the prize is 5 x (10..100) + 0..450
		BonusChestView view = push(new BonusChestView());
		// The 5 s wait lets the intro finish before chests take taps.
		Screen.idle(5);
		assertTrue(Screen.labels().contains("Tap the box with the gold in!"));
		set(view, "winPostion", 4);
		Screen.tap("prizeChest", 4);
		String won = Screen.labels().stream().filter(s -> s.endsWith(" coins won!")).findFirst().get();
		int prize = Integer.parseInt(won.split(" ")[0]);
		// Checks only the bounds 50 and 950 and that the prize is a whole multiple of 50.
		assertTrue(prize >= 50 && prize <= 950 && prize % 50 == 0);
		// After a pick no prizeChest items remain, so a second tap cannot pay twice.
		assertTrue(Screen.items().stream().noneMatch(i -> "prizeChest".equals(i.getSelector())));
		Screen.idle(1);
		assertEquals(50 + prize, SharedPref.getIntValue("coins", 0));
		Screen.idle(2);
		assertSame(game, Screen.top());

		view = push(new BonusChestView());
		Screen.idle(5);
		set(view, "winPostion", 4);
		Screen.tap("prizeChest", 5);
		assertTrue(Screen.labels().contains("That's the wrong box!"));
		Screen.idle(3);
		assertEquals(50 + prize, SharedPref.getIntValue("coins", 0));
		assertSame(game, Screen.top());
	}

	@Test
	public void wheelCreditsTheSectorItLandsOn()
	{
		int coins = SharedPref.getIntValue("coins", 0);
		BonusView view = push(new BonusView());
		Screen.tap("spin");
		set(view, "wheelSpinTo", 22.5f);
		Screen.idle(4);
		assertTrue(Screen.labels().contains("You won 900"));
		Screen.idle(3);
		assertSame(game, Screen.top());
		assertEquals(coins + 900, SharedPref.getIntValue("coins", 0));
		// The game's coin label must show the new total once the wheel hands control back.
		assertTrue(Screen.labels().contains(String.valueOf(coins + 900)));
	}

	@Test
	public void homeInEachBonusViewOpensAFreshMenu()
	{
		// The same steps run for all three bonus views; each one needs its own fresh instance.
		for (CCLayer view : new CCLayer[] {new BonusView(), new BonusChestView(), new BonusDoubleView()}) {
			SharedPref.putValue("coins", 1234);
			push(view);
			Screen.tap("home");
			assertTrue(Screen.top() instanceof MainMenuLayer);
			assertTrue(Screen.labels().contains("1234"));
			// Reopens a game so that `game` is valid for the next view.
			Screen.tap("GameClassic20");
			game = (GameLayer) Screen.top();
		}
	}

	@Test
	public void soundToggleInEachBonusViewFlipsTheStoredSound()
	{
		for (CCLayer view : new CCLayer[] {new BonusView(), new BonusChestView(), new BonusDoubleView()}) {
			push(view);
			Screen.tap("sound");
			assertFalse(SharedPref.getBooleanValue("sound", true));
			assertEquals(1, ((CCMenuItemToggle) item(view, "m_btnSound")).getSelectedIndex());
			Screen.tap("sound");
			assertTrue(SharedPref.getBooleanValue("sound", false));
			assertEquals(0, ((CCMenuItemToggle) item(view, "m_btnSound")).getSelectedIndex());
			// Pops the view so the next view is pushed over the game, not over this view.
			CCDirector.sharedDirector().popScene();
		}
	}

	private void spinTo(int... stops)
	{
		Screen.tap("spin");
		// Writes the stops after the tap, so the reels land on them and not on the stops the tap
		// chose. Fewer than five values make arraycopy throw, and any values past five are
		// ignored.
		System.arraycopy(stops, 0, game.rowPostion, 0, 5);
		// Polls in 0.05 s steps for up to 10 s, until the reels stop.
		for (int i = 0; i < 200 && game.isScheduled("moveRow"); i++)
			Screen.idle(0.05);
	}

	private boolean popupShown()
	{
		// Finds the view that holds the bonus_popup sprite and counts it shown only at the origin,
		// since off-screen means hidden. If no such view exists the test fails instead of reading
		// false.
		for (CCNode view : game.getChildren())
			for (CCNode part : view.getChildren())
				if (part instanceof CCSprite && ((CCSprite) part).getTexture() != null && "bonus_popup@2x.png".equals(((CCSprite) part).getTexture().getFileName()))
					return view.getPosition().x == 0 && view.getPosition().y == 0;
		throw new AssertionError("no bonus popup");
	}

	private static boolean label(String regex)
	{
		List<String> labels = Screen.labels();
		// String.matches must match the whole label, so a regex like "You won \\d+" rejects text
		// after the number.
		return labels.stream().anyMatch(s -> s.matches(regex));
	}

	private static <T extends CCLayer> T push(T layer)
	{
		// Wraps the layer in a new scene and pushes it, so popping the bonus returns to the scene
		// below.
		CCScene scene = CCScene.node();
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
		return layer;
	}

	private static Object item(Object owner, String name)
	{
		try {
			// getDeclaredField looks only at the runtime class itself, so inherited fields are not
			// found and fail the test as an AssertionError.
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static void set(Object owner, String name, Object value)
	{
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
