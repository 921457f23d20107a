/*
 * Builds a cocos2d store layer that offers eight coin packs and an ad-removal purchase, and hands
 * each tap to the hosting VegasSlotsActivity. The constructor first shows an interstitial ad
 * unless the saved IsPurchased flag is set, then builds the whole UI once through creatUI and
 * creatMainView. Each coin button carries its coin amount as its tag, so the single purchaseCoins
 * handler can forward that amount in a Message to the activity's PurchaseCoin. The remove-ads
 * button starts the purchase flow on the activity's helper, and Close pops the store scene off the
 * director.
 */
package com.belrevel.aphroditeslots.Layers;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.belrevel.aphroditeslots.BillingHelper;
import com.belrevel.aphroditeslots.VegasSlotsActivity;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CoinsView extends CCLayer {

	/**
	 * Transparent full-window layer that holds the sprites, the coin labels and the menu, so they
	 * move as one node; it is added to this layer at z 0.
	 */
	CCColorLayer mainView;
	
	/**
	 * Price labels are kept as fields, unlike the other labels, and each one sits 0.30 of a button
	 * height below its button's centre.
	 */
	CCLabel cost1000, cost3200, cost8000, cost20000, cost80000, cost150000, cost500000, cost1000000;
	/**
	 * purchaseCoins resets this to false before each request, and update pops the scene only while
	 * it is true.
	 */
	public boolean isBuying;
	
	public int coinCount = 0;
	
	/**
	 * Read in creatMainView; every position in the store is a fraction of this size.
	 */
	CGSize winSize;
	
	public CoinsView() {
		
		// A value of 0, which is also the default when the key is missing, means no purchase has
		// been recorded, so an interstitial ad is shown before the store is built.
		if(VegasSlotsActivity.Pref_Name.getInt("IsPurchased", 0) == 0)
		{
			VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
			activity.admobInterstitial();
		}
		creatUI();
	}

	void creatUI()
	{
		creatMainView();
	}
	
	void creatLoadingView()
	{
		
	}
	
	void creatConnectView() 
	{
		
	}
	
	void creatMainView()
	{
		//ADD MAIN VIEW 
		winSize = CCDirector.sharedDirector().winSize();
		// An alpha of 0 keeps the colour layer invisible, so it only groups its children and draws
		// nothing itself.
		mainView = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width / 2, winSize.height / 2);
		// Children are layered by z: the overlay at 0, the header, panel and menu at 1, the
		// caption at 2 and the button labels at 3.
		mainView.addChild(spBack, 0);
		
		CCSprite topheader = CCSprite.sprite("top_coin_header.png");
		topheader.setPosition(winSize.width / 2, winSize.height - 30);
		mainView.addChild(topheader, 1);
		CCSprite spBack2 = CCSprite.sprite("paytablebg@2x.png");
		spBack2.setPosition(winSize.width / 2, winSize.height / 2 - 40);
		mainView.addChild(spBack2, 1);
		
		// spTemp is never added to the scene; it is loaded only to read the button image height,
		// which sets the vertical offsets of every button's labels.
		CCSprite spTemp = CCSprite.sprite("buycoins@2x.png");
		float fHeight = spTemp.getContentSize().height;
		
		ccColor3B coinColor = ccColor3B.ccWHITE;
		ccColor3B coinColorBag = ccColor3B.ccWHITE;
		
		CCLabel lblCaption = CCLabel.makeLabel("STORE", "Helvetica", 30);
		lblCaption.setPosition(winSize.width * 0.5f, winSize.height * 0.95f);
		mainView.addChild(lblCaption, 2);
		lblCaption.setColor(ccColor3B.ccBLACK);
		
		// The handler is looked up from the method name string, so renaming actionClose or
		// purchaseCoins breaks the button without a compile error.
		CCMenuItemLabel btnClose = CCMenuItemLabel.item("Close", this, "actionClose");
		btnClose.setPosition(winSize.width * 0.05f, winSize.height * 0.95f);
		btnClose.setColor(ccColor3B.ccBLACK);
		
		//ROW 1
		CCMenuItemImage button1 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		// Row one puts its buttons at 19, 40, 61 and 82 percent of the width and 65 percent of the
		// height; row two repeats these columns at 32 percent.
		button1.setPosition(winSize.width * 0.19f, winSize.height * 0.65f);
		// The tag is the pack's coin amount, and it is the value purchaseCoins sends to the
		// activity, so it must match the amount label shown below the button.
		button1.setTag(1000);
		CCLabel lblBtn1 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		// Labels stack around the button centre: "Bag of" at +0.05 of the image height, the amount
		// at -0.10 and the price at -0.30, so a 200-pixel image gives offsets of +10, -20 and -60.
		lblBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn1, 3);
		lblBtn1.setColor(coinColorBag);
		CCLabel lblCoinBtn1 = CCLabel.makeLabel("1,000 Coins", "Helvetica",25);
		lblCoinBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn1, 3);
		lblCoinBtn1.setColor(coinColorBag);
		cost1000 = CCLabel.makeLabel("$0.99", "Helvetica",25);
		cost1000.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost1000, 3);
		cost1000.setColor(coinColor);
		
		
		CCMenuItemImage button2 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		button2.setPosition(winSize.width * 0.4f, winSize.height * 0.65f);
		button2.setTag(3200);
		CCLabel lblBtn2 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		lblBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn2, 3);
		lblBtn2.setColor(coinColorBag);
		CCLabel lblCoinBtn2 = CCLabel.makeLabel("3,200 Coins", "Helvetica",25);
		lblCoinBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn2, 3);
		lblCoinBtn2.setColor(coinColorBag);
		cost3200 = CCLabel.makeLabel("$1.99", "Helvetica",25);
		cost3200.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost3200, 3);
		cost3200.setColor(coinColor);
		
		
		CCMenuItemImage button3 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		button3.setPosition(winSize.width * 0.61f, winSize.height * 0.65f);
		button3.setTag(8000);
		CCLabel lblBtn3 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		lblBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn3, 3);
		lblBtn3.setColor(coinColorBag);
		CCLabel lblCoinBtn3 = CCLabel.makeLabel("8,000 Coins", "Helvetica",25);
		lblCoinBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn3, 3);
		lblCoinBtn3.setColor(coinColorBag);
		cost8000 = CCLabel.makeLabel("$4.99", "Helvetica",25);
		cost8000.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost8000, 3);
		cost8000.setColor(coinColor);
		
		
		CCMenuItemImage button4 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		button4.setPosition(winSize.width * 0.82f, winSize.height * 0.65f);
		button4.setTag(20000);
		CCLabel lblBtn4 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		lblBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn4, 3);
		lblBtn4.setColor(coinColorBag);
		CCLabel lblCoinBtn4 = CCLabel.makeLabel("20,000 Coins", "Helvetica",25);
		lblCoinBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn4, 3);
		lblCoinBtn4.setColor(coinColorBag);
		cost20000 = CCLabel.makeLabel("$10.99", "Helvetica",25);
		cost20000.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost20000, 3);
		cost20000.setColor(coinColor);
		
		//ROW 2
		CCMenuItemImage button5 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		button5.setPosition(winSize.width * 0.19f, winSize.height * 0.32f);
		button5.setTag(80000);
		CCLabel lblBtn5 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		lblBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn5, 3);
		lblBtn5.setColor(coinColorBag);
		CCLabel lblCoinBtn5 = CCLabel.makeLabel("80,000 Coins", "Helvetica",25);
		lblCoinBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn5, 3);
		lblCoinBtn5.setColor(coinColorBag);
		cost80000 = CCLabel.makeLabel("$29.99", "Helvetica",25);
		cost80000.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost80000, 3);
		cost80000.setColor(coinColor);
		
		CCMenuItemImage button6 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		button6.setPosition(winSize.width * 0.40f, winSize.height * 0.32f);
		button6.setTag(150000);
		CCLabel lblBtn6 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		lblBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn6, 3);
		lblBtn6.setColor(coinColorBag);
		CCLabel lblCoinBtn6 = CCLabel.makeLabel("150,000 Coins", "Helvetica",25);
		lblCoinBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn6, 3);
		lblCoinBtn6.setColor(coinColorBag);
		cost150000 = CCLabel.makeLabel("$49.99", "Helvetica",25);
		cost150000.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost150000, 3);
		cost150000.setColor(coinColor);
		
		CCMenuItemImage button7 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		button7.setPosition(winSize.width * 0.61f, winSize.height * 0.32f);
		button7.setTag(500000);
		CCLabel lblBtn7 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		lblBtn7.setPosition(CGPoint.ccpAdd(button7.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn7, 3);
		lblBtn7.setColor(coinColorBag);
		CCLabel lblCoinBtn7 = CCLabel.makeLabel("500,000 Coins", "Helvetica",25);
		lblCoinBtn7.setPosition(CGPoint.ccpAdd(button7.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn7, 3);
		lblCoinBtn7.setColor(coinColorBag);
		cost500000 = CCLabel.makeLabel("$69.99", "Helvetica",25);
		cost500000.setPosition(CGPoint.ccpAdd(button7.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost500000, 3);
		cost500000.setColor(coinColor);
		
		
		CCMenuItemImage button8 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
		button8.setPosition(winSize.width * 0.82f, winSize.height * 0.32f);
		button8.setTag(1000000);
		CCLabel lblBtn8 = CCLabel.makeLabel("Bag of", "Helvetica",25);
		lblBtn8.setPosition(CGPoint.ccpAdd(button8.getPosition(), CGPoint.ccp(0, 0.05f * fHeight)));
		mainView.addChild(lblBtn8, 3);
		lblBtn8.setColor(coinColorBag);
		CCLabel lblCoinBtn8 = CCLabel.makeLabel("1,000,000 Coins", "Helvetica",25);
		lblCoinBtn8.setPosition(CGPoint.ccpAdd(button8.getPosition(), CGPoint.ccp(0, -0.1f * fHeight)));
		mainView.addChild(lblCoinBtn8, 3);
		lblCoinBtn8.setColor(coinColorBag);
		cost1000000 = CCLabel.makeLabel("$99.99", "Helvetica",25);
		cost1000000.setPosition(CGPoint.ccpAdd(button8.getPosition(), CGPoint.ccp(0, -0.30f * fHeight)));
		mainView.addChild(cost1000000, 3);
		cost1000000.setColor(coinColor);
	
		CCMenuItemImage BtnRemoveAds = CCMenuItemImage.item("remove_Ads@2x.png", "remove_Ads@2x.png",this,"remove_Ads");
			
		// Anchoring at the bottom centre places the button's lower edge at 5 percent of the window
		// height, so the button extends upward from there.
		BtnRemoveAds.setAnchorPoint(0.5f, 0);
		BtnRemoveAds.setPosition(winSize.width * 0.7f, winSize.height * 0.05f);
		CCLabel lblremoveads = CCLabel.makeLabel("Remove Ads $0.99", "Helvetica",25);
		// Because of that anchor, this offset lifts the label 0.15 of a coin-button height above
		// the button's bottom edge.
		lblremoveads.setPosition(CGPoint.ccpAdd(BtnRemoveAds.getPosition(), CGPoint.ccp(0, 0.15f * fHeight)));
		// Added to this layer rather than to mainView, at z 3, so it draws above mainView, which
		// sits at z 0.
		addChild(lblremoveads, 3);
		lblremoveads.setColor(coinColorBag);
		
		//ADD MENU
		CCMenu menu = CCMenu.menu(button1, button2, button3, button4, button5, button6, button7, button8, btnClose, BtnRemoveAds);
		// With the menu at the origin, each item's position is read directly as window
		// coordinates.
		menu.setPosition(0, 0);
		mainView.addChild(menu, 1);
		
		mainView.setPosition(0, 0);
		addChild(mainView, 0);	
	}
	
	public void purchaseCoins(Object sender)
	{
		// When billing is not supported, the tap does nothing.
		if(BillingHelper.isBillingSupported())
		{		
			// the button tag holds the coin amount of the pack
			Bundle bundle = new Bundle();
			CCMenuItem button=(CCMenuItem)sender;
			bundle.putInt("BUYCOIN_KIND", button.getTag());
			
			VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
			Message msg = new Message();
			isBuying = false;
			bundle.putInt("BUYCOIN_KIND", button.getTag());
			msg.setData(bundle);
			
			// The activity reads the amount under BUYCOIN_KIND; for example, tapping the second
			// button sends 3200.
			activity.PurchaseCoin(msg);
		}
	}
	
	public void actionClose(Object sender)
	{
		// Returns to whichever scene is below the store on the director's stack.
		CCDirector.sharedDirector().popScene();
	}
	
	public void remove_Ads(Object sender){
		
		VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
		// This product id, together with request code 10001, is handed to the activity's helper,
		// which reports the result to mPurchaseFinishedListener.
		String SKU_PREMIUM	= "remove_ads";
		Log.d("Aphrodite Slots", "Upgrade button clicked; launching purchase flow for upgrade.");
		
		    try {
		    	// If the helper throws IllegalStateException, the catch logs the error and shows
		    	// an alert instead of letting the exception escape the tap handler.
		    	activity.mHelper.launchPurchaseFlow(activity, SKU_PREMIUM, 10001, activity.mPurchaseFinishedListener);
		    } catch (IllegalStateException e) {
		    	Log.e("Error : ", e.toString() );
		    	activity.alert("IAB helper is not set up. Can't perform operation: launchPurchaseFlow");
		    }
		 
		
	}
	
	/**
	 * Runs only if the layer has been scheduled for updates; each call pops the store while
	 * isBuying is true.
	 */
	public void update(float dt)
	{
		if(isBuying == true)
			CCDirector.sharedDirector().popScene();
	}
}
