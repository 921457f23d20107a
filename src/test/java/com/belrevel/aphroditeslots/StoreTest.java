/*
 * Robolectric tests of the coin store, interstitial ads and the premium upgrade, against billing
 * and ads that never charge. setUp clears BillingHelper.latestPurchase, starts the game and resets
 * the interstitial count, so every test begins on the main menu with nothing shown yet. Some tests
 * tap through Screen like a player. Others hand made-up results straight to the activity's handler
 * and billing listeners.
 */
package com.belrevel.aphroditeslots;

import static org.junit.Assert.*;

import com.belrevel.aphroditeslots.BillingHelper.CoinPurchase;
import com.belrevel.aphroditeslots.BillingHelper.PurchaseState;
import com.belrevel.aphroditeslots.Layers.CoinsView;
import com.belrevel.aphroditeslots.Layers.GameLayer;
import com.belrevel.aphroditeslots.Layers.MainMenuLayer;
import com.belrevel.aphroditeslots.common.SharedPref;
import com.belrevel.aphroditeslots.util.IabResult;
import com.belrevel.aphroditeslots.util.Inventory;
import com.belrevel.aphroditeslots.util.Purchase;

import com.google.android.gms.ads.InterstitialAd;

import org.cocos2d.nodes.CCDirector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	/**
	 * PACKS and IDS are parallel: PACKS[i] coins belong to product IDS[i]. The pack buttons are
	 * tagged with their coin count, so PACKS also serve as tap tags.
	 */
	private static final int[] PACKS = {1000, 3200, 8000, 20000, 80000, 150000, 500000, 1000000};
	private static final String[] IDS = {"1000_coins", "3200_coins", "8000_coins", "20000_coins", "80000_coins",
			"150000_coins", "500000_coins", "1_million_coins"};
	private VegasSlotsActivity activity;

	@Before
	public void setUp()
	{
		// latestPurchase is static, so it is cleared before each test. A leftover value would let
		// one test's answer satisfy the next.
		BillingHelper.latestPurchase = null;
		activity = Screen.start().get();
		Screen.idle(1);
		InterstitialAd.resetShown();
	}

	private static int scenes()
	{
		// The size of the director's scene stack. A value of 1 means only one scene remains.
		return CCDirector.sharedDirector().getScenes().size();
	}

	@Test
	public void storePacksAnswerUnpaidRemoveAdsFailsAndCloseReturns()
	{
		Screen.tap("coinsViewupper");
		assertTrue(Screen.top() instanceof CoinsView);
		assertTrue(Screen.labels().contains("1,000,000 Coins"));
		for (int i = 0; i < PACKS.length; i++) {
			Screen.tap("purchaseCoins", PACKS[i]);
			Screen.idle(0.2);
			assertEquals(IDS[i], BillingHelper.latestPurchase.productId);
			assertFalse(BillingHelper.latestPurchase.isPurchased());
			assertEquals(3000, SharedPref.getIntValue("coins", 0));
			assertTrue(Screen.top() instanceof CoinsView);
		}
		Screen.tap("remove_Ads");
		Screen.idle(0.2);
		// remove_Ads takes a different path from the packs: an Error purchasing toast is expected,
		// and IsPurchased stays 0.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Error purchasing"));
		assertEquals(0, VegasSlotsActivity.Pref_Name.getInt("IsPurchased", 0));
		Screen.tap("actionClose");
		assertTrue(Screen.top() instanceof MainMenuLayer);
		assertEquals(1, scenes());
	}

	@Test
	public void storeOpensFromBuyCoinsAndFromTheGame()
	{
		Screen.tap("coinsViewlower");
		assertTrue(Screen.top() instanceof CoinsView);
		Screen.tap("actionClose");
		assertTrue(Screen.top() instanceof MainMenuLayer);
		Screen.tap("GameClassic20");
		Screen.idle(1);
		GameLayer game = (GameLayer) Screen.top();
		// The store is opened by calling the handler directly with a null argument. Closing must
		// return to the same GameLayer instance, not a new one.
		game.coinsViewupper(null);
		assertTrue(Screen.top() instanceof CoinsView);
		Screen.tap("actionClose");
		assertSame(game, Screen.top());
	}

	@Test
	public void interstitialsShowFromTheNamedPlacesUnlessPurchased()
	{
		Screen.start();
		Screen.idle(1);
		// Starting the game shows exactly one interstitial.
		assertEquals(1, InterstitialAd.shownCount());
		assertEquals("YOUR_AD_UNIT_ID", InterstitialAd.shownAdUnitIds().get(0));
		for (String place : new String[] {"showMoreGames", "showProfile", "coinsViewupper", "actionClose", "GameClassic20"}) {
			InterstitialAd.resetShown();
			Screen.tap(place);
			Screen.idle(0.5);
			// Every place but actionClose shows exactly one ad. The places are tapped in order, so
			// each must show where the previous tap left the screen: coinsViewupper opens the
			// store that actionClose then closes, returning to the menu for GameClassic20.
			assertEquals(place, "actionClose".equals(place) ? 0 : 1, InterstitialAd.shownCount());
		}

		// IsPurchased is set to 1 before a fresh start. After that, neither building a CoinsView
		// nor entering the game shows an ad.
		VegasSlotsActivity.Pref_Name.edit().putInt("IsPurchased", 1).commit();
		Screen.start();
		Screen.idle(1);
		InterstitialAd.resetShown();
		new CoinsView();
		Screen.tap("GameClassic20");
		Screen.idle(1);
		assertEquals(0, InterstitialAd.shownCount());
	}

	@Test
	public void noInterstitialShowsWhilePaused()
	{
		ActivityController<VegasSlotsActivity> c = Screen.start();
		Screen.idle(1);
		InterstitialAd.resetShown();
		// The interstitial is requested and the activity paused before any time passes. Whatever
		// the request posted therefore runs while paused, and it must show nothing.
		c.get().admobInterstitial();
		c.pause();
		Screen.idle(1);
		assertEquals(0, InterstitialAd.shownCount());
	}

	@Test
	public void paidPackIsCreditedAndReopensTheMenu()
	{
		Screen.tap("coinsViewupper");
		// A paid 8000 pack is set by hand and sent through the completed handler. 3000 plus 8000
		// gives 11000, the store closes back to a single main-menu scene, and a label shows the
		// new total without a comma.
		BillingHelper.latestPurchase = new CoinPurchase("8000_coins", PurchaseState.PURCHASED);
		BillingHelper.notifyCompletedHandler();
		Screen.idle(0.5);
		assertEquals(11000, SharedPref.getIntValue("coins", 0));
		assertTrue(Screen.top() instanceof MainMenuLayer);
		assertEquals(1, scenes());
		assertTrue(Screen.labels().contains("11000"));
	}

	@Test
	public void eachPackCreditsItsCoinsAndUnpaidOrUnknownCreditNothing()
	{
		int coins = 3000;
		for (int i = 0; i < PACKS.length; i++) {
			BillingHelper.latestPurchase = new CoinPurchase(IDS[i], PurchaseState.PURCHASED);
			// what 1 equals BillingHelper.MSG_PURCHASE_COMPLETED, sent straight to the activity's
			// handler without going through BillingHelper.
			activity.mTransactionHandler.sendEmptyMessage(1);
			Screen.idle(0.1);
			// The running total is checked after each pack: 4000, 7200, 15200, 35200, 115200,
			// 265200, 765200 and finally 1765200.
			coins += PACKS[i];
			assertEquals(IDS[i], coins, SharedPref.getIntValue("coins", 0));
		}
		// A known pack that is unpaid and a paid but unknown product id must both leave the total
		// unchanged.
		BillingHelper.latestPurchase = new CoinPurchase("1000_coins", PurchaseState.NOT_PURCHASED);
		activity.mTransactionHandler.sendEmptyMessage(1);
		Screen.idle(0.1);
		BillingHelper.latestPurchase = new CoinPurchase("other", PurchaseState.PURCHASED);
		activity.mTransactionHandler.sendEmptyMessage(1);
		Screen.idle(0.1);
		assertEquals(coins, SharedPref.getIntValue("coins", 0));
	}

	@Test
	public void premiumPurchaseStoresIsPurchased()
	{
		// Code 7 with a null purchase is expected to toast already purchased and store nothing.
		activity.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(7, "owned"), null);
		Screen.idle(0.5);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("already purchased"));
		assertEquals(0, VegasSlotsActivity.Pref_Name.getInt("IsPurchased", 0));

		// Code 0 with a remove_ads purchase must store IsPurchased 1 and show the thank-you toast.
		activity.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "ok"), new Purchase("remove_ads"));
		Screen.idle(0.5);
		assertEquals("Thank you for upgrading to premium version!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, VegasSlotsActivity.Pref_Name.getInt("IsPurchased", 0));

		VegasSlotsActivity.Pref_Name.edit().putInt("IsPurchased", 0).commit();
		Inventory owned = new Inventory();
		owned.addPurchase(new Purchase("remove_ads"));
		// The inventory listener is called with no idle after it, so IsPurchased must be written
		// within the listener call itself.
		activity.mGotInventoryListener.onQueryInventoryFinished(new IabResult(0, "ok"), owned);
		assertEquals("an owned upgrade found at start", 1, VegasSlotsActivity.Pref_Name.getInt("IsPurchased", 0));
	}
}
