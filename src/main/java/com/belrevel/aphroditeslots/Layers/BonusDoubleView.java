/*
 * Runs a bonus round in which the player picks one of three face-down cards hiding the multipliers
 * 2, 5 and 10 in random order, and multiplies the stored "lastWin" by the chosen one. The
 * constructor builds the top bar and card view first, then init shuffles the cards and fills the
 * coin, level and XP displays from SharedPref. A card tap either shows a skull when the stored
 * "won" exceeds "bet", or reveals the multiplier and hands the product to manageWin. manageWin
 * credits coins partly at once and partly through the scheduled addWinCoins tick. In both cases
 * closeBonus pops the scene 2.5 seconds after the tap.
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
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class BonusDoubleView extends CCLayer {
	
	/**
	 * True while addWinCoins is scheduled; manageWin checks it so the tick is never scheduled
	 * twice.
	 */
	boolean addWinStatus;
	/**
	 * Number of coins the addWinCoins tick has to credit one by one; coinsAdd counts those already
	 * credited, and the tick stops when the two are equal.
	 */
	int currentWinCoins;
	int coinsAdd;
	
	/**
	 * Multipliers behind the cards tagged 1, 2 and 3; init gives each a different one of 2, 5 and
	 * 10.
	 */
	int card1;
	int card2;
	int card3;
	
	private CCSprite showLevel;
	private CCColorLayer mainView;
	private CGSize winSize;
	private CCSprite m_sprMenuTop;		//top menu bar
	private CCMenuItemToggle m_btnSound;	 //typical sound on/off button
	private CCSprite m_sprLogo;
	
	private CCMenuItemImage prizeChest1;
    private CCMenuItemImage prizeChest2;
    private CCMenuItemImage prizeChest3;
	private CCLabel lblAlert1;
	private CCLabel lblAlert2;
	private CCMenuItemImage btnBuyCoins; 
	private CCMenuItemImage btnHome; 

	private CCLabel displayCoins;
	CCMenuItem btnCoin;
	
	private CCLabel optionLvl;
	private CCLabel optionXP;
	
	/**
	 * creatUI must run before init, because init writes into the labels, the sound toggle and the
	 * level sprite that creatUI creates.
	 */
	public BonusDoubleView() {
		this.setIsTouchEnabled( true );
		creatUI();
		init();
	}
	
	private void init() {
		// A random 0..99 reduced mod 3 picks card1's multiplier, and the nested draw mod 2 orders
		// the other two, giving one of six arrangements.
		int randomWin = (int)((float)Math.random()*100) % 3;
		if(randomWin == 0) {
			card1 = 2;
			randomWin = (int)((float)Math.random()*100) % 2;
			if(randomWin == 0) {
				card2 = 5;
				card3 = 10;
			}
			else {
				card2 = 10;
				card3 = 5;
			}
		}
		else if(randomWin == 1) {
			card1 = 5;
			randomWin = (int)((float)Math.random()*100) % 2;
			if(randomWin == 0) {
				card2 = 10;
				card3 = 2;
			}
			else {
				card2 = 2;
				card3 = 10;
			}
		}
		else {
			card1 = 10;
			randomWin = (int)((float)Math.random()*100) % 2;
			if(randomWin == 0) {
				card2 = 2;
				card3 = 5;
			}
			else {
				card2 = 5;
				card3 = 2;
			}
		}
		
		sortLevelBar();
		displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
		
		// Keeps the toggle showing the stored setting: index 0 is the sound-on image and 1 the
		// sound-off image.
		if(SharedPref.getBooleanValue("sound", false)) {
			m_btnSound.setSelectedIndex( 0 ); //in this case, 0 will use the first menu item
		} else {
			m_btnSound.setSelectedIndex( 1 ); //in this case, 1 will use the second menu item
		}
		
		int xp = SharedPref.getIntValue("exp", 0);
		optionXP.setString(String.format("%d", xp));
		optionLvl.setString(returnLevel(xp));
		
		// lblAlert1 here is the main view label, because creatMainView reassigned the field after
		// creatTopBar had created the top-bar one.
		lblAlert1.setString("Tap a card to multiple win");
	}
	
	void creatUI() {
		creatBasicUI();
		
		creatMainView();
	}
	
	void creatBasicUI() {
		winSize = CCDirector.sharedDirector().winSize();
		CCColorLayer bgLayer = CCColorLayer.node(ccColor4B.ccc4(166, 174, 177, 100), winSize.width, winSize.height);
		bgLayer.setPosition(0.0f, 0.0f);
		addChild(bgLayer, 0);
		
		creatTopBar();
	}
	
	void creatTopBar() {
		// The bar is anchored at its left edge, so its x is moved back by half its width to center
		// it on screen.
		m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
        m_sprMenuTop.setAnchorPoint( 0, .5f );
        float fHalfTopBarWidth = CGRect.width(m_sprMenuTop.getBoundingBox()) / 2;

		
        m_sprMenuTop.setPosition(winSize.width / 2 - fHalfTopBarWidth, winSize.height * .9f);
        addChild(m_sprMenuTop, 2);
        float fHalfTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2;
        
        // Items and labels added to the bar use its local coordinates, so half the bar height puts
        // them on its vertical midline.
        btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png", this, "home");
        btnHome.setPosition(winSize.width * 0.11f, fHalfTopBarHeight);
        
        btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
        // The coin button is placed a quarter of its own width to the right of the home button.
        float fCoinBg = CGRect.width(btnCoin.getBoundingBox()) / 4;
        btnCoin.setAnchorPoint(0, 0.5f);
        btnCoin.setScaleX(0.8f);
        btnCoin.setPosition(btnHome.getPosition().x + fCoinBg, fHalfTopBarHeight);
        
		displayCoins = CCLabel.makeLabel("0", "Helvetica", 12);
		displayCoins.setPosition(winSize.width * 0.215f, fHalfTopBarHeight);
		m_sprMenuTop.addChild(displayCoins, 2);
        
        m_sprLogo = CCSprite.sprite("logo@2x.png");
        m_sprLogo.setPosition(winSize.width * 0.48f, fHalfTopBarHeight);
		m_sprMenuTop.addChild(m_sprLogo, 0);
        
        lblAlert1 = CCLabel.makeLabel("Bonus Game", "Helvetica", 15);
        lblAlert1.setPosition(winSize.width * 0.48f, fHalfTopBarHeight);
		m_sprMenuTop.addChild(lblAlert1, 1);
		
        lblAlert2 = CCLabel.makeLabel("Bonus Game", "Helvetica", 15);
        lblAlert2.setPosition(winSize.width * 0.48f, fHalfTopBarHeight);
		m_sprMenuTop.addChild(lblAlert2, 1);
		
		showLevel = CCSprite.sprite("level_0@2x.png");
		showLevel.setPosition(winSize.width * 0.731f, fHalfTopBarHeight);
		m_sprMenuTop.addChild(showLevel, 1);
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 16);
		optionLvl.setPosition(winSize.width * 0.68f, fHalfTopBarHeight);
		m_sprMenuTop.addChild(optionLvl, 2);
		optionLvl.setColor(ccColor3B.ccBLACK);
		optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
		optionXP.setPosition(winSize.width * 0.76f, fHalfTopBarHeight);
		m_sprMenuTop.addChild(optionXP, 2);
		
		CCMenuItem onClip = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png" );
        CCMenuItem offClip = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png" );
        m_btnSound = CCMenuItemToggle.item( this, "sound", onClip, offClip );
        m_btnSound.setPosition(winSize.width * 0.83f, fHalfTopBarHeight);

        // With the menu at the origin, each item's position is read directly in bar coordinates.
        CCMenu menu = CCMenu.menu(btnCoin, m_btnSound, btnHome);
        menu.setPosition( 0, 0 );
        m_sprMenuTop.addChild(menu, 1);
	}
	
	void creatMainView() {
		// A fully transparent layer that only groups the overlay art, the text area and the cards.
		mainView = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
        mainView.addChild(spBack, 0);
        
        spBack = CCSprite.sprite("allcoins@2x.png");
		spBack.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
        mainView.addChild(spBack, 1);
        
        spBack = CCSprite.sprite("bonus_textarea@2x.png");
		spBack.setPosition(winSize.width * 0.5f, winSize.height * 0.65f);
        mainView.addChild(spBack, 1);
        lblAlert1 = CCLabel.makeLabel("Label", "Helvetica", 30);
        lblAlert1.setPosition(winSize.width * 0.5f, winSize.height * 0.65f);
        lblAlert1.setColor(ccColor3B.ccBLACK);
		mainView.addChild(lblAlert1, 5);
		
        prizeChest1= CCMenuItemImage.item("design_card@2x.png", "design_card@2x.png", this, "prizeChest");
		prizeChest1.setPosition(winSize.width * 0.25f, winSize.height * 0.35f);
		// Tags 1 to 3 tell prizeChest which card was tapped and which of card1..card3 it reveals.
		prizeChest1.setTag(1);

        prizeChest2= CCMenuItemImage.item("design_card@2x.png", "design_card@2x.png", this, "prizeChest");
		prizeChest2.setPosition(winSize.width * 0.5f, winSize.height * 0.35f);
		prizeChest2.setTag(2);
		
		prizeChest3 = CCMenuItemImage.item("design_card@2x.png", "design_card@2x.png", this, "prizeChest");
		prizeChest3.setPosition(winSize.width * 0.75f, winSize.height * 0.35f);
		prizeChest3.setTag(3);
		CCMenu outter = CCMenu.menu(prizeChest1, prizeChest2, prizeChest3);
		outter.setPosition(0, 0);
		mainView.addChild(outter, 1);
		
		mainView.setPosition(0.0f, 0.0f);
		addChild(mainView, 0);
	}
	
	private void sortLevelBar() {
		// x is the level as a real number: exp 0 gives sqrt(625)=25 and x=1.00, and exp 50 gives
		// sqrt(5625)=75 and x=2.00.
		float x = (25+(float) Math.sqrt(SharedPref.getIntValue("exp", 0) * 100 + 625)) / 50;
		String post = "";
		// Locale.US keeps '.' as the separator so the scan below finds it; the two digits after it
		// become f, the progress into the current level in hundredths.
		String fString = String.format(Locale.US, "%.2f", x);
		int f = 0;
		for (int i = 0; i < fString.length(); i++) {
			if(fString.charAt(i) == '.') {
				post = fString.substring(i+1);
				f = Integer.valueOf(post);
				break;
			}
		}
		
		// Each tenth of progress selects a fill image: exp 24 gives sqrt(3025)=55, x=1.60 and
		// f=60, so "level_7" is shown, and 90 or more shows "level_full".
		if(f < 10) { 
			post = "1";
		}
		else if(f < 20) {
			post = "2";
		}
		else if(f < 30) {
			post = "3";
		}
		else if(f < 40) {
			post = "4";
		}
		else if(f < 50) {
			post = "5";
		}
		else if(f < 60) {
			post = "6";
		}
		else if(f < 70) {
			post = "7";
		}
		else if(f < 80) {
			post = "8";
		}
		else if(f < 90) {
			post = "9";
		}
		else {
			post = "full";
		}
		
		CCSprite temp =  CCSprite.sprite(String.format("level_%s@2x.png", post));
		// Only the texture is taken from the temporary sprite, so showLevel keeps its position and
		// parent.
		showLevel.setTexture(temp.getTexture());
	}
	
	/**
	 * Scheduled tick: each call credits one coin to both "won" and "coins" and refreshes the
	 * display until coinsAdd reaches currentWinCoins. It then unschedules itself, plays the drop
	 * sound if sound is on, and resets the counters.
	 */
	public void addWinCoins(float delta) {
		if(coinsAdd == currentWinCoins) {
			unschedule("addWinCoins");
			if(SharedPref.getBooleanValue("sound", false)) {
				SoundManager.sharedSoundManager().playEffect(R.raw.coindrop);
			}
			currentWinCoins = 0;
			addWinStatus = false;
		}
		else {
			int nCoins = SharedPref.getIntValue("won", 0);
			nCoins ++;
			SharedPref.putValue("won", nCoins);
			nCoins = SharedPref.getIntValue("coins", 0);
			nCoins ++;
			SharedPref.putValue("coins", nCoins);
			displayCoins.setString(String.format("%d", nCoins));
			coinsAdd ++;
		}
	}
	
	private void manageWin(int currentWin) {
		// Wins over 30 are split: the excess is credited at once and only 30 coins are counted up
		// by the tick, so a win of 60 adds 30 immediately and 30 one by one.
		if(currentWin > 30) {
			int nCoins = SharedPref.getIntValue("won", 0);
			nCoins += currentWin - 30;
			SharedPref.putValue("won", nCoins);
			nCoins = SharedPref.getIntValue("coins", 0);
			nCoins += currentWin - 30;
			SharedPref.putValue("coins", nCoins);
			displayCoins.setString(String.format("%d", nCoins));
			currentWinCoins += 30;
			coinsAdd = 0;
			if(addWinStatus == false) {
				schedule("addWinCoins", 0.001f);
			}
			addWinStatus = true;
		}
		else {
			// Wins of 30 or less are counted up entirely by the tick.
			currentWinCoins += currentWin;
			coinsAdd = 0;
			if(addWinStatus == false) {
				schedule("addWinCoins", 0.001f);
				addWinStatus = true;
			}
		}
	}
	
	public void prizeChest(Object sender) {
		CCMenuItemImage rtImg = (CCMenuItemImage)sender;
		// The tag set in creatMainView, 1 to 3.
		int hitvalue = rtImg.getTag();
		 
		
		int won = SharedPref.getIntValue("won", 0);
		int bet = SharedPref.getIntValue("bet", 0);
        
		// When the stored "won" total is above the stored "bet", the tapped card shows a skull and
		// no coins are credited; the cards are disabled only in the other branch.
		if(won > bet) {
			if(hitvalue == 1) {
		        prizeChest1.setNormalImage(CCSprite.sprite("design_xnowin@2x.png"));
			}
			else if(hitvalue == 2) {
				prizeChest2.setNormalImage(CCSprite.sprite("design_xnowin@2x.png"));
			}
			else {
				prizeChest3.setNormalImage(CCSprite.sprite("design_xnowin@2x.png"));
			}
			lblAlert1.setString("Hit a Skull! No Win");
		}
		else {
			if(hitvalue == 1) {
		        // The picked card stays fully opaque and the other two are dimmed to 80 out of
		        // 255.
		        prizeChest1.setOpacity(255);
		        prizeChest2.setOpacity(80);
		        prizeChest3.setOpacity(80);
				prizeChest1.setNormalImage(CCSprite.sprite(String.format("design_x%d@2x.png", card1)));
			}
			else if(hitvalue == 2) {
		        prizeChest2.setOpacity(255);	
		        prizeChest1.setOpacity(80);
		        prizeChest3.setOpacity(80);
				prizeChest2.setNormalImage(CCSprite.sprite(String.format("design_x%d@2x.png", card2)));
			}
			else {
		        prizeChest3.setOpacity(255);	
		        prizeChest1.setOpacity(80);
		        prizeChest2.setOpacity(80);
				prizeChest3.setNormalImage(CCSprite.sprite(String.format("design_x%d@2x.png", card3)));
			}
			
			int currentWin = SharedPref.getIntValue("lastWin", 0);
			// For example, lastWin 12 on a card holding 5 gives 60, and the label reads "12 x 5 =
			// Win 60".
			currentWin = currentWin * ((hitvalue == 1) ? card1 : ((hitvalue == 2) ? card2 : card3));
			
			lblAlert1.setString(String.format("%d x %d = Win %d", SharedPref.getIntValue("lastWin", 0),
					((hitvalue == 1) ? card1 : ((hitvalue == 2) ? card2 : card3)), currentWin));
			manageWin(currentWin);
			// Disabling all three cards stops a second pick in this round.
			prizeChest1.setIsEnabled(false);
			prizeChest2.setIsEnabled(false);
			prizeChest3.setIsEnabled(false);
		}
		
		// Both branches close the round 2.5 seconds after the tap.
		schedule("closeBonus", 2.5f);
	}
	
	private String returnLevel(int exp) {
		// Floor of the inverse of exp = ((50*level - 25)^2 - 625) / 100: exp 49 gives x of about
		// 1.99 and level 1, while exp 50 gives exactly 2.
		float x = (25+(float) Math.sqrt(exp * 100 + 625)) / 50;
		int a = (int) Math.floor(x);
		return String.format("%d", a);
	}
	
	public void closeBonus(float delta) {
		// Unscheduled first so the callback fires only once, then popScene returns to the scene
		// that pushed this one.
		unschedule("closeBonus");
		CCDirector.sharedDirector().popScene();
	}
	
	public void home(Object sender) {
		Macros.REPLACE_LAYER(this, new MainMenuLayer());	
	}
	
	public void coinsView(Object sender) {
		 // The coins view is pushed rather than swapped in, so popping its scene comes back to
		 // this round.
		 CCScene pScene = CCScene.node();
		 pScene.addChild(new CoinsView());
		 CCDirector.sharedDirector().pushScene(pScene);
	}
	
	public void sound(Object sender)
	{
		// Flips the stored setting and sets the toggle index to match it, 0 for on and 1 for off.
		if(SharedPref.getBooleanValue("sound", false)) {
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex( 1 ); //in this case, 1 will use the second menu item
		}
		else {
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex( 0 ); //in this case, 0 will use the first menu item	
		}
	}
}
