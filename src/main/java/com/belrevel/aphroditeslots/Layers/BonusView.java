/*
 * Shows a bonus wheel screen as a cocos2d layer: a top bar with coins, level, experience and sound
 * controls, over a wheel with a Spin button. The constructor builds every node first and then
 * fills the labels from the SharedPref keys "coins", "exp" and "sound". Spin picks a random target
 * sector and schedules moveWheel, which turns the wheel 2 degrees per tick. Once the wheel has
 * wrapped past 360 and reaches the target, moveWheel credits the win through manageWin and
 * addWinCoins. It then schedules finishedSpin, which pops this scene three seconds later.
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

public class BonusView extends CCLayer {
	
	private CCColorLayer mainView;//All elements of the main view are added here 
	private CCSprite m_sprLogo;
	private CCSprite spinner;
	private CCSprite m_sprMenuTop;
	private CCMenuItemToggle m_btnSound;
	private CCMenuItemImage btnHome, btnBuyCoins;
	CCMenuItem btnCoin;
	private CCLabel lblAlert2, lblAlert1;//lblAlert1 Used to alert player
	private CCLabel optionLvl, optionXP;
	private CCSprite showLevel;
	private CCLabel displayCoins;
	private CGSize winSize;
	private CCMenuItemImage spinWheelButton;
	/**
	 * degreesWheel is the wheel angle, wrapped at 360; amountToSpin is degrees added per tick;
	 * spinTimes counts wraps starting from 1; coinsAdd counts coins credited so far in the current
	 * one-by-one run.
	 */
	private int degreesWheel, amountToSpin, spinTimes, coinsAdd;
	/**
	 * Target angle, a multiple of 22.5 from 22.5 to 360, matching sector numbers 1 to 16.
	 */
	private float wheelSpinTo;
	private int winValue;
	/**
	 * Coins still to credit one per tick by addWinCoins; coinsAdd counts up until it equals this
	 * value.
	 */
	private int currentWinCoins;
	/**
	 * True while addWinCoins is scheduled, so manageWin does not schedule it a second time.
	 */
	private boolean addWinStatus;
	public BonusView() {
		super();
		
		//Enable touch
		setIsTouchEnabled(true);

		//Create UI
		creatUI();
		
		//Init UI
		init();
	}
	 //-------------------------------------------------------
	private void init(){
		
		winValue = 0;
		sortLevelBar();
		displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
		// Toggle index 0 is the sound-on image and 1 the sound-off image, in the order passed in
		// creatTopBar; a missing setting counts as off.
		if(SharedPref.getBooleanValue("sound", false)){
			m_btnSound.setSelectedIndex(0);
		}
		else{
			m_btnSound.setSelectedIndex(1);
		}
		int xp = SharedPref.getIntValue("exp", 0);
		optionXP.setString(String.format("%d", xp));
		optionLvl.setString(returnLevel(xp));
	}

	// Create all layers
	// gray background layer, top bar and main view.
	void creatUI() {
		creatBasicUI();
		creatMainView();
	}
	// Gray background layer covering winSize
	// and the top bar on top of it
	void creatBasicUI() {
		winSize = CCDirector.sharedDirector().winSize();

		CCColorLayer grayLayer = CCColorLayer.node(ccColor4B.ccc4(166, 174,
				177, 100), winSize.width, winSize.height);
		grayLayer.setPosition(0, 0);
		
		// The semi-transparent gray layer sits at z 0, under the top bar, which is added at z 2.
		addChild(grayLayer, 0);
		//add top bar
		creatTopBar();
	}
	//All visual aspects of the top bar are made here.
		void creatTopBar(){
			m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
			m_sprMenuTop.setAnchorPoint(0, .5f);
			
			// With anchor x at 0, placing the bar at half the window width minus half the bar
			// width centers it horizontally.
			float fTopBar = CGRect.width(m_sprMenuTop.getBoundingBox()) / 2;
			
			m_sprMenuTop.setPosition(winSize.width / 2 - fTopBar, winSize.height * .9f);
			addChild(m_sprMenuTop, 2);
			
			// Half the bar height is the vertical middle in the bar's own coordinates; the labels
			// and the menu at (0,0) are children of the bar, so they use it as their y.
			float	fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2;
			
			//Home Button
			btnHome = CCMenuItemImage.item("home@2x.png","home@2x.png", this, "home");
			btnHome.setPosition(winSize.width * .11f ,fTopBarHeight);
			
			//coin bg button
			btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png", this, "coinsView");
			
			//Create a handy float from the coin button's width / 4
			float fCoinBg = CGRect.width(btnCoin.getBoundingBox()) / 4;
			
			btnCoin.setAnchorPoint(0,.5f);
			btnCoin.setScaleX(.8f);
			
			// Places the coin button a quarter of its unscaled width to the right of the home
			// button's x.
			btnCoin.setPosition(btnHome.getPosition().x + fCoinBg ,fTopBarHeight);
				
			//Display coins currentSector held by player
			displayCoins = CCLabel.makeLabel("0", "Helvetica", 12);
			displayCoins.setPosition(winSize.width * .215f, fTopBarHeight);
			m_sprMenuTop.addChild(displayCoins, 2);
			//Logo
			m_sprLogo = CCSprite.sprite("logo@2x.png");
			m_sprLogo.setPosition(winSize.width * .48f, fTopBarHeight);
			m_sprMenuTop.addChild(m_sprLogo, 0);
			lblAlert2 = CCLabel.makeLabel("Bonus Game", "Helvetica", 15);
			lblAlert2.setPosition(winSize.width * .48f, fTopBarHeight);
			
			m_sprMenuTop.addChild(lblAlert2, 1);
			//Level img
			showLevel =  CCSprite.sprite("level_0@2x.png");
			showLevel.setPosition(winSize.width * .731f,fTopBarHeight);
			m_sprMenuTop.addChild(showLevel, 1);
			//Label for current level
			optionLvl = CCLabel.makeLabel("33", "Helvetica", 16);
			optionLvl.setPosition(winSize.width * .680f, fTopBarHeight);
			m_sprMenuTop.addChild(optionLvl, 2);
			//set color to black
			optionLvl.setColor(ccColor3B.ccBLACK);
			//Label for Exp points
			
			optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
			optionXP.setPosition(winSize.width * .760f, fTopBarHeight);
			m_sprMenuTop.addChild(optionXP, 2);
			
			CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
			CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
			
			//Sound Button
			m_btnSound = CCMenuItemToggle.item(this,"sound", btnSoundOn, btnSoundOff);
			m_btnSound.setPosition(winSize.width * .83f, fTopBarHeight);
			
			//Add buttons to menu
			CCMenu btn_menu = CCMenu.menu(btnCoin, m_btnSound, btnHome);
			
			btn_menu.setPosition(0, 0);
			
			m_sprMenuTop.addChild(btn_menu, 1);
		}
	// Main view which contains game components.
	void creatMainView() {
		// A fully transparent full-window layer that only groups the wheel nodes; z orders rise
		// from the background at 0 to the alert label at 5.
		mainView = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width,	winSize.height);
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width * .5f, winSize.height * .5f);
		mainView.addChild(spBack, 0);
		
		CCSprite spBack1 = CCSprite.sprite("allcoins@2x.png");
		spBack1.setPosition(winSize.width * .5f, winSize.height * .5f);
		mainView.addChild(spBack1, 1);
				
		spinner = CCSprite.sprite("spinner@2x.png");
		spinner.setPosition(winSize.width * .5f, winSize.height * .04f);
		mainView.addChild(spinner, 1);		
		
		CCSprite spBonusWintext = CCSprite.sprite("bonus_wintext@2x.png");
		spBonusWintext.setPosition(winSize.width / 2, winSize.height * .74f);
		mainView.addChild(spBonusWintext, 1);
		
		lblAlert1 = CCLabel.makeLabel("Tap 'Spin' for Bonus", "Helvetica", 30.0f);
		lblAlert1.setPosition(winSize.width * .5f, winSize.height * .79f);
		
		lblAlert1.setColor(ccColor3B.ccBLACK);
		
		mainView.addChild(lblAlert1, 5);
		
		CCSprite spBottom = CCSprite.sprite("menu_bottom@2x.png");
		spBottom.setPosition(winSize.width *.5f, 0);
		mainView.addChild(spBottom, 3);
		
		spinWheelButton = CCMenuItemImage.item("spin.png", "spin.png", this, "spin");
		spinWheelButton.setPosition(winSize.width *.5f, winSize.height * .07f);
		mainView.addChild(spinWheelButton, 3);
		CCLabel lblSpin = CCLabel.makeLabel("Spin", "Helvetica", 20.0f);
		lblSpin.setPosition(winSize.width *.5f, winSize.height * .06f);
		
		mainView.addChild(lblSpin, 3);
		
		lblSpin.setVisible(false);
		
		//Add spin menu
		CCMenu btn_menu1 = CCMenu.menu(spinWheelButton);
		btn_menu1.setPosition(0, 0);
		mainView.addChild(btn_menu1, 2);
		
		mainView.setPosition(0, 0);
		
		addChild(mainView, 0);
	}
	///////////////////////////////////////////////////////
	private void sortLevelBar(){
		// Level formula: exp 0 gives (25+25)/50 = 1.00, and exp 24 gives (25+55)/50 = 1.60.
		float fValue = (25.0f + (float) Math.sqrt(SharedPref.getIntValue("exp", 0) * 100 + 625)) / 50.0f;
		
		//Get the decimals
		int fraction = 0;
		// Locale.US forces '.' as the decimal mark; otherwise the loop below could miss it and
		// fraction would stay 0. The two decimals after '.' become fraction, so 1.60 gives 60.
		String num = String.format(Locale.US, "%.2f", fValue);
		for(int i = 0;i<num.length(); i++){
			if(num.charAt(i) == '.'){
				fraction = Integer.valueOf(num.substring(i + 1));
				break;
			}
		}
		
		//Update exp bar
		String p;
		// Each tenth of progress through the level picks one bar image, so 60 selects "7", and 90
		// or more selects "full".
		if(fraction < 10){
			p = "1";
		}
		else if(fraction < 20){
			p = "2";
		}
		else if(fraction < 30){
			p = "3";
		}
		else if(fraction < 40){
			p = "4";
		}
		else if(fraction < 50){
			p = "5";
		}
		else if(fraction < 60){
			p = "6";
		}
		else if(fraction < 70){
			p = "7";
		}
		else if(fraction < 80){
			p = "8";
		}
		else if(fraction < 90){
			p = "9";
		}
		else{
			p = "full";
		}
		
		// A temporary sprite loads the image only so its texture can be moved onto showLevel.
		CCSprite expImg = CCSprite.sprite(String.format("level_%s@2x.png", p));
		showLevel.setTexture(expImg.getTexture());
	}
	public void addWinCoins(float dt){
		
		// Runs about every frame because of the 0.001-second interval; each call credits one coin
		// to both "won" and "coins" until coinsAdd reaches currentWinCoins.
		if(coinsAdd == currentWinCoins){
			unschedule("addWinCoins");
			if(SharedPref.getBooleanValue("sound", false)){
				SoundManager.sharedSoundManager().playEffect(R.raw.coindrop);
			}
			currentWinCoins = 0;
			addWinStatus = false;
		}
		else{
			int wonCoins = SharedPref.getIntValue("won", 0);
			wonCoins++;
			SharedPref.putValue("won", wonCoins);
			
			int coins = SharedPref.getIntValue("coins", 0);
			coins++;
			
			SharedPref.putValue("coins", coins);
			
			displayCoins.setString(String.format("%d", coins));
			coinsAdd++;
		}
	}
	private void manageWin(int coinsWon){
		// Wins above 30 are credited mostly at once. For 900, 870 is added immediately and the
		// last 30 are counted up one per tick by addWinCoins.
		if(coinsWon > 30){

			int wonCoins = SharedPref.getIntValue("won", 0);
			wonCoins += (coinsWon - 30);
			SharedPref.putValue("won", wonCoins);

			int coins = SharedPref.getIntValue("coins", 0);
			coins += (coinsWon - 30);
			SharedPref.putValue("coins", coins);

			displayCoins.setString(String.format("%d", coins));

			currentWinCoins += 30;
			// Resetting coinsAdd restarts the count against the new currentWinCoins total.
			coinsAdd = 0;
			if(!addWinStatus){
				schedule("addWinCoins", .001f);
			}
			addWinStatus = true;
		}
		else{
			currentWinCoins += coinsWon;
			coinsAdd = 0;
			if(!addWinStatus){
				schedule("addWinCoins", .001f);
				addWinStatus = true;
			}
		}
	}
	private String returnLevel(int exp){
		// Same curve as sortLevelBar, floored to a whole level: exp 24 gives 1.60, so level 1, and
		// exp 50 gives exactly 2.00, so level 2.
		float fValue = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;

		int level = (int) Math.floor(fValue);
		return String.format("%d", level);
	}
	////////////////////////////////////////////////////////
	public void closeBonus(float dt){
		// Unscheduling first makes this callback run only once.
		unschedule("closeBonus");
		CCDirector.sharedDirector().popScene();
	}
	////////Spinner/////////
	public void spin(Object sender){
		//disable buttons
		spinWheelButton.setIsEnabled(false);
		// Spin and Home stay disabled from here on; the scene is left through finishedSpin rather
		// than re-enabling them.
		btnHome.setIsEnabled(false);
		// Starting at 1 means moveWheel cannot stop until the angle has wrapped past 360 at least
		// once.
		spinTimes = 1;
		spinSector();
	}
	void spinSector(){
		amountToSpin = 2;
		
		//Determine target sector 1 - 16
		//rand 0 - 100
		int random = (int) (Math.random() * 100 % 16);
		
		wheelSpinTo = ((random + 1) * 22.5f);
		
		schedule("moveWheel", .01f);
		
		// Resetting after schedule is fine, because moveWheel first runs on a later tick.
		degreesWheel = 0;
	}
	public void moveWheel(float dt){
		// The wrap check comes before the step, so the angle reaches 360 on one tick and restarts
		// at 2 on the next.
		if(degreesWheel >= 360){
			degreesWheel = degreesWheel - 360;
			spinTimes++;
		}
		
		degreesWheel += amountToSpin;
		
		spinner.setRotation(degreesWheel);
		
		//Get current sector
		int currentSector = Math.round(degreesWheel / 22.5f);
		
		if(currentSector == 1){
			winValue = 900;
		}
		else if(currentSector == 2){
			winValue = 150;
		}
		else if(currentSector == 3){
			winValue = 300;
		}
		else if(currentSector == 4){
			winValue = 250;
		}
		else if(currentSector == 5){
			winValue = 800;
		}
		else if(currentSector == 6){
			winValue = 100;
		}
		else if(currentSector == 7){
			winValue = 500;
		}
		else if(currentSector == 8){
			winValue = 200;
		}
		else if(currentSector == 9){
			winValue = 400;
		}
		else if(currentSector == 10){
			winValue = 550;
		}
		else if(currentSector == 11){
			winValue = 700;
		}
		else if(currentSector == 12){
			winValue = 600;
		}
		else if(currentSector == 13){
			winValue = 150;
		}
		else if(currentSector == 14){
			winValue = 350;
		}
		else if(currentSector == 15){
			winValue = 450;
		}
		else{
			winValue = 800;
		}
		lblAlert1.setString(String.format("You won %d", winValue));
		// Stops on the first tick whose rounded sector equals the target, not at its center. For
		// target 3 (67.5 degrees) that is 58 degrees, since 58/22.5 = 2.58 rounds to 3.
		if(spinTimes > 1 && currentSector == Math.round(wheelSpinTo / 22.5f)){
			unschedule("moveWheel");
			// Waits 3 seconds with the result shown before leaving the scene; manageWin below
			// credits winValue.
			schedule("finishedSpin", 3);
			// Only the counter is reset; the wheel sprite keeps its last rotation until the scene
			// is popped.
			degreesWheel = 0;
			
			//Add coins to player
			manageWin(winValue);
		}
		
	}
	public void finishedSpin(float dt){
		unschedule("finishedSpin");
		
		if(SharedPref.getBooleanValue("sound", false)){
			//Bonus win sound
			SoundManager.sharedSoundManager().playEffect(R.raw.magiczing);
		}
		
		// Leaves the bonus screen by popping it off the director's scene stack.
		CCDirector.sharedDirector().popScene();
	}
	/////////////////////////
	public void home(Object sender){
		// Home is disabled once a spin starts, so this replacement can only happen before
		// spinning.
		Macros.REPLACE_LAYER(this, new MainMenuLayer());
	}
	public void coinsView(Object sender){
		CCScene scene = CCScene.node();
		scene.addChild(new CoinsView());
		
		// Pushing rather than replacing keeps this layer on the stack, so leaving CoinsView
		// returns here.
		CCDirector.sharedDirector().pushScene(scene);
	}
	public void sound(Object sender){
		// Flips the stored setting and shows the matching toggle image, using the same 0 = on, 1 =
		// off order as init.
		if(SharedPref.getBooleanValue("sound", false)){
			//Turn off
			SharedPref.putValue("sound", false);
			m_btnSound.setSelectedIndex(1);
		}
		else{
			SharedPref.putValue("sound", true);
			m_btnSound.setSelectedIndex(0);
		}
	}
}
