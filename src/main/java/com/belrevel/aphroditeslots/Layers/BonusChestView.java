/*
 * Runs a bonus chest game under a top bar that shows coins, level, XP, a sound toggle and home and
 * coin-shop buttons. init waits one second, then loadPrize and shuffleDailyPrize1 take turns: each
 * shuffle opens every chest and reveals coins in one random chest. After four shuffles the chests
 * close and become tappable. A tap goes through prizeChest to checkIfWonPrize, which compares the
 * chest's tag with the last revealed position, pays any prize into the SharedPref "coins" and
 * "won" counters, and pops the scene 2.5 seconds later.
 */
package com.belrevel.aphroditeslots.Layers;

import com.belrevel.aphroditeslots.R;
import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.SharedPref;
import com.belrevel.aphroditeslots.common.SoundManager;

import java.util.Locale;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class BonusChestView extends CCLayer {
	private CCColorLayer mainView;
	CCMenuItem btnCoin;
	private CCMenuItemImage btnHome;
	private CCLabel lblAlert1;
	private CCNode lblAlert2;
	private CGSize winSize;
	private CCMenuItemImage btnBuyCoins;
	private CCMenuItemToggle m_btnSound;
	private CCSprite showLevel;
	/**
	 * How many coins addWinCoins has counted up so far toward currentWinCoins.
	 */
	private int coinsAdd;
	private CCSprite m_sprMenuTop;
	private CCSprite m_sprLogo;
	private CCLabel optionLvl;
	private CCLabel optionXP;
	private CCLabel displayCoins;
	/**
	 * Completed shuffles; when it reaches 4, loadPrize lets the player pick.
	 */
	private int prizeShuffleCounter;
	/**
	 * 1-based position of the coin chest from the latest shuffle, matching the chest tags 1..10.
	 */
	private int winPostion;
	final int N_BOX = 10;
	private CCMenuItemImage[] prizeChests = new CCMenuItemImage[N_BOX];
	/**
	 * True while addWinCoins is scheduled, so manageWin does not schedule it twice.
	 */
	private boolean addWinStatus;
	private int currentWinCoins;
	
	public BonusChestView() {
		setIsTouchEnabled(true);
		// creatUI must run first because init writes into the labels and the toggle that it
		// creates.
		creatUI();
		init();
	}
	
	private void init() {
		
		
			prizeShuffleCounter = 0;
			sortLevelBar();
			schedule("loadPrize", 1.0f);
			
			displayCoins.setString(String.format("%d",SharedPref.getIntValue("coins", 0)));
	    
		// Index 0 is the sound_on image and index 1 is sound_off, following the item order given
		// to CCMenuItemToggle in creatTopBar.
		if(SharedPref.getBooleanValue("sound", false)){
			m_btnSound.setSelectedIndex(0);
		}
		else {
			m_btnSound.setSelectedIndex(1);
		} 
		int xp = SharedPref.getIntValue("exp", 0);
		
		optionXP.setString(String.format("%d", xp));
		optionLvl.setString(returnLevel(xp));
		
		lblAlert1.setString("Tap a card to multiple win");
		
	
	}
	
	void creatUI() {
		creatBasicUI();
		creatMainView();
	}
	
	/** 
	 * Create the basic ui of the game.
	 */
	void creatBasicUI() {
		// Get the size of the view
		winSize = CCDirector.sharedDirector().winSize();
		
		// Create background layer.
		CCColorLayer background = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177,100), winSize.width, winSize.height);
		background.setPosition(0, 0);
		addChild(background,0);
		
		creatTopBar();
				
	}	
	/** 
	 * Create the top ui of the game.
	 */
	void creatTopBar() {
		m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
		m_sprMenuTop.setAnchorPoint(0,0.5f);
		// The anchor x is 0, so subtracting half the bar's width centres it horizontally.
		float fTopBar = CGRect.width(m_sprMenuTop.getBoundingBox()) / 2;
		m_sprMenuTop.setPosition(winSize.width / 2 - fTopBar,winSize.height * 0.9f);
		addChild(m_sprMenuTop,2);

		float fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox())/2;

		// Add home menu.
		btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png", this, "home");
		btnHome.setPosition(winSize.width * 0.11f,fTopBarHeight);
		

		// Add Coins view
		btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
		float fCoinBg = CGRect.width(btnCoin.getBoundingBox())/4;
		btnCoin.setAnchorPoint(0,0.5f);
		btnCoin.setScaleX(0.8f);
		btnCoin.setPosition(btnHome.getPosition().x + fCoinBg,fTopBarHeight);
		
		displayCoins = CCLabel.makeLabel("0", "Helvetica", 12);
		displayCoins.setPosition(winSize.width * 0.215f,fTopBarHeight);
		// The top-bar labels, sprites and menu are children of m_sprMenuTop, so their positions
		// are in that sprite's coordinates, not in screen coordinates.
		m_sprMenuTop.addChild(displayCoins,2);
		
		// Add main logo.
		m_sprLogo = CCSprite.sprite("logo@2x.png");
		m_sprLogo.setPosition(winSize.width * 0.48f, fTopBarHeight);
		m_sprMenuTop.addChild(m_sprLogo,0);
		
		lblAlert2 = CCLabel.makeLabel("Bonus Game", "Helvetica", 15);
		lblAlert2.setPosition(winSize.width * 0.48f, fTopBarHeight);
		m_sprMenuTop.addChild(lblAlert2,1);

		
		showLevel = CCSprite.sprite("level_0@2x.png");
		
		showLevel.setPosition(winSize.width * 0.731f, fTopBarHeight);
		
		m_sprMenuTop.addChild(showLevel,1);
		
		// Add Level & experience point
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 16);
		optionLvl.setPosition(winSize.width*0.68f,fTopBarHeight);
		m_sprMenuTop.addChild(optionLvl,2);
		optionLvl.setColor(ccColor3B.ccBLACK);

		optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
		optionXP.setPosition(winSize.width*0.76f,fTopBarHeight);
		m_sprMenuTop.addChild(optionXP,2);
		
		// Add sound menu.
		CCMenuItem btnSoundOn  = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
		CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
		m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn, btnSoundOff);
		m_btnSound.setPosition(winSize.width * 0.83f, fTopBarHeight);
		
		
		// Add all menu.
		CCMenu menu = CCMenu.menu(btnCoin, m_btnSound, btnHome); 
		menu.setPosition(0, 0);
		m_sprMenuTop.addChild(menu,1);
	}

	void creatMainView() {
		mainView = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		// display background
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width *0.5f, winSize.height * 0.5f);
		mainView.addChild(spBack,0);

		// display background
		spBack = CCSprite.sprite("allcoins@2x.png");
		spBack.setPosition(winSize.width *0.5f, winSize.height * 0.5f);
		mainView.addChild(spBack,1);

		// display background
		spBack = CCSprite.sprite("bonus_textarea@2x.png");
		spBack.setPosition(winSize.width *0.5f, winSize.height * 0.65f);
		mainView.addChild(spBack,1);
		
		// alert label
		lblAlert1 = CCLabel.makeLabel("Label", "Helvetica", 30);
		lblAlert1.setPosition(winSize.width *0.5f, winSize.height *0.65f);
		lblAlert1.setColor(ccColor3B.ccBLACK);
		mainView.addChild(lblAlert1, 5);
	

		// 10 Chest button
		CCMenu menu = CCMenu.menu();
		for (int i = 0; i < N_BOX; i++) {
			// Chests fill a 2-by-5 grid; e.g. i = 7 gives row 1 and col 2, so x = 0.50 of the
			// width and y = 0.19 of the height. Tags run from 1 to 10, so a tag minus one is the
			// array index.
			prizeChests[i] = CCMenuItemImage.item("chest@2x.png", "chest@2x.png", this, "prizeChest");
			int row = i / 5;
			int col = i % 5;
			prizeChests[i].setPosition(winSize.width * (0.16f +( 0.17f * col)), winSize.height *( 0.42f - row * 0.23f));
			prizeChests[i].setTag(i + 1);
			mainView.addChild(prizeChests[i], 1);
			menu.addChild(prizeChests[i]);
		}
		menu.setPosition(0,0);
		mainView .addChild(menu, 1);
		
		mainView.setPosition(0, 0);
		addChild(mainView,0);
	}
	
	
	// Sorts the level bar according to the current experience point.
	private void sortLevelBar() {
		String item;
		// The fractional part of the level formula picks the progress image; exp 0 gives
		// (25+25)/50 = 1.00. exp 100 gives about 128.08/50 = 2.56, so p = 56 and the image is
		// "level_6".
		float fValue = (25.0f + (float) Math.sqrt(SharedPref.getIntValue("exp", 0) * 100 + 625)) / 50.0f;
		
		 // Locale.US keeps '.' as the decimal separator, so the loop below finds the two digits
		 // after it.
		 String str = String.format(Locale.US, "%.2f",fValue);
		 
		 int p=0;
		 for(int i=0; i < str.length();i++){
			 char c= str.charAt(i);
			 if(c=='.'){
				 p = Integer.valueOf(str.substring(i + 1));
			     break;
			 }
		 }
		if(p < 10){
			item = "1";
		}
		else if(p < 20){
			item = "2";
		}
		else if(p < 30){
			item = "3";
		}
		else  if(p < 40){
			item = "4";
		}
		else  if(p < 50){
			item = "5";
		}
		else  if(p < 60){
			item = "6";
		}
		else  if(p < 70){
			item = "7";
		}
		else  if(p < 80){
			item = "8";
		}
		else  if(p < 90){
			item = "9";
		}
		else  {
			item = "full";
		}
		
		CCSprite image = CCSprite.sprite(String.format("level_%s@2x.png",item));
		// Only the texture is taken from the new sprite, so showLevel keeps its position and
		// parent.
		showLevel.setTexture(image.getTexture());
	}
	
	// Adds the winning coins to the current coins.
	public void addWinCoins(float dt) {
		// Each tick adds one coin to "coins" and "won" and updates the label. When coinsAdd
		// reaches the target, the timer stops and the counters reset.
		if(coinsAdd == currentWinCoins){
			unschedule("addWinCoins");
			if(SharedPref.getBooleanValue("sound", false))
				SoundManager.sharedSoundManager().playEffect(R.raw.coindrop);
			currentWinCoins = 0;
			addWinStatus = false;
		}
		else {
			int currentWon = SharedPref.getIntValue("won", 0);
			currentWon += 1;
			SharedPref.putValue("won", currentWon);
			
			int currentCoins = SharedPref.getIntValue("coins", 0);
			currentCoins += 1;
			SharedPref.putValue("coins", currentCoins);
			displayCoins.setString(String.format("%d",currentCoins));
			coinsAdd += 1;
		}
	}
	
	// Manage the total coins
	private void manageWin(int winAmount){
		 // Above 30, everything except the last 30 coins is credited at once and those 30 are
		 // counted up; e.g. 250 credits 220 immediately and counts 30. Amounts of 30 or less are
		 // all counted up.
		 if(winAmount > 30){
				int currentWon = SharedPref.getIntValue("won", 0);
				currentWon +=  winAmount - 30;
				SharedPref.putValue("won", currentWon);
				
				int currentCoins = SharedPref.getIntValue("coins", 0);
				currentCoins +=  winAmount - 30;
				SharedPref.putValue("coins", currentCoins);
				displayCoins.setString(String.format("%d",currentCoins));
				
				currentWinCoins += 30;
				coinsAdd = 0;
				// The last 30 coins are counted up one by one.
				if(addWinStatus == false){
					schedule("addWinCoins", 0.001f);
				}
				addWinStatus = true;
			}
			else {
				currentWinCoins += winAmount;
				coinsAdd = 0;
				if(addWinStatus == false){
					schedule("addWinCoins", 0.001f);
					addWinStatus = true;
				}
			}
	}
	
	// Resets the chests, then either lets the player pick or shuffles again.
	public void loadPrize(float dt)
	{
		// Unscheduling at once makes this a one-shot timer; shuffleDailyPrize1 and closeBonus
		// follow the same pattern.
		unschedule("loadPrize");
	
		for (int i = 0; i <N_BOX; i++) {
			prizeChests[i].setNormalImage(CCSprite.sprite("chest@2x.png"));
			prizeChests[i].setIsEnabled(false);
		}
		// The cycle is loadPrize (all chests closed), then 0.4 s later a shuffle (all open, one
		// with coins), then 0.5 s later loadPrize again. On the fourth pass winPostion stays from
		// the last shuffle while every chest shows closed.
		if (prizeShuffleCounter == 4) {
			lblAlert1.setString("Tap the box with the gold in!");
			for (int i = 0; i < N_BOX; i++) {
				prizeChests[i].setIsEnabled(true);
			}
			return;
		} else {
			schedule("shuffleDailyPrize1", 0.4f);
		}
		
	}
	
	
	/**
	 * Shuffles the prize.
	 * @param dt : Time interval of the updating shuffle prize.
	 */
	public void shuffleDailyPrize1(float dt) {
		unschedule("shuffleDailyPrize1");
		prizeShuffleCounter++;
		winPostion = 0;
		for (int i = 0; i < N_BOX; i++) {
			prizeChests[i].setNormalImage(CCSprite.sprite("chest_open@2x.png"));
			prizeChests[i].setIsEnabled(false);
		}

		// The index is always 0 to 9.
		int shuffleWin1 = (int) ((Math.random()* 100.0) % 10.0);
		prizeChests[shuffleWin1].setNormalImage(CCSprite.sprite("chest_open_coins@2x.png"));
		// Stored 1-based so it compares directly with the tapped chest's tag.
		winPostion = shuffleWin1 + 1;
		schedule("loadPrize", 0.5f);
	}
	
	// Chek the prize posistion if win the coins prize 
	void checkIfWonPrize(int idx) {
		boolean wonPrize = false;
		// idx is the tapped chest's tag, 1 to 10; the player wins only by tapping the chest shown
		// with coins on the last shuffle.
		if (winPostion == idx) {
			wonPrize = true;
			prizeChests[idx - 1].setNormalImage(CCSprite.sprite("chest_open_coins@2x.png"));
		} else {
			prizeChests[idx - 1].setNormalImage(CCSprite.sprite("chest_open@2x.png"));
		}
		
		
		if (wonPrize) {
			
			// Base r from 0 to 9: 0 becomes 100, otherwise r*10. It is multiplied by 5 when the
			// balance is under 100, then a second draw from 0 to 9 adds draw*50. E.g. r = 3,
			// balance 500, second draw 2 gives 30 + 100 = 130.
			int randomWin = (int) ((Math.random() * 100.0) % 10.0);
			if (randomWin == 0) {
				randomWin = 100;
			} else {
				randomWin *= 10;
			}
			
			if (SharedPref.getIntValue("coins", 0) < 100) { // If the currency is less than 100
				randomWin *= 5;
			}
			
			int randomWin2 = (int) ((Math.random()* 100.0) % 10.0);
			randomWin2 = randomWin2 * 5 * 10;
			randomWin += randomWin2;
			coinsAdd = 0;
			lblAlert1.setString(String.format("%d coins won!",randomWin));
			manageWin(randomWin);
		} else {
			lblAlert1.setString("That's the wrong box!");
		}
		
		// Scheduled for both a win and a miss, so the layer always closes 2.5 s after a tap.
		schedule("closeBonus", 2.5f);
	}
	
	// Prize click event handler
	public void prizeChest(Object sender) {
		checkIfWonPrize(((CCMenuItemImage)sender).getTag());
		// Disabling every chest after the tap allows a single pick.
		for (int i = 0; i < N_BOX; i++) {
			prizeChests[i].setIsEnabled(false);
		}
	}
	
	// Returns the level according to the experience point.
	private String returnLevel(int exp){
		// Same formula as sortLevelBar, floored: exp 0 gives level 1 and exp 100 gives 2.56, so
		// level 2.
		float e = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
		int lvl = (int)Math.floor(e);
		return  String.format("%d", lvl);
	}
	
	// Back the previous screen
	public void closeBonus(float dt){
		unschedule("closeBonus");
		// popScene returns to the scene that lies under this one on the director's stack.
		CCDirector.sharedDirector().popScene();
	}
	
	/** 
	 * Proceed jump to home menu.
	 * @param sender : The sender that calls this method.
	 */
	public void home(Object sender) {
		Macros.REPLACE_LAYER(this,new MainMenuLayer());
	}
	
	/**
	 * Proceed view coins screen
	 * @param sender : The sender that calls this method.
	 * @see CoinsView
	 */
	public void coinsView(Object sender)
	{	
			CCScene scene = CCScene.node();
			scene.addChild(new CoinsView());
			// pushScene keeps this scene on the stack beneath CoinsView.
			CCDirector.sharedDirector().pushScene(scene);	
		
	}
	
	public void sound(Object sender){
		// Flips the stored flag and sets the toggle index to match it: 1 (off image) when sound is
		// turned off, 0 when it is turned on.
		if(SharedPref.getBooleanValue("sound", false)){
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		}
		else{
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
	}
}
