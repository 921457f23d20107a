/*
 * Runs the slot machine game screen as one cocos2d layer. The constructor builds every view once,
 * and init() then loads the saved coins, lines, bet, XP and sound setting from SharedPref and
 * parks the overlays off screen. A spin charges lines times bet, picks a target symbol per reel
 * through setSpinTo, advances rowPostion and schedules moveRow, which scrolls the paired reel
 * strips until each reel's step count is reached and then calls checkIfWon. checkIfWon reads three
 * symbols per reel, scores up to 30 paylines from reel 1, multiplies by the bet, updates XP and
 * level, and passes coins to manageWin and addWinCoins. Overlays are shown by moving them to (0,0)
 * and hidden by moving them to (width, height), and scheduled callbacks and menu selectors are
 * named by strings, so a method rename must match every schedule, unschedule and item call.
 */
package com.belrevel.aphroditeslots.Layers;

import android.util.Log;
import com.belrevel.aphroditeslots.R;
import com.belrevel.aphroditeslots.VegasSlotsActivity;
import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.SharedPref;
import com.belrevel.aphroditeslots.common.SoundManager;
import java.util.ArrayList;
import java.util.Locale;
import org.cocos2d.actions.interval.CCMoveTo;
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
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * Builds the pay table overlay: its background, title, and one panel per symbol
 * with its payout labels.
 */
public class GameLayer extends CCLayer {
	
	/**
	 * The overlay sprite fills the screen at z 0 behind everything else. The top bar sprite is the
	 * parent of the coin label, logo, alert labels, level sprite, level and XP labels and its own
	 * menu, so all of their positions are in the bar's coordinates.
	 */
	private CCSprite m_sprMenuTop, m_sprLogo, m_sprOverLay;
	/**
	 * Toggle whose index 0 shows the sound-on image and index 1 the sound-off image; init() and
	 * sound() both set the index from the "sound" preference, so the button always matches what is
	 * stored.
	 */
	private CCMenuItemToggle m_btnSound;
	/** Winbox sprites	**/
	private CCSprite winBox1,winBox2,winBox3,winBox4,winBox5,winBox6,winBox7;
	/**
	 * The fifteen win boxes form a 3 by 5 grid over the reels: boxes 1-5 are the top row, 6-10 the
	 * middle row and 11-15 the bottom row, each centred on its reel column. They are blanked with
	 * the null.png texture and lit with a box texture by addShowWinLines.
	 */
	private CCSprite winBox8,winBox9,winBox10,winBox11,winBox12,winBox13,winBox14,winBox15;
	/** Option Lines label		*/
	private CCLabel lblAutoSpin,lblLines,optionLines,lblBet,optionBet;
	/** Option Total won		*/
	/** Display Coins	*/
	private CCLabel lblMaxBet,optionMaxBet, lblWon,optionWon, displayCoins;
	/** Label for display spin status	*/
	/** Label for display alert message	*/
	private CCLabel lblSpin,lblAlert1,lblAlert2,lblAlert3;
	/**
	 * Each reel is drawn as two identical strips of 20 symbols, Set1 and Set2, with Set2 stacked
	 * one strip height above Set1. moveRow scrolls both down and re-stacks whichever strip reaches
	 * the reel baseline above the other, so the reel looks endless.
	 */
	private CCColorLayer slot1Set1,slot2Set1,slot3Set1,slot4Set1,slot5Set1;
	/**
	 * Set2 strips reuse the textures of Set1 sprite by sprite, so changing a symbol in
	 * creatMainView changes both copies at once.
	 */
	private CCColorLayer slot1Set2,slot2Set2,slot3Set2,slot4Set2,slot5Set2;
	/**
	 * Pay table symbol images; creatPayTableView loads default slotitem textures into them and
	 * init() then swaps in textures whose file names are prefixed with the stored game_id.
	 */
	private CCSprite imgWild,img7,imgA,imgK,imgDiamond,imgQ,imgJ, imgLemon,imgStar,imgBonus;
	/**
	 * The bottom bar is added at z 3, above viewMain at z 1, so its buttons are drawn over the
	 * reels.
	 */
	private CCColorLayer m_LayerBottomBar;
	/** Menu buttons	*/
	CCMenuItemImage btnSpin,btnAutoSpin,btnAutoSpinStop;
	/**
	 * btnHome, btnBet, btnLines, btnBetMax and btnWon are disabled by spin() before the reels move
	 * and re-enabled by checkIfWon once all reels have stopped.
	 */
	private CCMenuItemImage btnHome,btnLines,btnBet,btnBetMax,btnWon;
	/**
	 * Coin button in the top bar; its selector coinsViewupper opens the coins screen as a pushed
	 * scene.
	 */
	CCMenuItem btnCoin;
    //pay table
	/** Auto Spin Menu	*/
	private CCColorLayer viewPayTable, viewLevelUp,viewMoreCoins,viewBonusWin,viewBigWin,viewAutoSpinMenu,viewMoveCoin;
	/**
	 * Line selector panels. init() shows the 30-line pair when game_lines is 30 and the 20-line
	 * pair otherwise, but both pairs always exist, so spin(), sortLines() and checkIfWon change
	 * every button in both.
	 */
	private CCColorLayer lines_30_left,lines_30_right,lines_20_left,lines_20_right;
	/** Image for showing the lines		*/
	CCMenuItemImage line1,line2,line3,line4,line5,line6,line7,line8,line9,line10;
	/**
	 * line1 to line20 sit on the 20-line panels and line30_1 to line30_30 on the 30-line panels;
	 * each button's tag is its line number, which changeLines passes to sortLines as the new line
	 * count.
	 */
	CCMenuItemImage line11,line12,line13,line14,line15,line16,line17,line18,line19,line20;
	/**
	 * sortLines draws buttons numbered up to linesToSpin at opacity 255 and the rest at 100, so
	 * brightness shows which lines are being played.
	 */
	CCMenuItemImage line30_1,line30_2,line30_3,line30_4,line30_5,line30_6,line30_7,line30_8,line30_9,line30_10;
	CCMenuItemImage line30_11,line30_12,line30_13,line30_14,line30_15,line30_16,line30_17,line30_18,line30_19,line30_20;
	CCMenuItemImage line30_21,line30_22,line30_23,line30_24,line30_25,line30_26,line30_27,line30_28,line30_29,line30_30;
	
	/**
	 * Number of reels. It sizes every per-reel array and loop, and the five-position payline
	 * patterns in checkIfWon and addShowWinLines depend on it being 5.
	 */
	public final int MAX_SLOTCOUNT = 5;
	public boolean kFacebook = false;
	/**
	 * When true, checkIfWon sends three or more Bonus symbols to a bonus game and otherwise may
	 * show the big-win popup; when false neither popup is shown.
	 */
	public boolean kBonus = true;
	/**
	 * When true, autoSpinByAmount ignores the tapped button's tag and queues 50000 spins.
	 */
	public boolean kautoSpinOverride = false;
	/** Display messages	*/
	boolean defaultMessages;
	/**
	 * Spins left in the current auto-spin run. autoSpinTimer lowers it each tick and stops at 0,
	 * and spin() zeroes it when coins run short, so the run ends within the next two ticks.
	 */
	int autoSpinAmountCounter;
	/** Scripts for auto spin	*/
	boolean autoSpinStatus,autoSpinStatusMenu;
	/**
	 * Labels of the level-up popup; checkIfWon rewrites all three before moving that popup on
	 * screen.
	 */
	CCLabel lblLevelUp1,lblLevelUp2,lblLevelUpLevel;
	/** These scripts are used to display the lines when you win */
	private CCSprite showWin,showLevel;
	/**
	 * Win for the last scored spin. checkIfWon first sums line multipliers here, then multiplies
	 * the sum by betAmount and adds any level-up coins before passing it to manageWin.
	 */
	int totalWinAmount;
	/** Lines count		*/
	/** Bet Amount		*/
	int linesToSpin,betAmount,prizeShuffleCounter;
	/** Amount each row moves; every 10 is one place	*/
	int[] moveRowAmount = new int[MAX_SLOTCOUNT],moveRowCounter = new int[MAX_SLOTCOUNT];
	/** Store the current position of the rows */
	int winPostion,rowPostion[] = new int[MAX_SLOTCOUNT];
	/** set the status if added win coins	*/
	boolean addWinStatus,spinSafe,showWinStatus,finished[] = new boolean[MAX_SLOTCOUNT],won;
	/**
	 * Reel layers by reel index: m_arrSlot1 holds each reel's Set1 layer and m_arrSlot2 its Set2
	 * layer. creatMainView fills them in reel order 1 to 5, and moveRow reads them by index.
	 */
	ArrayList<CCColorLayer>m_arrSlot1,m_arrSlot2;
	
	/**
	 * Nine falling-coin sprites for the win animation; creatMoveCoin also stores them in
	 * m_arrMoveCoin, which handleDropCoins and spin() walk by index 0-8.
	 */
	private CCSprite moveCoin1,moveCoin2,moveCoin3,moveCoin4,moveCoin5,moveCoin6,moveCoin7,moveCoin8,moveCoin9;
	/** Stoe total win coins */
	/** keep in check and set the statuc once you are done adding coins */
	int holdCounter,nudgeCounter,lblCounter, coinsAdd,wonCounter,currentWinCoins; 
	/**
	 * Fall step per coin in pixels per tick, always 11, 21, 31 or 41, since it is
	 * giveRandom(4)*10+1 in both creatMoveCoin and handleDropCoins.
	 */
	int[] moveCoinBy = new int[9];
	/** Array of sprites for moving coin after you win	*/
	private ArrayList< CCSprite > m_arrMoveCoin;
	/**
	 * One "line,count" entry per winning payline of the last spin, for example "4,3". checkIfWon
	 * appends, addShowWinLines cycles through the list, and spin() clears it.
	 */
	private ArrayList<String> showWinData;
	/**
	 * autoSpinMenuPosX/Y is where the auto-spin menu rests while open. gameViewPosY is the reel
	 * baseline, set in creatMainView and read by the later builders and by moveRow.
	 */
	float autoSpinMenuPosX, autoSpinMenuPosY,gameViewPosY;
	/** Holds status inforamtion */
	/** Nudge state	*/
	boolean nudgeStatus,holdStatus,endNudgeStatus,nudgeLastTime;
	boolean holdStatus1,holdStatus2,holdStatus3,holdStatus4,holdStatus5;
	/** Enable or disable the spin engine	*/
	boolean holdPressed1,holdPressed2,holdPressed3,holdPressed4,holdPressed5,play;
	boolean advertStatus,cheatStatus,cheatInfo,winFlashStatus,chestWinStatus;
	int chestWin;
	
	// Initialise Game Container Views
	public GameLayer() {
		
		// winSize must be set before creatUI because every builder positions nodes from it, and
		// creatUI must run before init(), which retextures and repositions the nodes it builds.
		winSize = CCDirector.sharedDirector().winSize();
		creatUI();  //Create all UI
		init();     //Game Data
	}
	
	// Create all UI Views
	void creatUI(){
		
		// The basic UI comes first so the overlay and both bars exist. creatMainView must run
		// before creatAutoSpinMenuView and the four line panels, because it sets gameViewPosY,
		// which they use for their positions.
		creatBasicUI();
		creatMoveCoin();
		creatMainView();
		// The overlay views are added at z 100 (the auto-spin menu at z 2) and most start parked
		// at (width, height); creatLevelUpView leaves its view at (0,0) until init() moves it
		// away.
		creatPayTableView();
		creatMoreCoinsView();
		creatBonusWinView();
		creatBigWinView();
		creatLevelUpView();
		creatAutoSpinMenuView();
		// All four line panels are built regardless of game_lines; init() decides which pair is
		// visible.
		creatLines30Right();
		creatLines30Left();
		creatLines20Right();
		creatLines20Left();
	}

	// Create overlay, top and bottom bars
	void creatBasicUI(){
		
		// Reads winSize again itself, so this method does not depend on the constructor having set
		// it.
		winSize = CCDirector.sharedDirector().winSize();
		m_sprOverLay = CCSprite.sprite("feature_overlay@2x.png");
		m_sprOverLay.setPosition(winSize.width*0.5f, winSize.height*0.5f);
        addChild(m_sprOverLay,0);
        // The top bar sprite and the bottom background go in at z 2 and the bottom bar at z 3, so
        // z order, not call order, decides what overlaps.
        creatTopBar();
        creatBottomBar();
	}
	
	// Creating 9 moving coins, each with its own random move step
	void creatMoveCoin(){  
		
		// Transparent full-screen layer holding the falling coins; it is added at z 1 and left at
		// (width, height), outside the visible area.
		viewMoveCoin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),winSize.width,winSize.height);
		m_arrMoveCoin = new ArrayList<CCSprite>(9);
		moveCoin1 = CCSprite.sprite("move_coin@2x.png");
		moveCoin2 = CCSprite.sprite("move_coin@2x.png");
		moveCoin3 = CCSprite.sprite("move_coin@2x.png");
		moveCoin4 = CCSprite.sprite("move_coin@2x.png");
		moveCoin5 = CCSprite.sprite("move_coin@2x.png");
		moveCoin6 = CCSprite.sprite("move_coin@2x.png");
		moveCoin7 = CCSprite.sprite("move_coin@2x.png");
		moveCoin8 = CCSprite.sprite("move_coin@2x.png");
		moveCoin9 = CCSprite.sprite("move_coin@2x.png");
		// Two coins are drawn at full size, five at half size and two at 0.56, so the falling
		// coins vary in size.
		moveCoin1.setScale(1f);
		moveCoin2.setScale(1f);
		moveCoin3.setScale(0.5f);
		moveCoin4.setScale(0.5f);
		moveCoin5.setScale(0.5f);
		moveCoin6.setScale(0.5f);
		moveCoin7.setScale(0.5f);
		moveCoin8.setScale(0.56f);
		moveCoin9.setScale(0.56f);
		// Start heights step down from 1.1 to 0.3 of the screen height, so the coins are spread
		// out vertically rather than falling as a group.
		moveCoin1.setPosition(winSize.width*0.3f, winSize.height*1.1f);
		moveCoin2.setPosition(winSize.width*0.82f, winSize.height*1f);
		moveCoin3.setPosition(winSize.width*0.2f, winSize.height*0.9f);
		moveCoin4.setPosition(winSize.width*0.45f, winSize.height*0.8f);
		moveCoin5.setPosition(winSize.width*0.63f, winSize.height*0.7f);
		moveCoin6.setPosition(winSize.width*0.7f, winSize.height*0.6f);
		moveCoin7.setPosition(winSize.width*0.92f, winSize.height*0.5f);
		moveCoin8.setPosition(winSize.width*0.1f, winSize.height*0.4f);
		moveCoin9.setPosition(winSize.width*0.55f, winSize.height*0.3f);
		viewMoveCoin.addChild(moveCoin1,1);
		m_arrMoveCoin.add(moveCoin1);
		viewMoveCoin.addChild(moveCoin2,1);
		m_arrMoveCoin.add(moveCoin2);
		viewMoveCoin.addChild(moveCoin3,1);
		m_arrMoveCoin.add(moveCoin3);
		viewMoveCoin.addChild(moveCoin4,1);
		m_arrMoveCoin.add(moveCoin4);
		viewMoveCoin.addChild(moveCoin5,1);
		m_arrMoveCoin.add(moveCoin5);
		viewMoveCoin.addChild(moveCoin6,1);
		m_arrMoveCoin.add(moveCoin6);
		viewMoveCoin.addChild(moveCoin7,1);
		m_arrMoveCoin.add(moveCoin7);
		viewMoveCoin.addChild(moveCoin8,1);
		m_arrMoveCoin.add(moveCoin8);
		viewMoveCoin.addChild(moveCoin9,1);
		m_arrMoveCoin.add(moveCoin9);
		//coins moved by 10s
		for ( int i =0; i< moveCoinBy.length; i++) {
			// Each coin gets its own fall step of 11, 21, 31 or 41 pixels per tick;
			// handleDropCoins redraws it whenever the coin restarts at the top.
			moveCoinBy[i] = giveRandom(4)*10+(1);
		}
		addChild(viewMoveCoin,1);
		// The coin layer starts at (width, height), where its coins are off screen.
		viewMoveCoin.setPosition(winSize.width, winSize.height);

	}
	
	// Create bottom bar which comprises of auto spin,pay table,lines,bet,max bet,won
	// More games,Spins buttons
	void creatBottomBar(){
		
		// The bar covers the bottom quarter of the screen with alpha 0, so only its children are
		// seen.
		m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width,CCDirector.sharedDirector().winSize().height*0.25f);
		m_LayerBottomBar.setPosition(0, 0);
        CCMenuItemImage btnbottombg = CCMenuItemImage.item("button_bottom_bg.png", "button_bottom_bg.png");	
        btnbottombg.setPosition(winSize.width*0.5f, winSize.height*0.15f);
        m_LayerBottomBar.addChild(btnbottombg, 1);
		// btnAutoSpin and btnAutoSpinStop share the selector autoSpin; the spin and auto-spin
		// handlers show and hide these two and btnSpin together.
		btnAutoSpin    = CCMenuItemImage.item("autospin.png","autospin.png", this, "autoSpin");
        btnAutoSpin.setPosition(winSize.width*0.11f, winSize.height*0.13f);
        // The text labels of the bar are created hidden, since the button images carry the
        // wording. lblAutoSpin and lblSpin still matter: autoSpin() and spin(Object) decide what a
        // tap does by testing whether their text contains "Stop".
        lblAutoSpin = CCLabel.makeLabel("Auto Spin", "Helvetica", 20);
        lblAutoSpin.setPosition(winSize.width*0.11f, winSize.height*0.13f);
        m_LayerBottomBar.addChild(lblAutoSpin, 2);    
        lblAutoSpin.setVisible(false);
        CCMenuItemImage btnPayTable  = CCMenuItemImage.item("button_paytable.png", "button_paytable.png", this, "showPayTable");
        // Buttons are placed by offsetting from the previous button's x, so moving one button
        // shifts every button placed after it.
        btnPayTable.setPosition(btnAutoSpin.getPosition().x+130, winSize.height*0.13f);
        CCLabel lblPayTable = CCLabel.makeLabel("Pay Table", "Helvetica", 20);
        lblPayTable.setPosition(btnAutoSpin.getPosition().x+130, winSize.height*0.13f);
        m_LayerBottomBar.addChild(lblPayTable, 2);
        lblPayTable.setVisible(false);
        btnLines = CCMenuItemImage.item("button_line.png", "button_line.png", this, "changeAllLines");
        btnLines.setPosition(btnPayTable.getPosition().x+145, winSize.height*0.17f);
        lblLines = CCLabel.makeLabel("Lines", "Helvetica", 20);
        lblLines.setPosition(btnPayTable.getPosition().x+145, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblLines, 2);
        lblLines.setVisible(false);
        // optionLines, optionBet, optionMaxBet and optionWon are the visible values; init()
        // replaces their starting text, with optionMaxBet set through sortLines and calBet.
        optionLines = CCLabel.makeLabel("1", "Helvetica", 20);
        optionLines.setPosition(btnPayTable.getPosition().x+160, winSize.height*0.17f);
        m_LayerBottomBar.addChild(optionLines, 2);
        btnBet = CCMenuItemImage.item("button_bet.png", "button_bet.png", this, "changeBet");
        btnBet.setPosition(btnLines.getPosition().x+155, winSize.height*0.17f);
        lblBet = CCLabel.makeLabel("Bet", "Helvetica", 20);
        lblBet.setPosition(btnLines.getPosition().x+155, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblBet, 2);
        lblBet.setVisible(false);
        optionBet = CCLabel.makeLabel("50", "Helvetica", 20);
        optionBet.setPosition(btnLines.getPosition().x+170, winSize.height*0.17f);
        m_LayerBottomBar.addChild(optionBet, 2);
        btnBetMax = CCMenuItemImage.item("button_maxbet.png", "button_maxbet.png", this, "maxBex");
        btnBetMax.setPosition(btnBet.getPosition().x+155, winSize.height*0.17f);
        lblMaxBet = CCLabel.makeLabel("Max Bet", "Helvetica", 20);
        lblMaxBet.setPosition(btnBet.getPosition().x+155, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblMaxBet, 2);
        lblMaxBet.setVisible(false);
        optionMaxBet = CCLabel.makeLabel("0", "Helvetica", 20);
        optionMaxBet.setPosition(btnBet.getPosition().x+170, winSize.height*0.17f);
        m_LayerBottomBar.addChild(optionMaxBet, 2);
        // btnWon is created without a target or selector; it is only enabled and disabled with the
        // other bet controls.
        btnWon = CCMenuItemImage.item("button_won.png", "button_won.png");
        btnWon.setPosition(btnBetMax.getPosition().x+155, winSize.height*0.17f);
        lblWon = CCLabel.makeLabel("Won", "Helvetica", 20);
        lblWon.setPosition(btnBetMax.getPosition().x+155, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblWon, 2);
        lblWon.setVisible(false);
        optionWon = CCLabel.makeLabel("3", "Helvetica", 20);
        optionWon.setPosition(btnBetMax.getPosition().x+170, winSize.height*0.17f);
        m_LayerBottomBar.addChild(optionWon, 2);
        CCMenuItemImage btnMoreGame  = CCMenuItemImage.item("button_moregames.png", "button_moregames.png", this, "showMoreGames");
        // The three promotion buttons sit on a second row at 8% of the screen height, each offset
        // from the previous one.
        btnMoreGame.setPosition(btnPayTable.getPosition().x+170, winSize.height*0.08f);
        CCLabel lblMoregame = CCLabel.makeLabel("More Games!", "Helvetica", 30);
        lblMoregame.setPosition(btnPayTable.getPosition().x+170, winSize.height*0.08f);
        m_LayerBottomBar.addChild(lblMoregame, 2);
        lblMoregame.setVisible(false);
        CCMenuItemImage btnfreeGame  = CCMenuItemImage.item("button_freegame.png", "button_freegame.png", this, "showfreeGames");
        btnfreeGame.setPosition(btnMoreGame.getPosition().x+205, winSize.height*0.08f);
        CCLabel lblfreeGame = CCLabel.makeLabel("Free Games!", "Helvetica", 30);
        lblfreeGame.setPosition(btnfreeGame.getPosition().x+200, winSize.height*0.08f);
        m_LayerBottomBar.addChild(lblfreeGame, 2);
        lblfreeGame.setVisible(false);
        CCMenuItemImage btnMoreCasinoGame  = CCMenuItemImage.item("button_casino_game.png", "button_casino_game.png", this, "showMoreCasinoGames");
        btnMoreCasinoGame.setPosition(btnfreeGame.getPosition().x+205, winSize.height*0.08f);
        // btnSpin and btnAutoSpinStop share one position, and the handlers keep only one of them
        // visible at a time.
        btnSpin = CCMenuItemImage.item("spin.png","spin.png", this, "spin");
        btnSpin.setPosition(winSize.width*0.93f, winSize.height*0.32f);
        lblSpin = CCLabel.makeLabel("Spin!", "Helvetica", 30);
        lblSpin.setPosition(winSize.width*0.91f, winSize.height*0.28f);
        m_LayerBottomBar.addChild(lblSpin, 2);
        lblSpin.setVisible(false);
        btnAutoSpinStop = CCMenuItemImage.item("stop.png","stop.png", this, "autoSpin");
        btnAutoSpinStop.setPosition(winSize.width*0.93f, winSize.height*0.32f);
        btnAutoSpinStop.setVisible(false);
        
        // All bottom controls sit in one menu placed at the origin, so item positions are in bar
        // coordinates.
        CCMenu menu = CCMenu.menu(btnMoreCasinoGame,btnMoreGame,btnfreeGame,btnPayTable,btnAutoSpin,btnAutoSpinStop,btnLines,btnBet,btnBetMax,btnWon,btnSpin);
        menu.setPosition(0,0);
        m_LayerBottomBar.addChild(menu, 1);
    	// z 3 keeps the bar and its menu above the reels and main view.
    	addChild(m_LayerBottomBar,3);
	}

	private CCLabel optionLvl;
	private CCLabel optionXP;
	
	/**
	 * Builds the top bar of the game screen: the menu strip, home and coin buttons,
	 * alert labels, level and XP labels, sound toggle, and the bottom background sprite.
	 */
	void creatTopBar(){
		
		// Anchored at its left edge and shifted left by half its width, so the bar is centred
		// horizontally at 93% of the screen height.
		m_sprMenuTop = CCSprite.sprite("menu_top1@2x.png");
		m_sprMenuTop.setAnchorPoint(0, 0.5f);
		float fTopBar = CGRect.width(m_sprMenuTop.getBoundingBox()) / 2;
		m_sprMenuTop.setPosition(winSize.width / 2 - fTopBar,  winSize.height * 0.93f);
		addChild(m_sprMenuTop,2);
		
		// Children of the bar are placed at 74% of half the bar height, measured in the bar's own
		// coordinates.
		float fTopBarY = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2 * 0.74f;
		
		/**set up menu*/
		// Home
		btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png" , this, "home");
		btnHome.setPosition(winSize.width * 0.11f, fTopBarY);

		// Coins
        btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png",this,"coinsViewupper");
		// btnCoin sits a quarter of its own width right of btnHome, anchored at its left edge and
		// squeezed to 80% of its width.
		float fCoinBg = CGRect.width(btnCoin.getBoundingBox())/4;
		btnCoin.setAnchorPoint(0, 0.5f);
		btnCoin.setScaleX(0.8f);
		btnCoin.setPosition(btnHome.getPosition().x + fCoinBg, fTopBarY);

		/**display coin*/
        displayCoins = CCLabel.makeLabel("0", "Helvetica", 12.0f);
		// displayCoins shows the stored coin count; init, viewWillAppear, spin, manageWin and
		// addWinCoins all rewrite it after reading or changing "coins".
		displayCoins.setPosition(winSize.width * 0.215f,fTopBarY);
		m_sprMenuTop.addChild(displayCoins,2);
		
		// Logo
		m_sprLogo = CCSprite.sprite("logo@2x.png");
		m_sprLogo.setPosition(winSize.width * 0.48f, fTopBarY);
		m_sprMenuTop.addChild(m_sprLogo,0);
		
		// The three alert labels overlap the logo at the same spot; changeLbl cycles their opacity
		// so one of them shows at a time, switching every two seconds.
		lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15.0f);
		lblAlert1.setPosition(winSize.width * 0.48f, fTopBarY);
		m_sprMenuTop.addChild(lblAlert1,1);

		lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15.0f);
		lblAlert2.setPosition(winSize.width * 0.48f, fTopBarY);
		m_sprMenuTop.addChild(lblAlert2,1);

		lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15.0f);
		lblAlert3.setPosition(winSize.width * 0.48f, fTopBarY);
		m_sprMenuTop.addChild(lblAlert3,1);

		/**setup level*/
		showLevel = CCSprite.sprite("level_0@2x.png");
		// sortLevelBar swaps this sprite's texture to show progress within the current level in
		// tenths.
		showLevel.setPosition(winSize.width * 0.731f, fTopBarY);
		m_sprMenuTop.addChild(showLevel,1);
		
		/**display user level*/
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 16.0f);
		// optionLvl holds the level number as text; checkIfWon parses it with Integer.valueOf to
		// detect a level-up, so it must stay a plain integer string.
		optionLvl.setPosition(winSize.width * 0.68f, fTopBarY);
		m_sprMenuTop.addChild(optionLvl,2);
		optionLvl.setColor(ccColor3B.ccBLACK);

		/**display user experience points*/
		optionXP = CCLabel.makeLabel("0", "Helvetica", 15.0f);
		// XP count as text, set from "exp" by init() and checkIfWon.
		optionXP.setPosition(winSize.width * 0.76f, fTopBarY);
		m_sprMenuTop.addChild(optionXP,2);
		
		/**set up sound off/on */
		CCMenuItem 	m_btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png" );
		CCMenuItem 	m_btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png" );
		// Each tap calls sound(), which flips the stored flag and sets the toggle index explicitly
		// from the new value.
		m_btnSound = CCMenuItemToggle.item(this, "sound", m_btnSoundOn, m_btnSoundOff);
		m_btnSound.setPosition(winSize.width * 0.83f, fTopBarY);

		// Create the menu
		CCMenu mnu = CCMenu.menu(btnCoin, m_btnSound, btnHome);
		mnu.setPosition(0, 0);
		m_sprMenuTop.addChild(mnu,1);
		
		// Bottom background
		CCSprite m_bottom = CCSprite.sprite("bottom_bg.png");
		// Bottom background added to the layer itself with its bottom edge at y 0.
		m_bottom.setPosition(winSize.width/2, 0 + m_bottom.getBoundingBox().size.height/2);
		addChild(m_bottom,2);
		
	}

	/**
	 * Container for the reels, the overlay frame, showWin and the win boxes, added to the layer at
	 * z 1.
	 */
	private CCColorLayer 			viewMain=null;
	/**
	 * Screen size, set in the constructor before any builder runs and used by nearly every
	 * position calculation.
	 */
	private CGSize 					winSize=null;
		
	/**
	 * Builds the five reels, the frame overlay, the showWin sprite and the fifteen win boxes
	 * inside viewMain, and sets gameViewPosY for every builder that runs after it.
	 */
	void creatMainView()
	{
		// Filled in reel order, so index i of each list is reel i+1.
		m_arrSlot1 = new ArrayList<CCColorLayer>();
		m_arrSlot2 = new ArrayList<CCColorLayer>();

		CCSprite spTemp;
		viewMain = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height );
		// Every symbol cell is sized by this default image, whatever size the game_id images have.
		spTemp = CCSprite.sprite("slot/7_slot.png");

		// Reel image names follow <game_id>/<Name>_<game_id>.png; for a game_id of "g1" the seven
		// is g1/7_g1.png.
		String strGameID = SharedPref.getStringValue("game_id", "");
		String str7 = strGameID + "/7_" + strGameID + ".png";
		String strA =strGameID + "/A_" + strGameID + ".png";
		String strBonus =strGameID + "/Bonus_" + strGameID + ".png";
		String strDiamond = strGameID + "/Diamond_" + strGameID + ".png";
		String strJ =strGameID + "/J_" + strGameID+ ".png";
		String strK =strGameID + "/K_" + strGameID + ".png";
		String strLemon= strGameID + "/Lemon_" + strGameID+ ".png";
		String strQ = strGameID + "/Q_" + strGameID + ".png";
		String strStar = strGameID + "/Star_" + strGameID + ".png";
		String strWild =strGameID + "/Wild_" + strGameID + ".png";

		// fWidth and fHeight are one symbol cell; strips, spacing, speed and box columns all
		// derive from them.
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		// Reel baseline: the bottom of each strip at rest and the bound moveRow tests before
		// re-stacking; the win boxes, line panels and auto-spin menu are also placed from it.
		gameViewPosY = winSize.height*0.235f;

		// Reels are spaced 1.04 cell widths apart, with a 1% width nudge to the right applied to
		// all of them.
		float fSlotWidth = fWidth*1.04f;
		float fDeltaWidth = fWidth*0.01f;
		
		// Create slot 1

		float fSlotViewH = 20.0f*fHeight;
		// Each strip is 20 cells tall, one cell per symbol; Set1 and Set2 hold the same sequence.
		slot1Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		slot1Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		
		{
			// Bottom-first symbol order of reel 1. checkIfWon and spinMoveToRow1 use the same
			// sequence started two places up: their entry k is sprite (k+2) mod 20 here. The same
			// holds for all five reels, so changing one order without the other makes the scored
			// symbols differ from those drawn.
			ArrayList<CCSprite>arraySlot1 = new ArrayList<CCSprite>(20);
			CCSprite spTemp1 = CCSprite.sprite(strJ);
			CCSprite spTemp2 = CCSprite.sprite(str7);
			CCSprite spTemp3 = CCSprite.sprite(strStar);
			CCSprite spTemp4 = CCSprite.sprite(strA);
			CCSprite spTemp5 = CCSprite.sprite(strLemon);
			CCSprite spTemp6 = CCSprite.sprite(strDiamond);
			CCSprite spTemp7 = CCSprite.sprite(strQ);
			CCSprite spTemp8 = CCSprite.sprite(strLemon);
			CCSprite spTemp9 = CCSprite.sprite(strJ);
			CCSprite spTemp10 = CCSprite.sprite(strK);
			CCSprite spTemp11 = CCSprite.sprite(strK);
			CCSprite spTemp12 = CCSprite.sprite(strQ);
			CCSprite spTemp13 = CCSprite.sprite(strStar);
			CCSprite spTemp14 = CCSprite.sprite(strLemon);
			CCSprite spTemp15 = CCSprite.sprite(strJ);
			CCSprite spTemp16 = CCSprite.sprite(strA);
			CCSprite spTemp17 = CCSprite.sprite(strStar);
			CCSprite spTemp18 = CCSprite.sprite(strDiamond);
			CCSprite spTemp19 = CCSprite.sprite(str7);
			CCSprite spTemp20 = CCSprite.sprite(strJ);

			arraySlot1.add(spTemp1);
			arraySlot1.add(spTemp2);
			arraySlot1.add(spTemp3);
			arraySlot1.add(spTemp4);
			arraySlot1.add(spTemp5);
			arraySlot1.add(spTemp6);
			arraySlot1.add(spTemp7);
			arraySlot1.add(spTemp8);
			arraySlot1.add(spTemp9);
			arraySlot1.add(spTemp10);
			arraySlot1.add(spTemp11);
			arraySlot1.add(spTemp12);
			arraySlot1.add(spTemp13);
			arraySlot1.add(spTemp14);
			arraySlot1.add(spTemp15);
			arraySlot1.add(spTemp16);
			arraySlot1.add(spTemp17);
			arraySlot1.add(spTemp18);
			arraySlot1.add(spTemp19);
			arraySlot1.add(spTemp20);

				for (int i=0; i<20; i++)
				{
					CCSprite tmpSp = arraySlot1.get(i);
					// Symbol i is centred at (i+0.5) cell heights, so index 0 is the bottom cell
					// of the strip.
					tmpSp.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
					slot1Set1.addChild(tmpSp);
					// The Set2 copy uses the same texture and position, so both strips show the
					// same sequence.
					CCSprite tmpSp2 = CCSprite.sprite(tmpSp.getTexture());
					tmpSp2.setPosition(tmpSp.getPosition());
					slot1Set2.addChild(tmpSp2);
				}
		}

		// Reels 1-5 have their left edges 2.5, 1.5, 0.5 widths left of centre and 0.5, 1.5 widths
		// right of it, which centres the five columns on the screen.
		slot1Set1.setPosition(winSize.width*0.5f-2.5f*fSlotWidth+fDeltaWidth, gameViewPosY);
		// Set2 starts exactly one strip height above Set1; moveRow keeps this spacing whenever it
		// re-stacks.
		slot1Set2.setPosition(CGPoint.ccpAdd(slot1Set1.getPosition(),CGPoint.ccp(0.0f, 20.0f*fHeight)));

		m_arrSlot1.add(slot1Set1);
		m_arrSlot2.add(slot1Set2);

		viewMain.addChild(slot1Set1, 2);
		viewMain.addChild(slot1Set2, 2);
		
		// Create slot 2

		slot2Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		slot2Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);

		{
			ArrayList<CCSprite>arraySlot2 = new ArrayList<CCSprite>(20) ;
			CCSprite spTemp1 = CCSprite.sprite(strStar);
			CCSprite spTemp2 = CCSprite.sprite(strJ);
			CCSprite spTemp3 = CCSprite.sprite(strLemon);
			CCSprite spTemp4 = CCSprite.sprite(strJ);
			CCSprite spTemp5 = CCSprite.sprite(strQ);
			CCSprite spTemp6 = CCSprite.sprite(strK);
			CCSprite spTemp7 = CCSprite.sprite(strDiamond);
			CCSprite spTemp8 = CCSprite.sprite(str7);
			CCSprite spTemp9 = CCSprite.sprite(strWild);
			CCSprite spTemp10 = CCSprite.sprite(strK);
			CCSprite spTemp11 = CCSprite.sprite(strStar);
			CCSprite spTemp12 = CCSprite.sprite(str7);
			CCSprite spTemp13 = CCSprite.sprite(strBonus);
			CCSprite spTemp14 = CCSprite.sprite(strA);
			CCSprite spTemp15 = CCSprite.sprite(strDiamond);
			CCSprite spTemp16 = CCSprite.sprite(strJ);
			CCSprite spTemp17 = CCSprite.sprite(strLemon);
			CCSprite spTemp18 = CCSprite.sprite(strQ);
			CCSprite spTemp19 = CCSprite.sprite(strStar);
			CCSprite spTemp20 = CCSprite.sprite(strK);

			arraySlot2.add(spTemp1);
			arraySlot2.add(spTemp2);
			arraySlot2.add(spTemp3);
			arraySlot2.add(spTemp4);
			arraySlot2.add(spTemp5);
			arraySlot2.add(spTemp6);
			arraySlot2.add(spTemp7);
			arraySlot2.add(spTemp8);
			arraySlot2.add(spTemp9);
			arraySlot2.add(spTemp10);
			arraySlot2.add(spTemp11);
			arraySlot2.add(spTemp12);
			arraySlot2.add(spTemp13);
			arraySlot2.add(spTemp14);
			arraySlot2.add(spTemp15);
			arraySlot2.add(spTemp16);
			arraySlot2.add(spTemp17);
			arraySlot2.add(spTemp18);
			arraySlot2.add(spTemp19);
			arraySlot2.add(spTemp20);

			for (int i=0; i<20; i++)
			{
				CCSprite tmpSp = arraySlot2.get(i);
				tmpSp.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
				slot2Set1.addChild(tmpSp);
				CCSprite tmpSp2 = CCSprite.sprite(tmpSp.getTexture());
				tmpSp2.setPosition(tmpSp.getPosition());
				slot2Set2.addChild(tmpSp2);
			}
		}

		// Reel 2 sits one slot width right of reel 1; reels 3-5 follow the same step.
		slot2Set1.setPosition(winSize.width*0.5f-1.5f*fSlotWidth+fDeltaWidth, gameViewPosY);
		slot2Set2.setPosition(CGPoint.ccpAdd(slot2Set1.getPosition(),	CGPoint.ccp(0.0f, 20.0f*fHeight)));

		m_arrSlot1.add(slot2Set1);
		m_arrSlot2.add(slot2Set2);

		viewMain.addChild(slot2Set1, 2);
		viewMain.addChild(slot2Set2, 2);
		
		// Create slot 3

		slot3Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		slot3Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);

		{
			ArrayList<CCSprite> arrayslot3 = new ArrayList<CCSprite>(20);
			CCSprite spTemp1 = CCSprite.sprite(strWild);
			CCSprite spTemp2 = CCSprite.sprite(strJ);
			CCSprite spTemp3 = CCSprite.sprite(strLemon);
			CCSprite spTemp4 = CCSprite.sprite(strDiamond);
			CCSprite spTemp5 = CCSprite.sprite(strK);
			CCSprite spTemp6 = CCSprite.sprite(strQ);
			CCSprite spTemp7 = CCSprite.sprite(strA);
			CCSprite spTemp8 = CCSprite.sprite(strK);
			CCSprite spTemp9 = CCSprite.sprite(str7);
			CCSprite spTemp10 = CCSprite.sprite(strLemon);
			CCSprite spTemp11 = CCSprite.sprite(strJ);
			CCSprite spTemp12 = CCSprite.sprite(str7);
			CCSprite spTemp13 = CCSprite.sprite(strStar);
			CCSprite spTemp14 = CCSprite.sprite(strA);
			CCSprite spTemp15 = CCSprite.sprite(strBonus);
			CCSprite spTemp16 = CCSprite.sprite(strDiamond);
			CCSprite spTemp17 = CCSprite.sprite(strQ);
			CCSprite spTemp18 = CCSprite.sprite(strLemon);
			CCSprite spTemp19 = CCSprite.sprite(strJ);
			CCSprite spTemp20 = CCSprite.sprite(strK);

			arrayslot3.add(spTemp1);
			arrayslot3.add(spTemp2);
			arrayslot3.add(spTemp3);
			arrayslot3.add(spTemp4);
			arrayslot3.add(spTemp5);
			arrayslot3.add(spTemp6);
			arrayslot3.add(spTemp7);
			arrayslot3.add(spTemp8);
			arrayslot3.add(spTemp9);
			arrayslot3.add(spTemp10);
			arrayslot3.add(spTemp11);
			arrayslot3.add(spTemp12);
			arrayslot3.add(spTemp13);
			arrayslot3.add(spTemp14);
			arrayslot3.add(spTemp15);
			arrayslot3.add(spTemp16);
			arrayslot3.add(spTemp17);
			arrayslot3.add(spTemp18);
			arrayslot3.add(spTemp19);
			arrayslot3.add(spTemp20);

			for (int i=0; i<20; i++)
			{
				CCSprite tmpSp = arrayslot3.get(i);
				tmpSp.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
				slot3Set1.addChild(tmpSp);
				CCSprite tmpSp2 = CCSprite.sprite(tmpSp.getTexture());
				tmpSp2.setPosition(tmpSp.getPosition());
				slot3Set2.addChild(tmpSp2);
			}
		}

		slot3Set1.setPosition(winSize.width*0.5f-0.5f*fSlotWidth+fDeltaWidth, gameViewPosY);
		slot3Set2.setPosition(CGPoint.ccpAdd(slot3Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));

		m_arrSlot1.add(slot3Set1);
		m_arrSlot2.add(slot3Set2);

		viewMain.addChild(slot3Set1, 2);
		viewMain.addChild(slot3Set2, 2);
		
		// Create slot 4

		slot4Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		slot4Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);

		{
			ArrayList<CCSprite> arrayslot4 = new ArrayList<CCSprite>(20);
			CCSprite spTemp1 = CCSprite.sprite(strK);
			CCSprite spTemp2 = CCSprite.sprite(strQ);
			CCSprite spTemp3 = CCSprite.sprite(strStar);
			CCSprite spTemp4 = CCSprite.sprite(strWild);
			CCSprite spTemp5 = CCSprite.sprite(strJ);
			CCSprite spTemp6 = CCSprite.sprite(strA);
			CCSprite spTemp7 = CCSprite.sprite(strBonus);
			CCSprite spTemp8 = CCSprite.sprite(strDiamond);
			CCSprite spTemp9 = CCSprite.sprite(str7);
			CCSprite spTemp10 = CCSprite.sprite(strJ);
			CCSprite spTemp11 = CCSprite.sprite(strStar);
			CCSprite spTemp12 = CCSprite.sprite(strJ);
			CCSprite spTemp13 = CCSprite.sprite(strBonus);
			CCSprite spTemp14 = CCSprite.sprite(strDiamond);
			CCSprite spTemp15 = CCSprite.sprite(strK);
			CCSprite spTemp16 = CCSprite.sprite(strQ);
			CCSprite spTemp17 = CCSprite.sprite(strA);
			CCSprite spTemp18 = CCSprite.sprite(strK);
			CCSprite spTemp19 = CCSprite.sprite(str7);
			CCSprite spTemp20 = CCSprite.sprite(strLemon);

			arrayslot4.add(spTemp1);
			arrayslot4.add(spTemp2);
			arrayslot4.add(spTemp3);
			arrayslot4.add(spTemp4);
			arrayslot4.add(spTemp5);
			arrayslot4.add(spTemp6);
			arrayslot4.add(spTemp7);
			arrayslot4.add(spTemp8);
			arrayslot4.add(spTemp9);
			arrayslot4.add(spTemp10);
			arrayslot4.add(spTemp11);
			arrayslot4.add(spTemp12);
			arrayslot4.add(spTemp13);
			arrayslot4.add(spTemp14);
			arrayslot4.add(spTemp15);
			arrayslot4.add(spTemp16);
			arrayslot4.add(spTemp17);
			arrayslot4.add(spTemp18);
			arrayslot4.add(spTemp19);
			arrayslot4.add(spTemp20);

			for (int i=0; i<20; i++)
			{
				CCSprite tmpSp = arrayslot4.get(i);
				tmpSp.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
				slot4Set1.addChild(tmpSp);
				CCSprite tmpSp2 = CCSprite.sprite(tmpSp.getTexture());
				tmpSp2.setPosition(tmpSp.getPosition());
				slot4Set2.addChild(tmpSp2);
			}
		}

		slot4Set1.setPosition(winSize.width*0.5f+0.5f*fSlotWidth+fDeltaWidth, gameViewPosY);
		slot4Set2.setPosition(CGPoint.ccpAdd(slot4Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));

		m_arrSlot1.add(slot4Set1);
		m_arrSlot2.add(slot4Set2);

		viewMain.addChild(slot4Set1, 2);
		viewMain.addChild(slot4Set2, 2);
		
		// Create slot 5

		slot5Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		slot5Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);

		{
			ArrayList<CCSprite> arrayslot5 = new ArrayList<CCSprite>(20);
			CCSprite spTemp1 = CCSprite.sprite(strStar);
			CCSprite spTemp2 = CCSprite.sprite(str7);
			CCSprite spTemp3 = CCSprite.sprite(strBonus);
			CCSprite spTemp4 = CCSprite.sprite(strA);
			CCSprite spTemp5 = CCSprite.sprite(strDiamond);
			CCSprite spTemp6 = CCSprite.sprite(strJ);
			CCSprite spTemp7 = CCSprite.sprite(strLemon);
			CCSprite spTemp8 = CCSprite.sprite(strQ);
			CCSprite spTemp9 = CCSprite.sprite(strStar);
			CCSprite spTemp10 = CCSprite.sprite(strK);
			CCSprite spTemp11 = CCSprite.sprite(strStar);
			CCSprite spTemp12 = CCSprite.sprite(strWild);
			CCSprite spTemp13 = CCSprite.sprite(strLemon);
			CCSprite spTemp14 = CCSprite.sprite(strJ);
			CCSprite spTemp15 = CCSprite.sprite(strQ);
			CCSprite spTemp16 = CCSprite.sprite(strK);
			CCSprite spTemp17 = CCSprite.sprite(strDiamond);
			CCSprite spTemp18 = CCSprite.sprite(str7);
			CCSprite spTemp19 = CCSprite.sprite(strA);
			CCSprite spTemp20 = CCSprite.sprite(strBonus);

			arrayslot5.add(spTemp1);
			arrayslot5.add(spTemp2);
			arrayslot5.add(spTemp3);
			arrayslot5.add(spTemp4);
			arrayslot5.add(spTemp5);
			arrayslot5.add(spTemp6);
			arrayslot5.add(spTemp7);
			arrayslot5.add(spTemp8);
			arrayslot5.add(spTemp9);
			arrayslot5.add(spTemp10);
			arrayslot5.add(spTemp11);
			arrayslot5.add(spTemp12);
			arrayslot5.add(spTemp13);
			arrayslot5.add(spTemp14);
			arrayslot5.add(spTemp15);
			arrayslot5.add(spTemp16);
			arrayslot5.add(spTemp17);
			arrayslot5.add(spTemp18);
			arrayslot5.add(spTemp19);
			arrayslot5.add(spTemp20);

			for (int i=0; i<20; i++)
			{
				CCSprite tmpSp = arrayslot5.get(i);
				tmpSp.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
				slot5Set1.addChild(tmpSp);
				CCSprite tmpSp2 = CCSprite.sprite(tmpSp.getTexture());
				tmpSp2.setPosition(tmpSp.getPosition());
				slot5Set2.addChild(tmpSp2);
			}
		}

		slot5Set1.setPosition(winSize.width*0.5f+1.5f*fSlotWidth+fDeltaWidth, gameViewPosY);
		slot5Set2.setPosition(CGPoint.ccpAdd(slot5Set1.getPosition(), CGPoint.ccp(0.0f, 20.0f*fHeight)));

		m_arrSlot1.add(slot5Set1);
		m_arrSlot2.add(slot5Set2);

		viewMain.addChild(slot5Set1, 2);
		viewMain.addChild(slot5Set2, 2);
		
		// Add game overlay

		CCSprite spGameBack ;
		// The frame is anchored at its bottom centre, at 37% of the baseline height, and drawn at
		// z 0 under the strips.
		spGameBack = CCSprite.sprite("game_overlay@2x.png");
		spGameBack.setAnchorPoint(0.5f, 0.0f);
		spGameBack.setPosition(winSize.width*0.5f, gameViewPosY*0.37f);
		viewMain.addChild(spGameBack, 0);

		// Add show Win sprite
		showWin = CCSprite.sprite("line20@2x.png");
		// showWin shows a payline or line-bundle image at z 5 over the reels; init and spin()
		// blank it with null.png, and addShowWinLines and the line handlers set it.
		showWin.setPosition(winSize.width*0.5f, winSize.height*0.55f);
		viewMain.addChild(showWin, 5);
		
		// Box rows are spaced by the box image height, not the symbol cell height fHeight.
		float fBoxHeight = CCSprite.sprite("box_1@2x.png").getContentSize().height;
		
		// Add Win boxes

		winBox1=CCSprite.sprite("box_1@2x.png");
		// Each box is centred on its reel's column; the three rows sit 2.5, 1.5 and 0.5 box
		// heights above the baseline.
		winBox1.setPosition(slot1Set1.getPosition().x+0.5f*fWidth,gameViewPosY+2.5f*fBoxHeight);
		viewMain.addChild(winBox1, 3);

		winBox2=CCSprite.sprite("box_1@2x.png");
		winBox2.setPosition(slot2Set1.getPosition().x+0.5f*fWidth,gameViewPosY+2.5f*fBoxHeight);
		viewMain.addChild(winBox2, 3);

		winBox3=CCSprite.sprite("box_1@2x.png");
		winBox3.setPosition(slot3Set1.getPosition().x+0.5f*fWidth,gameViewPosY+2.5f*fBoxHeight);
		viewMain.addChild(winBox3, 3);

		winBox4=CCSprite.sprite("box_1@2x.png");
		winBox4.setPosition(slot4Set1.getPosition().x+0.5f*fWidth,gameViewPosY+2.5f*fBoxHeight);
		viewMain.addChild(winBox4, 3);

		winBox5=CCSprite.sprite("box_1@2x.png");
		winBox5.setPosition(slot5Set1.getPosition().x+0.5f*fWidth,gameViewPosY+2.5f*fBoxHeight);
		viewMain.addChild(winBox5, 3);

		winBox6=CCSprite.sprite("box_1@2x.png");
		winBox6.setPosition(slot1Set1.getPosition().x+0.5f*fWidth,gameViewPosY+1.5f*fBoxHeight);
		viewMain.addChild(winBox6, 3);

		winBox7=CCSprite.sprite("box_1@2x.png");
		winBox7.setPosition(slot2Set1.getPosition().x+0.5f*fWidth,gameViewPosY+1.5f*fBoxHeight);
		viewMain.addChild(winBox7, 3);

		winBox8=CCSprite.sprite("box_1@2x.png");
		winBox8.setPosition(slot3Set1.getPosition().x+0.5f*fWidth,gameViewPosY+1.5f*fBoxHeight);
		viewMain.addChild(winBox8, 3);

		winBox9=CCSprite.sprite("box_1@2x.png");
		winBox9.setPosition(slot4Set1.getPosition().x+0.5f*fWidth,gameViewPosY+1.5f*fBoxHeight);
		viewMain.addChild(winBox9, 3);

		winBox10=CCSprite.sprite("box_1@2x.png");
		winBox10.setPosition(slot5Set1.getPosition().x+0.5f*fWidth,gameViewPosY+1.5f*fBoxHeight);
		viewMain.addChild(winBox10, 3);

		winBox11=CCSprite.sprite("box_1@2x.png");
		winBox11.setPosition(slot1Set1.getPosition().x+0.5f*fWidth,gameViewPosY+0.5f*fBoxHeight);
		viewMain.addChild(winBox11, 3);

		winBox12=CCSprite.sprite("box_1@2x.png");
		winBox12.setPosition(slot2Set1.getPosition().x+0.5f*fWidth,gameViewPosY+0.5f*fBoxHeight);
		viewMain.addChild(winBox12, 3);

		winBox13=CCSprite.sprite("box_1@2x.png");
		winBox13.setPosition(slot3Set1.getPosition().x+0.5f*fWidth,gameViewPosY+0.5f*fBoxHeight);
		viewMain.addChild(winBox13, 3);

		winBox14=CCSprite.sprite("box_1@2x.png");
		winBox14.setPosition(slot4Set1.getPosition().x+0.5f*fWidth,gameViewPosY+0.5f*fBoxHeight);
		viewMain.addChild(winBox14, 3);

		winBox15=CCSprite.sprite("box_1@2x.png");
		winBox15.setPosition(slot5Set1.getPosition().x+0.5f*fWidth,gameViewPosY+0.5f*fBoxHeight);
		viewMain.addChild(winBox15, 3);
		
		// viewMain at z 1 sits under the top bar (z 2) and bottom bar (z 3).
		addChild(viewMain, 1);
		viewMain.setPosition(0.0f, 0.0f);

		// Add sword
		{
		// The sword sprite is added to the layer itself at z 4, above the top bar.
		CCSprite m_sword = CCSprite.sprite("swords2.png");
		m_sword.setPosition(winSize.width*0.5f, winSize.height*0.86f);
		addChild(m_sword, 4);
	}
	}	

    /**
     * Builds the pay table overlay: background, title, one panel per symbol with count and payout
     * labels, the Wild and Bonus notes, and a back button. The view is parked off screen and shown
     * by showPayTable.
     */
    void creatPayTableView()
    {
        // Base font size for pay table labels; headings use 1.2 or 1.5 times it.
        int titleSize = 20;

        // Children are laid out in view coordinates from (0,0); only the finished view is moved
        // off screen at the end.
        viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width,winSize.height);

        CCSprite spBack = CCSprite.sprite("paytablebg@2x.png");
        spBack.setPosition(winSize.width / 2.0f,winSize.height / 2.0f - 10);
        viewPayTable.addChild(spBack,0);

        CCSprite spTitle = CCSprite.sprite("text_paytable@2x.png");
        spTitle.setPosition(winSize.width / 2.0f,winSize.height * 0.85f);
        viewPayTable.addChild(spTitle,1);

        // The payout labels repeat the multipliers of checkIfWon's payout tables by hand, so a
        // payout change must be made in both places.
        CCLabel lblTop = CCLabel.makeLabel("All line payouts are multiplied by line bet","Helvetica",1.2f * titleSize);
        lblTop.setPosition(winSize.width / 2.0f,winSize.height * 0.8f);
        viewPayTable.addChild(lblTop,1);

        //A
        {
            // Each symbol panel is a quarter of the screen wide and 28% tall; the image sits at a
            // quarter of its width and the count/value pairs at 55% and 70% of its width, higher
            // rows for larger counts.
            CCColorLayer layerA = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            float fWidth = layerA.getContentSize().width;
            float fHeight = layerA.getContentSize().height;

            imgA = CCSprite.sprite("slotitem_A@2x.png");
            imgA.setPosition(0.25f * fWidth + 10,0.5f * fHeight);
            layerA.addChild(imgA,1);

            CCLabel lblA3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblA3.setPosition(0.55f * fWidth, 0.3f * fHeight);
            layerA.addChild(lblA3,1);

            CCLabel lblA3Value = CCLabel.makeLabel("10", "Helvetica", titleSize);
            lblA3Value.setPosition(0.7f * fWidth, 0.3f * fHeight);
            layerA.addChild(lblA3Value, 1);

            CCLabel lblA4  = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblA4.setPosition(0.55f * fWidth, 0.5f * fHeight);
            layerA.addChild(lblA4, 1);

            CCLabel lblA4Value = CCLabel.makeLabel("20", "Helvetica", titleSize);
            lblA4Value.setPosition(0.7f * fWidth, 0.5f * fHeight);
            layerA.addChild(lblA4Value, 1);

            CCLabel lblA5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblA5.setPosition(0.55f * fWidth, 0.7f * fHeight);
            layerA.addChild(lblA5, 1);

            CCLabel lblA5Value = CCLabel.makeLabel("40", "Helvetica", titleSize);
            lblA5Value.setPosition(0.7f * fWidth, 0.7f * fHeight);
            layerA.addChild(lblA5Value, 1);

            // Panels form a 4 by 2 grid: x at 5%, 28%, 51% and 74% of the width, y at 35% for A,
            // K, Q, J and 55% for Diamond, 7, Lemon, Star.
            layerA.setPosition(winSize.width * 0.05f, winSize.height * 0.35f);
            viewPayTable.addChild(layerA,2);
        }

        //K
        {
            CCColorLayer layerK = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgK = CCSprite.sprite("slotitem_K@2x.png");
            imgK.setPosition(0.25f * layerK.getContentSize().width + 10,0.5f * layerK.getContentSize().height);
            layerK.addChild(imgK, 1);

            CCLabel lblK3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblK3.setPosition(0.55f * layerK.getContentSize().width, 0.3f * layerK.getContentSize().height);
            layerK.addChild(lblK3, 1);

            CCLabel lblK3Value = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblK3Value.setPosition(0.7f * layerK.getContentSize().width, 0.3f * layerK.getContentSize().height);
            layerK.addChild(lblK3Value, 1);

            CCLabel lblK4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblK4.setPosition(0.55f * layerK.getContentSize().width, 0.5f * layerK.getContentSize().height);
            layerK.addChild(lblK4, 1);

            CCLabel lblK4Value = CCLabel.makeLabel("10", "Helvetica", titleSize);
            lblK4Value.setPosition(0.7f * layerK.getContentSize().width, 0.5f * layerK.getContentSize().height);
            layerK.addChild(lblK4Value, 1);

            CCLabel lblK5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblK5.setPosition(0.55f * layerK.getContentSize().width, 0.7f * layerK.getContentSize().height);
            layerK.addChild(lblK5, 1);

            CCLabel lblK5Value = CCLabel.makeLabel("20", "Helvetica", titleSize);
            lblK5Value.setPosition(0.7f * layerK.getContentSize().width, 0.7f * layerK.getContentSize().height);
            layerK.addChild(lblK5Value, 1);

            layerK.setPosition(winSize.width * 0.28f, winSize.height * 0.35f);
            viewPayTable.addChild(layerK,2);
        }

        //Q
        {
            CCColorLayer layerQ = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgQ = CCSprite.sprite("slotitem_Q@2x.png");
            imgQ.setPosition(0.25f * layerQ.getContentSize().width + 10,0.5f * layerQ.getContentSize().height);
            layerQ.addChild(imgQ, 1);

            // Q, J and Star also pay for two in a row, so their panels have four rows
            // (20/40/60/80%, Star 25-85%) instead of three.
            CCLabel lblQ2 = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblQ2.setPosition(0.55f * layerQ.getContentSize().width, 0.2f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ2, 1);

            CCLabel lblQ2Value = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblQ2Value.setPosition(0.7f * layerQ.getContentSize().width, 0.2f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ2Value, 1);

            CCLabel lblQ3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblQ3.setPosition(0.55f * layerQ.getContentSize().width, 0.4f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ3, 1);

            CCLabel lblQ3Value = CCLabel.makeLabel("8", "Helvetica", titleSize);
            lblQ3Value.setPosition(0.7f * layerQ.getContentSize().width, 0.4f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ3Value, 1);

            CCLabel lblQ4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblQ4.setPosition(0.55f * layerQ.getContentSize().width, 0.6f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ4, 1);

            CCLabel lblQ4Value = CCLabel.makeLabel("16", "Helvetica", titleSize);
            lblQ4Value.setPosition(0.7f * layerQ.getContentSize().width, 0.6f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ4Value, 1);

            CCLabel lblQ5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblQ5.setPosition(0.55f * layerQ.getContentSize().width, 0.8f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ5, 1);

            CCLabel lblQ5Value = CCLabel.makeLabel("32", "Helvetica", titleSize);
            lblQ5Value.setPosition(0.7f * layerQ.getContentSize().width, 0.8f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ5Value, 1);

            layerQ.setPosition(winSize.width * 0.51f, winSize.height * 0.35f);
            viewPayTable.addChild(layerQ,2);
        }

        //J
        {
            CCColorLayer layerJ = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgJ = CCSprite.sprite("slotitem_J@2x.png");
            imgJ.setPosition(0.25f * layerJ.getContentSize().width,0.5f * layerJ.getContentSize().height);
            layerJ.addChild(imgJ, 1);

            CCLabel lblJ2 = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblJ2.setPosition(0.55f * layerJ.getContentSize().width, 0.2f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ2, 1);

            CCLabel lblJ2Value = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblJ2Value.setPosition(0.7f * layerJ.getContentSize().width, 0.2f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ2Value, 1);

            CCLabel lblJ3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblJ3.setPosition(0.55f * layerJ.getContentSize().width, 0.4f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ3, 1);

            CCLabel lblJ3Value = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblJ3Value.setPosition(0.7f * layerJ.getContentSize().width, 0.4f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ3Value, 1);

            CCLabel lblJ4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblJ4.setPosition(0.55f * layerJ.getContentSize().width, 0.6f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ4, 1);

            CCLabel lblJ4Value = CCLabel.makeLabel("8", "Helvetica", titleSize);
            lblJ4Value.setPosition(0.7f * layerJ.getContentSize().width, 0.6f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ4Value, 1);

            CCLabel lblJ5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblJ5.setPosition(0.55f * layerJ.getContentSize().width, 0.8f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ5, 1);

            CCLabel lblJ5Value = CCLabel.makeLabel("16", "Helvetica", titleSize);
            lblJ5Value.setPosition(0.7f * layerJ.getContentSize().width, 0.8f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ5Value, 1);

            layerJ.setPosition(winSize.width * 0.74f, winSize.height * 0.35f);
            viewPayTable.addChild(layerJ,2);
        }

        //Diamond
        {
            CCColorLayer layerDiamond = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgDiamond = CCSprite.sprite("slotitem_Diamond@2x.png");
            imgDiamond.setPosition(0.25f * layerDiamond.getContentSize().width,0.5f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(imgDiamond, 1);

            CCLabel lblDiamond3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblDiamond3.setPosition(0.55f * layerDiamond.getContentSize().width, 0.3f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond3, 1);

            CCLabel lblDiamond3Value = CCLabel.makeLabel("100", "Helvetica", titleSize);
            lblDiamond3Value.setPosition(0.7f * layerDiamond.getContentSize().width, 0.3f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond3Value, 1);

            CCLabel lblDiamond4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblDiamond4.setPosition(0.55f * layerDiamond.getContentSize().width, 0.5f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond4, 1);

            CCLabel lblDiamond4Value = CCLabel.makeLabel("200", "Helvetica", titleSize);
            lblDiamond4Value.setPosition(0.7f * layerDiamond.getContentSize().width, 0.5f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond4Value, 1);

            CCLabel lblDiamond5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblDiamond5.setPosition(0.55f * layerDiamond.getContentSize().width, 0.7f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond5, 1);

            CCLabel lblDiamond5Value = CCLabel.makeLabel("400", "Helvetica", titleSize);
            lblDiamond5Value.setPosition(0.7f * layerDiamond.getContentSize().width, 0.7f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond5Value, 1);

            layerDiamond.setPosition(winSize.width * 0.05f, winSize.height * 0.55f);
            viewPayTable.addChild(layerDiamond,2);
        }

        //7
        {
            CCColorLayer layer7 = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            img7 = CCSprite.sprite("slotitem_7@2x.png");
            img7.setPosition(0.25f * layer7.getContentSize().width,0.5f * layer7.getContentSize().height);
            layer7.addChild(img7, 1);

            CCLabel lbl73 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lbl73.setPosition(0.55f * layer7.getContentSize().width, 0.3f * layer7.getContentSize().height);
            layer7.addChild(lbl73, 1);

            CCLabel lbl73Value = CCLabel.makeLabel("25", "Helvetica", titleSize);
            lbl73Value.setPosition(0.7f * layer7.getContentSize().width, 0.3f * layer7.getContentSize().height);
            layer7.addChild(lbl73Value, 1);

            CCLabel lbl74 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lbl74.setPosition(0.55f * layer7.getContentSize().width, 0.5f * layer7.getContentSize().height);
            layer7.addChild(lbl74, 1);

            CCLabel lbl74Value = CCLabel.makeLabel("50", "Helvetica", titleSize);
            lbl74Value.setPosition(0.7f * layer7.getContentSize().width, 0.5f * layer7.getContentSize().height);
            layer7.addChild(lbl74Value, 1);

            CCLabel lbl75 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lbl75.setPosition(0.55f * layer7.getContentSize().width, 0.7f * layer7.getContentSize().height);
            layer7.addChild(lbl75, 1);

            CCLabel lbl75Value = CCLabel.makeLabel("100", "Helvetica", titleSize);
            lbl75Value.setPosition(0.7f * layer7.getContentSize().width, 0.7f * layer7.getContentSize().height);
            layer7.addChild(lbl75Value, 1);

            layer7.setPosition(winSize.width * 0.28f, winSize.height * 0.55f);
            viewPayTable.addChild(layer7,2);
        }

        //Lemon
        {
            CCColorLayer layerLemon = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgLemon = CCSprite.sprite("slotitem_Lemon@2x.png");
            imgLemon.setPosition(0.25f * layerLemon.getContentSize().width,0.5f * layerLemon.getContentSize().height);
            layerLemon.addChild(imgLemon, 1);

            CCLabel lblLemon3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblLemon3.setPosition(0.55f * layerLemon.getContentSize().width, 0.3f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon3, 1);

            CCLabel lblLemon3Value = CCLabel.makeLabel("20", "Helvetica", titleSize);
            lblLemon3Value.setPosition(0.7f * layerLemon.getContentSize().width, 0.3f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon3Value, 1);

            CCLabel lblLemon4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblLemon4.setPosition(0.55f * layerLemon.getContentSize().width, 0.5f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon4, 1);

            CCLabel lblLemon4Value = CCLabel.makeLabel("40", "Helvetica", titleSize);
            lblLemon4Value.setPosition(0.7f * layerLemon.getContentSize().width, 0.5f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon4Value, 1);

            CCLabel lblLemon5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblLemon5.setPosition(0.55f * layerLemon.getContentSize().width, 0.7f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon5, 1);

            CCLabel lblLemon5Value = CCLabel.makeLabel("80", "Helvetica", titleSize);
            lblLemon5Value.setPosition(0.7f * layerLemon.getContentSize().width, 0.7f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon5Value, 1);

            layerLemon.setPosition(winSize.width * 0.51f, winSize.height * 0.55f);
            viewPayTable.addChild(layerLemon,2);
        }

        //Star
        {
            CCColorLayer layerStar = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgStar = CCSprite.sprite("slotitem_Star@2x.png");
            imgStar.setPosition(0.25f * layerStar.getContentSize().width,0.5f * layerStar.getContentSize().height);
            layerStar.addChild(imgStar, 1);

            CCLabel lblStar2 = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblStar2.setPosition(0.55f * layerStar.getContentSize().width, 0.25f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar2, 1);

            CCLabel lblStar2Value = CCLabel.makeLabel("10", "Helvetica", titleSize);
            lblStar2Value.setPosition(0.7f * layerStar.getContentSize().width, 0.25f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar2Value, 1);

            CCLabel lblStar3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblStar3.setPosition(0.55f * layerStar.getContentSize().width, 0.45f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar3, 1);

            CCLabel lblStar3Value = CCLabel.makeLabel("30", "Helvetica", titleSize);
            lblStar3Value.setPosition(0.7f * layerStar.getContentSize().width, 0.45f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar3Value, 1);

            CCLabel lblStar4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblStar4.setPosition(0.55f * layerStar.getContentSize().width, 0.65f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar4, 1);

            CCLabel lblStar4Value = CCLabel.makeLabel("60", "Helvetica", titleSize);
            lblStar4Value.setPosition(0.7f * layerStar.getContentSize().width, 0.65f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar4Value, 1);

            CCLabel lblStar5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblStar5.setPosition(0.55f * layerStar.getContentSize().width, 0.85f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar5, 1);

            CCLabel lblStar5Value = CCLabel.makeLabel("120", "Helvetica", titleSize);
            lblStar5Value.setPosition(0.7f * layerStar.getContentSize().width, 0.85f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar5Value, 1);

            layerStar.setPosition(winSize.width * 0.74f, winSize.height * 0.55f);
            viewPayTable.addChild(layerStar,2);
        }

        //Wild
        {
            // The Wild and Bonus panels are half the screen wide and share a row at 18% of the
            // height, at x 0 and 45%.
            CCColorLayer layerWild = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.5f,winSize.height * 0.28f);
            float fWidth = layerWild.getContentSize().width;
            float fHeight = layerWild.getContentSize().height;

            imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
            imgWild.setPosition(0.25f * fWidth, 0.4f * fHeight);
            layerWild.addChild(imgWild,1);

            CCLabel lblWildTop = CCLabel.makeLabel("Wild counts any","Helvetica",titleSize * 1.5f);
            CCLabel lblWildBottom = CCLabel.makeLabel("symbol expect Bonus","Helvetica",titleSize * 1.5f);
            lblWildTop.setAnchorPoint(0,0.5f);
            lblWildBottom.setAnchorPoint(0,0.5f);
            lblWildTop.setPosition(0.4f * fWidth, 0.6f * fHeight);
            lblWildBottom.setPosition(0.4f * fWidth, 0.4f * fHeight);
            layerWild.addChild(lblWildTop,1);
            layerWild.addChild(lblWildBottom, 1);
            layerWild.setPosition(winSize.width * 0.0f, winSize.height * 0.18f);
            viewPayTable.addChild(layerWild,2);
        }

        //Bonus
        {
            CCColorLayer layerBonus = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.5f,winSize.height * 0.28f);
            float fWidth = layerBonus.getContentSize().width;
            float fHeight = layerBonus.getContentSize().height;

            imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
            imgBonus.setPosition(0.25f * fWidth, 0.4f * fHeight);
            layerBonus.addChild(imgBonus,1);

            CCLabel lblBonusTop = CCLabel.makeLabel("3 or more 'Bonus'","Helvetica",titleSize * 1.5f);
            CCLabel lblBonusBottom = CCLabel.makeLabel("plays Bonus Games","Helvetica",titleSize * 1.5f);
            lblBonusTop.setAnchorPoint(0,0.5f);
            lblBonusBottom.setAnchorPoint(0,0.5f);
            lblBonusTop.setPosition(0.4f * fWidth, 0.6f * fHeight);
            lblBonusBottom.setPosition(0.4f * fWidth, 0.4f * fHeight);
            layerBonus.addChild(lblBonusTop,1);
            layerBonus.addChild(lblBonusBottom, 1);
            layerBonus.setPosition(winSize.width * 0.45f, winSize.height * 0.18f);
            viewPayTable.addChild(layerBonus,2);
        }

        // The back button calls hidePayTable, which moves the view off screen again.
        CCMenuItemImage btnBack = CCMenuItemImage.item("BacktoGame@2x.png","BacktoGame@2x.png",this,"hidePayTable");
        btnBack.setPosition(winSize.width * 0.5f,winSize.height * 0.16f);
        btnBack.setScaleY(1.2f);
        CCMenu menu = CCMenu.menu(btnBack);
        menu.setPosition(0,0);
        viewPayTable.addChild(menu, 1);

        CCLabel lblButton = CCLabel.makeLabel("Back to Game","Helvetica",1.5f * titleSize);
        lblButton.setPosition(winSize.width * 0.5f,winSize.height * 0.16f);
        viewPayTable.addChild(lblButton,2);
        // The back label is hidden because the button image carries the text.
        lblButton.setVisible(false);

        // z 100 puts the pay table over everything else on the layer.
        addChild(viewPayTable,100);
        viewPayTable.setPosition(winSize.width,winSize.height);
    }

	/**
	 * Builds the level-up popup over a darkening overlay; checkIfWon fills its labels and moves it
	 * on screen, and hideLevel or spin() move it away.
	 */
	void creatLevelUpView()
	{
		viewLevelUp = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width /2, winSize.height/2);
		viewLevelUp.addChild(spBack, 0);
		
		CCSprite spAlert = CCSprite.sprite("alertview@2x.png");
		spAlert.setPosition(winSize.width * .5f, winSize.height * .5f);
		spAlert.setScaleY(1.2f);
		viewLevelUp.addChild(spAlert, 1);
		
		CCSprite spLevelUpText = CCSprite.sprite("text_levelup@2x.png");
		spLevelUpText.setPosition(winSize.width * .5f, winSize.height * .5f);
		viewLevelUp.addChild(spLevelUpText, 2);
		
		CCSprite spPlusText = CCSprite.sprite("text_plus1@2x.png");
		spPlusText.setPosition(winSize.width * .5f, winSize.height * .65f);
		viewLevelUp.addChild(spPlusText, 2);
		
		// Placeholder text; checkIfWon sets all three labels before it shows the view.
		lblLevelUpLevel = CCLabel.makeLabel("Congratulations on Level 22", "Helvetica", 20);
		lblLevelUpLevel.setPosition(winSize.width * .5f, winSize.height * .42f);
		viewLevelUp.addChild(lblLevelUpLevel, 2);
		
		lblLevelUp1 = CCLabel.makeLabel("You have been awarded 200 coins", "Helvetica", 20);
		lblLevelUp1.setPosition(winSize.width * .5f, winSize.height * .35f);
		viewLevelUp.addChild(lblLevelUp1, 2);
		
		lblLevelUp2 = CCLabel.makeLabel("and unlocked all 20 lines", "Helvetica", 20);
		lblLevelUp2.setPosition(winSize.width * .5f, winSize.height * .31f);
		viewLevelUp.addChild(lblLevelUp2, 2);
		
		// The close button calls hideLevel.
		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideLevel");
		btnClose.setPosition(winSize.width * .755f, winSize.height * .74f);
		
		CCMenu menu = CCMenu.menu(btnClose);
        menu.setPosition(0,0);
        
        viewLevelUp.addChild(menu, 2);
		
		addChild(viewLevelUp, 100);
		// Left on screen here; init() parks it at (width, height) right after creatUI.
		viewLevelUp.setPosition(0, 0);
	}
	
	/**
	 * Builds the popup shown when coins do not cover a spin, with Later, Buy and close buttons.
	 */
	void creatMoreCoinsView()
	{
		viewMoreCoins = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width * .5f, winSize.height * .5f);
		viewMoreCoins.addChild(spBack, 0);
		
		CCSprite spAlert = CCSprite.sprite("alertview@2x.png");
		spAlert.setPosition(winSize.width * .5f, winSize.height * .5f);
		viewMoreCoins.addChild(spAlert, 1);
		
		CCSprite spMoreCoin = CCSprite.sprite("text_morecoins@2x.png");
		spMoreCoin.setPosition(winSize.width * .5f, winSize.height * .6f);
		viewMoreCoins.addChild(spMoreCoin, 2);
		
		CCLabel lblFirst = 	CCLabel.makeLabel("To play that move you need more coins you", "Helvetica", 18);
		CCLabel lblSecond = CCLabel.makeLabel("can wait until your daily coins or buy more!", "Helvetica", 18);
		lblFirst.setPosition(winSize.width * .5f, winSize.height * .52f);
		lblSecond.setPosition(winSize.width * .5f, winSize.height * .47f);
		
		viewMoreCoins.addChild(lblFirst, 2);
		viewMoreCoins.addChild(lblSecond, 2);
		
		// Later and the close button both call hideCoinPopup; Buy calls coinsViewupper, which also
		// parks this view.
		CCMenuItemImage btnLater = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "hideCoinPopup");
		btnLater.setPosition(winSize.width * .42f, winSize.height * .37f);
		
		CCLabel lblLater = CCLabel.makeLabel("Later", "Helvetica", 20);
		lblLater.setPosition(btnLater.getPosition());
		viewMoreCoins.addChild(lblLater, 3);
		
		CCMenuItemImage btnBuy = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "coinsViewupper");
		btnBuy.setPosition(winSize.width * .58f, winSize.height * .37f);
		
		CCLabel lblBuy = CCLabel.makeLabel("Buy", "Helvetica", 20);
		lblBuy.setPosition(btnBuy.getPosition());
		viewMoreCoins.addChild(lblBuy, 3);
		
		CCMenuItemImage btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideCoinPopup");
		btnClose.setPosition(winSize.width * .75f, winSize.height * .7f);
		
		CCMenu menu = CCMenu.menu(btnLater, btnBuy, btnClose);
        menu.setPosition(0,0);
        
        viewMoreCoins.addChild(menu, 2);
		
		addChild(viewMoreCoins, 100);
		// spin() shows this view by moving it to (0,0) when the bet cannot be paid.
		viewMoreCoins.setPosition(winSize.width, winSize.height);
	}
	
	/**
	 * Builds the bonus popup; checkIfWon moves it to (0,0) after three or more Bonus symbols and
	 * removeBigWin moves it back.
	 */
	void creatBonusWinView()
	{		
		viewBonusWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("bonus_popup@2x.png");
		spBack.setPosition(winSize.width * .5f, winSize.height * .5f);
		viewBonusWin.addChild(spBack, 0);
				
		addChild(viewBonusWin, 100);
		viewBonusWin.setPosition(winSize.width, winSize.height);
	}
	
	/**
	 * Builds the big-win popup; checkIfWon shows it when a win exceeds 49 times the bet and
	 * removeBigWin hides it.
	 */
	void creatBigWinView()
	{		
		viewBigWin = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("bigwin_popup@2x.png");
		spBack.setPosition(winSize.width /2, winSize.height/2);
		viewBigWin.addChild(spBack);
		
		addChild(viewBigWin, 100);
		viewBigWin.setPosition(winSize.width, winSize.height);
	}
	
	/**
	 * Builds the auto-spin menu with 5, 10, 20 and 40 spin buttons, stacked with 5 on top.
	 */
	void creatAutoSpinMenuView()
	{
		// The menu is a fifth of the screen wide and 30% tall.
		viewAutoSpinMenu = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * .2f, winSize.height * .3f);
		
		float fWidth = viewAutoSpinMenu.getContentSize().width;
		float fHeight = viewAutoSpinMenu.getContentSize().height;
				
		// Open position: left edge, 15 pixels above the reel baseline. autoSpin() slides the menu
		// here from y 0 and parks it by adding the screen height to this y.
		autoSpinMenuPosX = 0;
		autoSpinMenuPosY = gameViewPosY + 15;
		
		CCMenuItemImage btnButton40 = CCMenuItemImage.item("40spin.png", "40spin.png", this, "autoSpinByAmount");
		btnButton40.setPosition(.5f * fWidth, .15f * fHeight);
		// The tag is the number of spins; autoSpinByAmount copies it into autoSpinAmountCounter.
		btnButton40.setTag(40);
		
		CCLabel lbl40 =  CCLabel.makeLabel("40 Spins", "Helvetica", 30);
		lbl40.setPosition(btnButton40.getPosition());
		viewAutoSpinMenu.addChild(lbl40, 2);
		lbl40.setVisible(false);
		
		CCMenuItemImage btnButton20 = CCMenuItemImage.item("20spin.png", "20spin.png", this, "autoSpinByAmount");
		btnButton20.setPosition(.5f * fWidth, .39f * fHeight);
		btnButton20.setTag(20);
		
		CCLabel lbl20 =  CCLabel.makeLabel("20 Spins", "Helvetica", 30);
		lbl20.setPosition(btnButton20.getPosition());
		viewAutoSpinMenu.addChild(lbl20, 2);
		lbl20.setVisible(false);
		
		CCMenuItemImage btnButton10 = CCMenuItemImage.item("10spin.png", "10spin.png", this, "autoSpinByAmount");
		btnButton10.setPosition(.5f * fWidth, .63f * fHeight);
		btnButton10.setTag(10);
		
		CCLabel lbl10 =  CCLabel.makeLabel("10 Spins", "Helvetica", 30);
		lbl10.setPosition(btnButton10.getPosition());
		viewAutoSpinMenu.addChild(lbl10, 2);
		lbl10.setVisible(false);
		
		CCMenuItemImage btnButton5 = CCMenuItemImage.item("5spin.png", "5spin.png", this, "autoSpinByAmount");
		btnButton5.setPosition(.5f * fWidth, .87f * fHeight);
		btnButton5.setTag(5);
		
		CCLabel lbl5 =  CCLabel.makeLabel("5 Spins", "Helvetica", 30);
		lbl5.setPosition(btnButton5.getPosition());
		viewAutoSpinMenu.addChild(lbl5, 2);
		lbl5.setVisible(false);
		
		CCMenu menu = CCMenu.menu(btnButton40, btnButton20, btnButton10, btnButton5);
		menu.setPosition(0, 0);
		
		viewAutoSpinMenu.addChild(menu, 1);
		addChild(viewAutoSpinMenu, 2);
		
		// Starts at (width, height); init() moves it to the parked position above the screen.
		viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
	}
	
	// Builds the right-hand line selector: two staggered columns of line buttons, each tagged with its line number.
	void creatLines30Right()
	{
		// The whole layout is derived from the size of this button image.
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
		
		float fWidth = spTemp.getContentSize().width * 1.8f;
		float fHeight = spTemp.getContentSize().height;
		
		// Both x values are content width minus a multiple of bounding-box width; the sprite is
		// unscaled, so they equal -0.3 and -1.1 button widths. For a 40-pixel button that is -12
		// and -44, left of the panel's origin.
		float fBetweenHorizontalButtons = (float) (spTemp.getContentSize().width - (spTemp.getBoundingBox().size.width * 1.3));
		float fFirstLeftPos = (float) (spTemp.getContentSize().width - (spTemp.getBoundingBox().size.width * 2.1));
		// Rows step by 1.3 button heights; the column at -0.3 widths starts at 1.15 heights and
		// the one at -1.1 widths at 0.55, staggering them by 0.6 heights.
		float fBetHeight = spTemp.getContentSize().height * 1.3f;
		
		float firstRightPos_Y = spTemp.getContentSize().height * 1.15f;
		float firstLeftPos_Y = spTemp.getContentSize().height * .55f; 
		
		// Panel is 1.8 button widths wide and 11 heights tall.
		lines_30_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11 * fHeight);
		
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition(.5f * fWidth, (fHeight * 11) / 2);
		// The cover sprite is hidden, so only the buttons and their labels show.
		spBack.setVisible(false);
		lines_30_right.addChild(spBack, 0);
		
		line30_15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
		line30_15.setPosition(fFirstLeftPos, firstLeftPos_Y);
		line30_15.setTag(15);
		
		CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15);
		// Each number label is placed at its button's position at z 2, above the menu at z 1, so
		// it is drawn on the button image.
		lblLine15.setPosition(line30_15.getPosition());
		lines_30_right.addChild(lblLine15, 2);
		
		line30_29 = CCMenuItemImage.item("line_button_29@2x.png", "line_button_29@2x.png", this, "changeLines");
		line30_29.setPosition(fBetweenHorizontalButtons, firstRightPos_Y);
		line30_29.setTag(29);
		
		CCLabel lblLine29 = CCLabel.makeLabel("29", "Helvetica", 15);
		lblLine29.setPosition(line30_29.getPosition());
		lines_30_right.addChild(lblLine29, 2);
		
		line30_13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines");
		line30_13.setPosition(fFirstLeftPos, firstLeftPos_Y + fBetHeight);
		line30_13.setTag(13);
		
		CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15);
		lblLine13.setPosition(line30_13.getPosition());
		lines_30_right.addChild(lblLine13, 2);
		
		line30_19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines");
		line30_19.setPosition(fBetweenHorizontalButtons, firstRightPos_Y + fBetHeight);
		line30_19.setTag(19);
		
		CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15);
		lblLine19.setPosition(line30_19.getPosition());
		lines_30_right.addChild(lblLine19, 2);
		
		line30_27 = CCMenuItemImage.item("line_button_27@2x.png", "line_button_27@2x.png", this, "changeLines");
		line30_27.setPosition(fFirstLeftPos, 2*fBetHeight + firstLeftPos_Y);
		line30_27.setTag(27);
		
		CCLabel lblLine27 = CCLabel.makeLabel("27", "Helvetica", 15);
		lblLine27.setPosition(line30_27.getPosition());
		lines_30_right.addChild(lblLine27, 2);
		
		line30_17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines");
		line30_17.setPosition(fBetweenHorizontalButtons, 2 * fBetHeight + firstRightPos_Y);
		line30_17.setTag(17);
		
		CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15);
		lblLine17.setPosition(line30_17.getPosition());
		lines_30_right.addChild(lblLine17, 2);
		
		line30_20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines");
		line30_20.setPosition(fFirstLeftPos, 3 * fBetHeight + firstLeftPos_Y);
		line30_20.setTag(20);
		
		CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15);
		lblLine20.setPosition(line30_20.getPosition());
		lines_30_right.addChild(lblLine20, 2);
		
		line30_26 = CCMenuItemImage.item("line_button_26@2x.png", "line_button_26@2x.png", this, "changeLines");
		line30_26.setPosition(fBetweenHorizontalButtons, 3 * fBetHeight + firstRightPos_Y);
		line30_26.setTag(26);
		
		CCLabel lblLine26 = CCLabel.makeLabel("26", "Helvetica", 15);
		lblLine26.setPosition(line30_26.getPosition());
		lines_30_right.addChild(lblLine26, 2);
		
		line30_11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines");
		line30_11.setPosition(fFirstLeftPos, 4 * fBetHeight + firstLeftPos_Y);
		line30_11.setTag(11);
		
		CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15);
		lblLine11.setPosition(line30_11.getPosition());
		lines_30_right.addChild(lblLine11, 2);
		
		line30_30 = CCMenuItemImage.item("line_button_30@2x.png", "line_button_30@2x.png", this, "changeLines");
		line30_30.setPosition(fBetweenHorizontalButtons, 4 * fBetHeight + firstRightPos_Y);
		line30_30.setTag(30);
		
		CCLabel lblLine30 = CCLabel.makeLabel("30", "Helvetica", 15);
		lblLine30.setPosition(line30_30.getPosition());
		lines_30_right.addChild(lblLine30, 2);
		
		line30_16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines");
		line30_16.setPosition(fFirstLeftPos, 5 * fBetHeight + firstLeftPos_Y);
		line30_16.setTag(16);
		
		CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15);
		lblLine16.setPosition(line30_16.getPosition());
		lines_30_right.addChild(lblLine16, 2);
		
		line30_28 = CCMenuItemImage.item("line_button_28@2x.png", "line_button_28@2x.png", this, "changeLines");
		line30_28.setPosition(fBetweenHorizontalButtons, 5 * fBetHeight + firstRightPos_Y);
		line30_28.setTag(28);
		
		CCLabel lblLine28 = CCLabel.makeLabel("28", "Helvetica", 15);
		lblLine28.setPosition(line30_28.getPosition());
		lines_30_right.addChild(lblLine28, 2);
		
		line30_12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines");
		line30_12.setPosition(fFirstLeftPos, 6 * fBetHeight + firstLeftPos_Y);
		line30_12.setTag(12);
		
		CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15);
		lblLine12.setPosition(line30_12.getPosition());
		lines_30_right.addChild(lblLine12, 2);
		
		line30_18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines");
		line30_18.setPosition(fBetweenHorizontalButtons, 6 * fBetHeight + firstRightPos_Y);
		line30_18.setTag(18);
		
		CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15);
		lblLine18.setPosition(line30_18.getPosition());
		lines_30_right.addChild(lblLine18, 2);
		
		line30_14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines");
		line30_14.setPosition(fFirstLeftPos, 7 * fBetHeight + firstLeftPos_Y);
		line30_14.setTag(14);
		
		CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15);
		lblLine14.setPosition(line30_14.getPosition());
		lines_30_right.addChild(lblLine14, 2);
		
		CCMenu menu = CCMenu.menu(line30_15, line30_29, line30_13, line30_19, line30_27, 
				line30_17, line30_20, line30_26, line30_11, line30_30, line30_16, line30_28, line30_12,
				line30_18, line30_14);
		menu.setPosition(0, 0);
		
		lines_30_right.addChild(menu, 1);
		addChild(lines_30_right, 1);
		
		// The panel's right edge is at the right screen edge and its bottom at the reel baseline.
		lines_30_right.setPosition(winSize.width - fWidth, gameViewPosY);
	}

	// Builds the left payline panel for the 30-line layout: two staggered
	// columns of line buttons, each with a number label on top.
	void creatLines30Left() {
		CCSprite spTemp;
		CCLabel lblTemp;
		spTemp = CCSprite.sprite("line_button_1@2x.png");
		// Here the column x values are plain multiples: 2.1 and 2.9 button widths.
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		float fRightWidth = fWidth * 2.1f;
		float fLeftWidth = fWidth * 2.9f;
		float fBetHeight = fHeight * 1.3f;
		// The 2.1-width column starts at 0.65 heights and the 2.9-width column at 1.3 heights,
		// both stepping 1.3 heights per row.
		float firstRightPos_Y = fHeight * 0.65f;
		float firstLeftPos_Y = fHeight * 1.3f;

		// Panel is 3.5 button widths wide and 11 heights tall.
		lines_30_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth * 3.5f,
				fHeight * 11.0f);

		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition(fWidth, fHeight * 5.5f);
		spBack.setVisible(false);
		lines_30_left.addChild(spBack, 0);

		line30_5 = CCMenuItemImage.item("line_button_5@2x.png",
				"line_button_5@2x.png", this, "changeLines");
		line30_5.setPosition(fRightWidth, firstRightPos_Y);
		line30_5.setTag(5);
		lblTemp = CCLabel.makeLabel("5", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_5.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_23 = CCMenuItemImage.item("line_button_23@2x.png",
				"line_button_23@2x.png", this, "changeLines");
		line30_23.setPosition(fLeftWidth, firstLeftPos_Y);
		line30_23.setTag(23);
		lblTemp = CCLabel.makeLabel("23", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_23.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_3 = CCMenuItemImage.item("line_button_3@2x.png",
				"line_button_3@2x.png", this, "changeLines");
		line30_3.setPosition(fRightWidth, firstRightPos_Y + fBetHeight);
		line30_3.setTag(3);
		lblTemp = CCLabel.makeLabel("3", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_3.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_25 = CCMenuItemImage.item("line_button_25@2x.png",
				"line_button_25@2x.png", this, "changeLines");
		line30_25.setPosition(fLeftWidth, firstLeftPos_Y + fBetHeight);
		line30_25.setTag(25);
		lblTemp = CCLabel.makeLabel("25", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_25.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_9 = CCMenuItemImage.item("line_button_9@2x.png",
				"line_button_9@2x.png", this, "changeLines");
		line30_9.setPosition(fRightWidth, 2.0f * fBetHeight + firstRightPos_Y);
		line30_9.setTag(9);
		lblTemp = CCLabel.makeLabel("9", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_9.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_7 = CCMenuItemImage.item("line_button_7@2x.png",
				"line_button_7@2x.png", this, "changeLines");
		line30_7.setPosition(fLeftWidth, 2.0f * fBetHeight + firstLeftPos_Y);
		line30_7.setTag(7);
		lblTemp = CCLabel.makeLabel("7", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_7.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_10 = CCMenuItemImage.item("line_button_10@2x.png",
				"line_button_10@2x.png", this, "changeLines");
		line30_10.setPosition(fRightWidth, 3.0f * fBetHeight + firstRightPos_Y);
		line30_10.setTag(10);
		lblTemp = CCLabel.makeLabel("10", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_10.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_21 = CCMenuItemImage.item("line_button_21@2x.png",
				"line_button_21@2x.png", this, "changeLines");
		line30_21.setPosition(fLeftWidth, 3.0f * fBetHeight + firstLeftPos_Y);
		line30_21.setTag(21);
		lblTemp = CCLabel.makeLabel("21", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_21.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_1 = CCMenuItemImage.item("line_button_1@2x.png",
				"line_button_1@2x.png", this, "changeLines");
		line30_1.setPosition(fRightWidth, 4.0f * fBetHeight + firstRightPos_Y);
		line30_1.setTag(1);
		lblTemp = CCLabel.makeLabel("1", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_1.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_24 = CCMenuItemImage.item("line_button_24@2x.png",
				"line_button_24@2x.png", this, "changeLines");
		line30_24.setPosition(fLeftWidth, 4.0f * fBetHeight + firstLeftPos_Y);
		line30_24.setTag(24);
		lblTemp = CCLabel.makeLabel("24", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_24.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_6 = CCMenuItemImage.item("line_button_6@2x.png",
				"line_button_6@2x.png", this, "changeLines");
		line30_6.setPosition(fRightWidth, 5.0f * fBetHeight + firstRightPos_Y);
		line30_6.setTag(6);
		lblTemp = CCLabel.makeLabel("6", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_6.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_22 = CCMenuItemImage.item("line_button_22@2x.png",
				"line_button_22@2x.png", this, "changeLines");
		line30_22.setPosition(fLeftWidth, 5.0f * fBetHeight + firstLeftPos_Y);
		line30_22.setTag(22);
		lblTemp = CCLabel.makeLabel("22", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_22.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_8 = CCMenuItemImage.item("line_button_8@2x.png",
				"line_button_8@2x.png", this, "changeLines");
		line30_8.setPosition(fRightWidth, 6.0f * fBetHeight + firstRightPos_Y);
		line30_8.setTag(8);
		lblTemp = CCLabel.makeLabel("8", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_8.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_2 = CCMenuItemImage.item("line_button_2@2x.png",
				"line_button_2@2x.png", this, "changeLines");
		line30_2.setPosition(fLeftWidth, 6.0f * fBetHeight + firstLeftPos_Y);
		line30_2.setTag(2);
		lblTemp = CCLabel.makeLabel("2", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_2.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_4 = CCMenuItemImage.item("line_button_4@2x.png",
				"line_button_4@2x.png", this, "changeLines");
		line30_4.setPosition(fRightWidth, 7.0f * fBetHeight + firstRightPos_Y);
		line30_4.setTag(4);
		lblTemp = CCLabel.makeLabel("4", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_4.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		CCMenu menu = CCMenu.menu(line30_5, line30_23, line30_3, line30_25,
				line30_9, line30_7, line30_10, line30_21, line30_1, line30_24,
				line30_6, line30_22, line30_8, line30_2, line30_4);
		menu.setPosition(0, 0);
		lines_30_left.addChild(menu, 1);

		addChild(lines_30_left, 1);
		// Panel at the left screen edge, bottom at the reel baseline.
		lines_30_left.setPosition(0, gameViewPosY);
	}

	// Builds the left payline panel for the 20-line layout: a single column
	// of line buttons, each with a number label on top.
	void creatLines20Left() {
		CCSprite spTemp;
		CCLabel lblTemp;
		spTemp = CCSprite.sprite("line_button_1@2x.png");
		// Panel is 4.9 button widths wide and 15 heights tall; buttons are centred horizontally,
		// one per cell from the bottom.
		float fWidth = spTemp.getContentSize().width * 4.9f;
		float fHeight = spTemp.getContentSize().height;
		lines_20_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fHeight
				* 15.0f);

		line5 = CCMenuItemImage.item("line_button_5@2x.png",
				"line_button_5@2x.png", this, "changeLines");
		line5.setPosition(0.5f * fWidth, 0.5f * fHeight);
		line5.setTag(5);
		lblTemp = CCLabel.makeLabel("5", "Helvetica", 15.0f);
		lblTemp.setPosition(line5.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line3 = CCMenuItemImage.item("line_button_3@2x.png",
				"line_button_3@2x.png", this, "changeLines");
		line3.setPosition(0.5f * fWidth, 1.5f * fHeight);
		line3.setTag(3);
		lblTemp = CCLabel.makeLabel("3", "Helvetica", 15.0f);
		lblTemp.setPosition(line3.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line9 = CCMenuItemImage.item("line_button_9@2x.png",
				"line_button_9@2x.png", this, "changeLines");
		line9.setPosition(0.5f * fWidth, 2.5f * fHeight);
		line9.setTag(9);
		lblTemp = CCLabel.makeLabel("9", "Helvetica", 15.0f);
		lblTemp.setPosition(line9.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line7 = CCMenuItemImage.item("line_button_7@2x.png",
				"line_button_7@2x.png", this, "changeLines");
		line7.setPosition(0.5f * fWidth, 3.5f * fHeight);
		line7.setTag(7);
		lblTemp = CCLabel.makeLabel("7", "Helvetica", 15.0f);
		lblTemp.setPosition(line7.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line10 = CCMenuItemImage.item("line_button_10@2x.png",
				"line_button_10@2x.png", this, "changeLines");
		line10.setPosition(0.5f * fWidth, 4.5f * fHeight);
		line10.setTag(10);
		lblTemp = CCLabel.makeLabel("10", "Helvetica", 15.0f);
		lblTemp.setPosition(line10.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line1 = CCMenuItemImage.item("line_button_1@2x.png",
				"line_button_1@2x.png", this, "changeLines");
		line1.setPosition(0.5f * fWidth, 5.5f * fHeight);
		line1.setTag(1);
		lblTemp = CCLabel.makeLabel("1", "Helvetica", 15.0f);
		lblTemp.setPosition(line1.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line6 = CCMenuItemImage.item("line_button_6@2x.png",
				"line_button_6@2x.png", this, "changeLines");
		line6.setPosition(0.5f * fWidth, 6.5f * fHeight);
		line6.setTag(6);
		lblTemp = CCLabel.makeLabel("6", "Helvetica", 15.0f);
		lblTemp.setPosition(line6.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line8 = CCMenuItemImage.item("line_button_8@2x.png",
				"line_button_8@2x.png", this, "changeLines");
		line8.setPosition(0.5f * fWidth, 7.5f * fHeight);
		line8.setTag(8);
		lblTemp = CCLabel.makeLabel("8", "Helvetica", 15.0f);
		lblTemp.setPosition(line8.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line2 = CCMenuItemImage.item("line_button_2@2x.png",
				"line_button_2@2x.png", this, "changeLines");
		line2.setPosition(0.5f * fWidth, 8.5f * fHeight);
		line2.setTag(2);
		lblTemp = CCLabel.makeLabel("2", "Helvetica", 15.0f);
		lblTemp.setPosition(line2.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line4 = CCMenuItemImage.item("line_button_4@2x.png",
				"line_button_4@2x.png", this, "changeLines");
		line4.setPosition(0.5f * fWidth, 9.5f * fHeight);
		line4.setTag(4);
		lblTemp = CCLabel.makeLabel("4", "Helvetica", 15.0f);
		lblTemp.setPosition(line4.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		CCMenu menu = CCMenu.menu(line1, line2, line3, line4, line5, line6,
				line7, line8, line9, line10);
		menu.setPosition(0, 0);
		lines_20_left.addChild(menu, 1);

		addChild(lines_20_left, 1);
		// Placed 2% in from the left edge, bottom at the reel baseline.
		lines_20_left.setPosition(winSize.width * 0.02f,
				gameViewPosY);
	}

    // Builds the right-hand column of line buttons 11-20 with their number labels.
    void creatLines20Right() {
        CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
        // Panel is 5 button widths wide and 11 heights tall, with buttons centred one per cell.
        float fWidth = spTemp.getContentSize().width * 5.0F;
        float fHeight = spTemp.getContentSize().height;
        this.lines_20_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11.0F * fHeight);

        this.line15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
        this.line15.setPosition(0.5F * fWidth, 0.5F * fHeight);
        this.line15.setTag(15);
        CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15.0F);
        lblLine15.setPosition(this.line15.getPosition());
        this.lines_20_right.addChild(lblLine15, 2);

        this.line13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines");
        this.line13.setPosition(0.5F * fWidth, 1.5F * fHeight);
        this.line13.setTag(13);
        CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15.0F);
        lblLine13.setPosition(this.line13.getPosition());
        this.lines_20_right.addChild(lblLine13, 2);

        this.line19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines");
        this.line19.setPosition(0.5F * fWidth, 2.5F * fHeight);
        this.line19.setTag(19);
        CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15.0F);
        lblLine19.setPosition(this.line19.getPosition());
        this.lines_20_right.addChild(lblLine19, 2);

        this.line17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines");
        this.line17.setPosition(0.5F * fWidth, 3.5F * fHeight);
        this.line17.setTag(17);
        CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15.0F);
        lblLine17.setPosition(this.line17.getPosition());
        this.lines_20_right.addChild(lblLine17, 2);

        this.line20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines");
        this.line20.setPosition(0.5F * fWidth, 4.5F * fHeight);
        this.line20.setTag(20);
        CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15.0F);
        lblLine20.setPosition(this.line20.getPosition());
        this.lines_20_right.addChild(lblLine20, 2);

        this.line11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines");
        this.line11.setPosition(0.5F * fWidth, 5.5F * fHeight);
        this.line11.setTag(11);
        CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15.0F);
        lblLine11.setPosition(this.line11.getPosition());
        this.lines_20_right.addChild(lblLine11, 2);

        this.line16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines");
        this.line16.setPosition(0.5F * fWidth, 6.5F * fHeight);
        this.line16.setTag(16);
        CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15.0F);
        lblLine16.setPosition(this.line16.getPosition());
        this.lines_20_right.addChild(lblLine16, 2);

        this.line18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines");
        this.line18.setPosition(0.5F * fWidth, 7.5F * fHeight);
        this.line18.setTag(18);
        CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15.0F);
        lblLine18.setPosition(this.line18.getPosition());
        this.lines_20_right.addChild(lblLine18, 2);

        this.line12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines");
        this.line12.setPosition(0.5F * fWidth, 8.5F * fHeight);
        this.line12.setTag(12);
        CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15.0F);
        lblLine12.setPosition(this.line12.getPosition());
        this.lines_20_right.addChild(lblLine12, 2);

        this.line14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines");
        this.line14.setPosition(0.5F * fWidth, 9.5F * fHeight);
        this.line14.setTag(14);
        CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15.0F);
        lblLine14.setPosition(this.line14.getPosition());
        this.lines_20_right.addChild(lblLine14, 2);

        CCMenu menu = CCMenu.menu(this.line11, this.line12, this.line13, this.line14, this.line15,
                this.line16, this.line17, this.line18, this.line19, this.line20);
        menu.setPosition(0.0F, 0.0F);
        this.lines_20_right.addChild(menu, 1);
        this.addChild(this.lines_20_right, 1);
        // The panel's right edge is at 98% of the screen width.
        this.lines_20_right.setPosition(this.winSize.width * 0.98F - fWidth, this.gameViewPosY);
    }

    /**
     * Loads saved state into the views built by creatUI: blanks the win display, parks overlays,
     * retextures pay table images, picks the line panels, restores coins, sound, XP, lines and
     * bet, and starts the alert cycle.
     */
    void init() {
        // sortLevelBar writes showLevel and lblAlert3, so it can only run once creatTopBar has
        // built them.
        this.sortLevelBar();
        // null.png serves as the blank texture for the win boxes and showWin throughout the layer.
        CCSprite spTemp = CCSprite.sprite("null.png");
        this.showWin.setTexture(spTemp.getTexture());
        this.winBox1.setTexture(spTemp.getTexture());
        this.winBox2.setTexture(spTemp.getTexture());
        this.winBox3.setTexture(spTemp.getTexture());
        this.winBox4.setTexture(spTemp.getTexture());
        this.winBox5.setTexture(spTemp.getTexture());
        this.winBox6.setTexture(spTemp.getTexture());
        this.winBox7.setTexture(spTemp.getTexture());
        this.winBox8.setTexture(spTemp.getTexture());
        this.winBox9.setTexture(spTemp.getTexture());
        this.winBox10.setTexture(spTemp.getTexture());
        this.winBox11.setTexture(spTemp.getTexture());
        this.winBox12.setTexture(spTemp.getTexture());
        this.winBox13.setTexture(spTemp.getTexture());
        this.winBox14.setTexture(spTemp.getTexture());
        this.winBox15.setTexture(spTemp.getTexture());

        // Created here, so spin(), checkIfWon and addShowWinLines depend on init() having run.
        this.showWinData = new ArrayList <String>();

        // play true means no reel is moving; spin() only charges and starts a spin while it is
        // true.
        this.play = true;
        this.autoSpinStatusMenu = false;

        // The auto-spin menu is parked one screen height above its open spot, the same place
        // autoSpin() uses when it closes the menu.
        this.viewAutoSpinMenu.setPosition(this.autoSpinMenuPosX, this.autoSpinMenuPosY + this.winSize.height);
        this.viewMoreCoins.setPosition(this.winSize.width, this.winSize.height);
        this.viewPayTable.setPosition(this.winSize.width, this.winSize.height);
        this.viewLevelUp.setPosition(this.winSize.width, this.winSize.height);
        this.viewBigWin.setPosition(this.winSize.width, this.winSize.height);
        this.viewBonusWin.setPosition(this.winSize.width, this.winSize.height);

        this.prizeShuffleCounter = 0;
        // addShowWinLines reads showWinData at index showWinItemsCounter-1, so the counter is
        // 1-based.
        this.showWinItemsCounter = 1;

        CCSprite spTempA = CCSprite.sprite(String.format("%sitem_A@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgA.setTexture(spTempA.getTexture());

        CCSprite spTempK = CCSprite.sprite(String.format("%sitem_K@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgK.setTexture(spTempK.getTexture());

        CCSprite spTempQ = CCSprite.sprite(String.format("%sitem_Q@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgQ.setTexture(spTempQ.getTexture());

        CCSprite spTempJ = CCSprite.sprite(String.format("%sitem_J@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgJ.setTexture(spTempJ.getTexture());

        CCSprite spTempLemon = CCSprite.sprite(String.format("%sitem_Lemon@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgLemon.setTexture(spTempLemon.getTexture());

        CCSprite spTempDiamond = CCSprite.sprite(String.format("%sitem_Diamond@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgDiamond.setTexture(spTempDiamond.getTexture());

        CCSprite spTempStar = CCSprite.sprite(String.format("%sitem_Star@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgStar.setTexture(spTempStar.getTexture());

        CCSprite spTemp7 = CCSprite.sprite(String.format("%sitem_7@2x.png", SharedPref.getStringValue("game_id", "")));
        this.img7.setTexture(spTemp7.getTexture());

        CCSprite spTempWild = CCSprite.sprite(String.format("%sitem_Wild@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgWild.setTexture(spTempWild.getTexture());

        CCSprite spTempBonus = CCSprite.sprite(String.format("%sitem_Bonus@2x.png", SharedPref.getStringValue("game_id", "")));
        this.imgBonus.setTexture(spTempBonus.getTexture());

        // Only the value 30 selects the 30-line panels; any other game_lines shows the 20-line
        // panels.
        if (SharedPref.getIntValue("game_lines", 0) == 30) {
            this.lines_20_left.setVisible(false);
            this.lines_20_right.setVisible(false);
            this.lines_30_left.setVisible(true);
            this.lines_30_right.setVisible(true);
        } else {
            this.lines_20_left.setVisible(true);
            this.lines_20_right.setVisible(true);
            this.lines_30_left.setVisible(false);
            this.lines_30_right.setVisible(false);
        }

        this.displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));

        // With sound on, index 0 (the on image) is selected and the background loop starts.
        if (SharedPref.getBooleanValue("sound", false)) {
            m_btnSound.setSelectedIndex(0);
            playbackgroundsound();
        } else {
            m_btnSound.setSelectedIndex(1);
        }

        // The level label is computed from stored XP rather than saved on its own.
        int xp = SharedPref.getIntValue("exp", 0);
        this.optionXP.setString(String.format("%d", xp));
        this.optionLvl.setString(returnLevel(xp));

        // The saved line count is clamped to game_lines, and a saved 20 in a 30-line game is
        // raised to 30. For example optionLines 25 with game_lines 20 becomes 20. An unsaved
        // optionLines reads as 0 lines.
        this.optionLines.setString(String.format("%d", SharedPref.getIntValue("optionLines", 0)));
        if (SharedPref.getIntValue("game_lines", 0) < SharedPref.getIntValue("optionLines", 0)) {
            SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
            this.optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
        } else {
            if ((SharedPref.getIntValue("game_lines", 0) == 30) && (SharedPref.getIntValue("optionLines", 0) == 20)) {
                SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
                this.optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
            }
        }

        this.optionBet.setString(String.format("%d", SharedPref.getIntValue("optionBet", 0)));
        this.optionWon.setString("0");

        // linesToSpin and betAmount mirror the preferences; sortLines then saves optionLines again
        // and refreshes the max-bet label.
        this.linesToSpin = SharedPref.getIntValue("optionLines", 0);
        this.betAmount = SharedPref.getIntValue("optionBet", 0);

        sortLines(this.linesToSpin);

        // Every reel starts at rowPostion 20, the position from which setSpinTo counts the steps
        // to the next stop.
        for (int i = 0; i < MAX_SLOTCOUNT; i++) {
            rowPostion[i] = 20;
        }

        // Initial alert texts; lblAlert3 keeps the XP message set by sortLevelBar.
        this.lblAlert1.setString("Welcome to slots-a way!");
        this.lblAlert2.setString("Spin more to win more!");

        this.lblAlert1.setOpacity(255);
        this.lblAlert2.setOpacity(0);
        this.lblAlert3.setOpacity(0);

        this.currentWinCoins = 0;

        this.defaultMessages = true;

        this.lblCounter = 0;
        // changeLbl cycles the three alert labels every two seconds, starting from lblCounter 0.
        this.schedule("changeLbl", 2.0F);
    }

    /**
     * Scheduled every 0.005 s by spin(). Each tick moves each unfinished reel down one twentieth
     * of its strip height, one symbol cell, and counts the step. A reel stops when its count
     * reaches moveRowAmount/10 plus 20 times its index, so each later reel turns one extra full
     * strip; reel 3 with moveRowAmount 70 takes 7 + 40 = 47 steps and lands where 7 would.
     */
    public void moveRow(float dt) {
        float fSpeed = this.slot1Set1.getContentSize().height / 20f;

        for(int i = 0; i < MAX_SLOTCOUNT; i++) {
            CCColorLayer strip1 = m_arrSlot1.get(i);
            CCColorLayer strip2 = m_arrSlot2.get(i);

            int amount = moveRowAmount[i]/10 + i * 20;
            // On the tick a reel reaches its count, finished[i] is still false, so the stop sound
            // plays once if sound is on; later ticks find it true and stay silent.
            if (moveRowCounter[i] == amount) {
                if (finished[i]) {
                    finished[i] = true;
                } else {
                    if (SharedPref.getBooleanValue("sound", false)) {
                        SoundManager.sharedSoundManager().playEffect(R.raw.finsihedspin);
                    }
                    finished[i] = true;
                }
            } else {
                moveRowCounter[i] += 1;
                // play stays false while any reel still moves, which makes spin() ignore taps.
                play = false;
                finished[i] = false;
                strip1.setPosition(strip1.getPosition().x, strip1.getPosition().y - fSpeed);
                strip2.setPosition(strip2.getPosition().x, strip2.getPosition().y - fSpeed);
            }

            // Whichever strip's bottom has reached the baseline gets the other strip placed
            // directly on top of it, keeping the pair contiguous as both scroll down.
            if (strip2.getPosition().y <= gameViewPosY) {
                strip1.setPosition(CGPoint.ccpAdd(strip2.getPosition(), CGPoint.ccp(0.0F, strip2.getContentSize().height)));
            }
            if (strip1.getPosition().y <= gameViewPosY) {
                strip2.setPosition(CGPoint.ccpAdd(strip1.getPosition(), CGPoint.ccp(0.0F, strip1.getContentSize().height)));
            }
        }

        // Once all five reels are finished the tick unschedules itself, sets play again and scores
        // the spin, so checkIfWon runs once per spin.
        if(finished[0] && finished[1] && finished[2] && finished[3] && finished[4]) {
            unschedule("moveRow");
            this.play = true;
            checkIfWon();
        }
    }

    /**
     * Credits a scored win. Above 30 coins, all but 30 go into "won" and "coins" at once and 30
     * are queued for addWinCoins to count up one per tick; a win of 100 adds 70 now and 30 over
     * later ticks. At 30 or less the whole win is queued. coinsAdd restarts at 0 and addWinStatus
     * keeps the counter from being scheduled twice.
     */
    private void manageWin(int winAmount) {
        if (winAmount > 30) {
            int currentWon = SharedPref.getIntValue("won", 0);
            currentWon += winAmount - 30;
            SharedPref.putValue("won", currentWon);

            int currentCoins = SharedPref.getIntValue("coins", 0);
            currentCoins += winAmount - 30;
            SharedPref.putValue("coins", currentCoins);
            displayCoins.setString(String.format("%d", currentCoins));
            // Each coin change is offered to CheckCoinForSubmitScore, which may submit the new
            // total as a high score.
            CheckCoinForSubmitScore(currentCoins);

            currentWinCoins += 30;
            coinsAdd = 0;
            if (!addWinStatus) {
                schedule("addWinCoins", 1.0F / 1000.0F);
            }
            addWinStatus = true;
        } else {
            currentWinCoins += winAmount;
            coinsAdd = 0;
            if (!addWinStatus) {
                schedule("addWinCoins", 1.0F / 1000.0F);
                addWinStatus = true;
            }
        }
    }

    // Evaluates the stopped reels against the active pay lines, then updates winnings, experience,
    // level-up messages, button states, win display and bonus handling.
    private void checkIfWon(){
        // Symbol lists per reel, identical to those in spinMoveToRow1-5. Entry k of each is the
        // sprite at index (k+2) mod 20 in creatMainView's strip, so the scored symbols follow the
        // drawn ones.
        ArrayList<String[]> arrReelStrip = new ArrayList<String[]>();

        String[] reelStrip1 = {"Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q", "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7"};
        arrReelStrip.add(reelStrip1);

        String[] reelStrip2 = {"Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J"};
        arrReelStrip.add(reelStrip2);

        String[] reelStrip3 = {"Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7", "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J"};
        arrReelStrip.add(reelStrip3);

        String[] reelStrip4 = {"Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J", "Bonus", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q"};
        arrReelStrip.add(reelStrip4);

        String[] reelStrip5 = {"Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7"};
        arrReelStrip.add(reelStrip5);

        String strRow1, strRow2, strRow3, strRow4, strRow5;
        int[] stopIndex = new int[MAX_SLOTCOUNT];
        int[] indexBefore = new int[MAX_SLOTCOUNT];
        int[] indexAfter = new int[MAX_SLOTCOUNT];
        String[] rowCurrentWin = new String[MAX_SLOTCOUNT];
        String[] rowCurrentWinBefore = new String[MAX_SLOTCOUNT];
        String[] rowCurrentWinAfter = new String[MAX_SLOTCOUNT];
        int winAmount;
        int bonusCount = 0;
        // Reset per spin; holds the raw sum of line multipliers until it is multiplied by the bet.
        totalWinAmount = 0;
        for (int i = 0; i < MAX_SLOTCOUNT; i++) {
            // For reel i the middle symbol is at rowPostion-1, Before at rowPostion and After at
            // rowPostion-2, wrapped into 0..19. rowPostion 20 gives middle 19, Before 0 and After
            // 18; rowPostion 1 gives middle 0, Before 1 and After 19.
            stopIndex[i] = rowPostion[i] - 1;
            String[] reelStrip = arrReelStrip.get(i);
            rowCurrentWin[i] = reelStrip[stopIndex[i]];

            indexBefore[i] = rowPostion[i];
            if(indexBefore[i] == 20)
                indexBefore[i] = 0;
            rowCurrentWinBefore[i] = reelStrip[indexBefore[i]];

            indexAfter[i] = rowPostion[i] - 2;
            if(indexAfter[i] == -1)
                indexAfter[i] = 19;
            rowCurrentWinAfter[i] = reelStrip[indexAfter[i]];

            // Bonus symbols are counted over all fifteen visible positions, whichever lines are
            // played; three or more select the bonus branch at the end.
            if(rowCurrentWinBefore[i].contentEquals("Bonus"))
                bonusCount++;
            if(rowCurrentWin[i].contentEquals("Bonus"))
                bonusCount++;
            if(rowCurrentWinAfter[i].contentEquals("Bonus"))
                bonusCount++;
        }
        // payout maps a symbol name to its index in payout_2 to payout_5, in the order J, Q, K, A,
        // Star, Diamond, Lemon, 7, Bonus.
        ArrayList<String> payout = new ArrayList<>(9);
        String[] strName = {"J", "Q", "K", "A","Star", "Diamond", "Lemon", "7", "Bonus"};

        for (int i = 0; i < strName.length; i++) {
            payout.add(strName[i]);
        }
        // payout_2 is only read for J, Q and Star, the symbols that pay for two; their entries 2,
        // 4 and 10 match the pay table.
        int[] payout_2 = new int[9];
        payout_2[0] = (2);
        payout_2[1] = (4);
        payout_2[2] = (0);
        payout_2[3] = (0);
        payout_2[4] = (10);
        payout_2[5] = (0);
        payout_2[6] = (0);
        payout_2[7] = (0);
        payout_2[8] = (0);

        int[] payout_3 = new int[9];
        payout_3[0] = (4);
        payout_3[1] = (8);
        payout_3[2] = (5);
        payout_3[3] = (10);
        payout_3[4] = (30);
        payout_3[5] = (100);
        payout_3[6] = (20);
        payout_3[7] = (25);
        payout_3[8] = (0);

        int[] payout_4 = new int[9];
        payout_4[0] = (8);
        payout_4[1] = (16);
        payout_4[2] = (10);
        payout_4[3] = (20);
        payout_4[4] = (60);
        payout_4[5] = (200);
        payout_4[6] = (40);
        payout_4[7] = (50);
        payout_4[8] = (0);

        int[] payout_5 = new int[9];
        payout_5[0] = (16);
        payout_5[1] = (32);
        payout_5[2] = (20);
        payout_5[3] = (40);
        payout_5[4] = (120);
        payout_5[5] = (400);
        payout_5[6] = (80);
        payout_5[7] = (100);
        payout_5[8] = (0);

        for (int i = 0; i < 30; i++) {
            strRow1 = "";
            strRow2 = "";
            strRow3 = "";
            strRow4 = "";
            strRow5 = "";
            if(linesToSpin > i) {
                switch (i) {
                    case 0:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 1:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 2:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 3:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 4:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 5:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 6:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 7:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 8:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 9:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 10:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 11:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 12:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 13:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 14:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 15:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 16:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWin[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWin[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 17:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 18:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 19:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 20:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 21:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 22:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 23:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 24:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 25:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 26:
                        strRow1 = rowCurrentWin[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWin[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWin[4];
                        break;
                    case 27:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWinAfter[1];
                        strRow3 = rowCurrentWinAfter[2];
                        strRow4 = rowCurrentWinAfter[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                    case 28:
                        strRow1 = rowCurrentWinBefore[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWinAfter[4];
                        break;
                    case 29:
                        strRow1 = rowCurrentWinAfter[0];
                        strRow2 = rowCurrentWinBefore[1];
                        strRow3 = rowCurrentWinBefore[2];
                        strRow4 = rowCurrentWinBefore[3];
                        strRow5 = rowCurrentWinBefore[4];
                        break;
                }

                // 5x matching
                if ((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && (strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")) && (strRow1.contentEquals(strRow5) || strRow5.contentEquals("Wild"))){

                    // Runs count from reel 1: its symbol must repeat, or be replaced by Wild, on
                    // reels 2, 3 and so on, and only the longest run pays. K, Wild, K, Q, K
                    // matches three and pays payout_3 for K, 5. A winning line records
                    // "line,count", such as "4,3".
                    winAmount = payout_5[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,5", (i+1)));
                    Log.e("ccheck5", String.format("%d,5", (i+1)));
                    totalWinAmount += winAmount;

                    // 4x Maching
                }else if((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && (strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild"))){
                    winAmount = payout_4[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,4", (i+1)));
                    Log.e("ccheck4", String.format("%d,4", (i+1)));
                    totalWinAmount += winAmount;

                    // 3x Maching
                }else if((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild"))){
                    winAmount = payout_3[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,3", (i+1)));
                    Log.e("ccheck3", String.format("%d,3", (i+1)));
                    totalWinAmount += winAmount;

                    // 2x Maching
                }else if((strRow1.contentEquals("J") || strRow1.contentEquals("Q") || strRow1.contentEquals("Star")) && (strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild"))){
                    // Two of a kind pays only when reel 1 shows J, Q or Star.
                    winAmount = payout_2[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,2", (i+1)));
                    Log.e("ccheck2", String.format("%d,2", (i+1)));
                    totalWinAmount += winAmount;
                }
            }
        }

        // The bet multiplies only the summed multipliers; lines paying 5 and 10 at bet 2 give 30.
        if(totalWinAmount == 0)
            optionWon.setString("0");
        else {
            totalWinAmount = totalWinAmount * betAmount;
            optionWon.setString(String.format("%d", totalWinAmount));
            lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
        }

        int XP = SharedPref.getIntValue("exp", 0);
        // XP grows by 5 per spin plus the raw multiplier sum divided by 6, rounded down: a raw sum
        // of 15 adds 2 + 5 = 7. The division by betAmount recovers the raw sum, and throws if
        // betAmount is 0.
        int calXP = ((totalWinAmount/betAmount)/6);
        XP = XP + calXP + 5;
        SharedPref.putValue("exp", XP);
        optionXP.setString(String.format("%d", XP));

        Log.i("optionLvl.string = ", optionLvl.toString());
        // A level-up is detected by comparing the shown level plus one with the level of the new
        // XP, so it fires only when this spin raises the level by exactly one.
        if((Integer.valueOf(optionLvl.getString()) + 1) == Integer.valueOf(returnLevel(XP))){
            viewLevelUp.setPosition(0, 0);
            ShowLevelUpAds();
            int cLevel = Integer.valueOf(returnLevel(XP));
            // The level-up bonus is ten coins per new level, capped at 50, and is added to this
            // spin's win; reaching level 3 gives 30, level 7 gives 50.
            int giveCoins = Integer.valueOf(returnLevel(XP)) * 10;
            if(giveCoins > 50)
                giveCoins = 50;
            totalWinAmount = totalWinAmount + giveCoins;
            // A MainMenuLayer is created only to call isLevelUnlocked; "NO" shows the coin
            // message, and any other result is shown as the text of what was unlocked.
            MainMenuLayer menuLayer = new MainMenuLayer();
            String unlockedItem = menuLayer.isLevelUnlocked(cLevel);
            if(unlockedItem.contentEquals("NO")) {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
                lblLevelUp1.setString(String.format("You have been awarded %d coins", giveCoins));
                lblLevelUp2.setString(" ");
                SharedPref.getStringValue("a", "").contentEquals("called");
            }else{
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
                lblLevelUp1.setString(unlockedItem);
                lblLevelUp2.setString("Go to Back Home to Play!");
                SharedPref.getStringValue("a", "").contentEquals("called");
            }

        }

        // Only a non-zero total reaches manageWin, which includes a level-up bonus with no line
        // win.
        if (totalWinAmount != 0)
            manageWin(totalWinAmount);

        //Re-Enable Butttons
        btnHome.setIsEnabled(true);
        // Re-enables everything spin() disabled, across both the 20-line and the 30-line panels.
        btnBet.setIsEnabled(true);
        btnLines.setIsEnabled(true);
        btnBetMax.setIsEnabled(true);
        btnWon.setIsEnabled(true);

        line1.setIsEnabled(true);
        line2.setIsEnabled(true);
        line3.setIsEnabled(true);
        line4.setIsEnabled(true);
        line5.setIsEnabled(true);
        line6.setIsEnabled(true);
        line7.setIsEnabled(true);
        line8.setIsEnabled(true);
        line9.setIsEnabled(true);
        line10.setIsEnabled(true);
        line11.setIsEnabled(true);
        line12.setIsEnabled(true);
        line13.setIsEnabled(true);
        line14.setIsEnabled(true);
        line15.setIsEnabled(true);
        line16.setIsEnabled(true);
        line17.setIsEnabled(true);
        line18.setIsEnabled(true);
        line19.setIsEnabled(true);
        line20.setIsEnabled(true);

        line30_1.setIsEnabled(true);
        line30_2.setIsEnabled(true);
        line30_3.setIsEnabled(true);
        line30_4.setIsEnabled(true);
        line30_5.setIsEnabled(true);
        line30_6.setIsEnabled(true);
        line30_7.setIsEnabled(true);
        line30_8.setIsEnabled(true);
        line30_9.setIsEnabled(true);
        line30_10.setIsEnabled(true);
        line30_11.setIsEnabled(true);
        line30_12.setIsEnabled(true);
        line30_13.setIsEnabled(true);
        line30_14.setIsEnabled(true);
        line30_15.setIsEnabled(true);
        line30_16.setIsEnabled(true);
        line30_17.setIsEnabled(true);
        line30_18.setIsEnabled(true);
        line30_19.setIsEnabled(true);
        line30_20.setIsEnabled(true);
        line30_21.setIsEnabled(true);
        line30_22.setIsEnabled(true);
        line30_23.setIsEnabled(true);
        line30_24.setIsEnabled(true);
        line30_25.setIsEnabled(true);
        line30_26.setIsEnabled(true);
        line30_27.setIsEnabled(true);
        line30_28.setIsEnabled(true);
        line30_29.setIsEnabled(true);
        line30_30.setIsEnabled(true);

        //Won
        optionLvl.setString(returnLevel(XP));
        // Refreshes the progress sprite and the XP-to-next-level alert from the saved XP.
        sortLevelBar();
        if(showWinData.size() > 0)
            won = true;
        else
            won = false;

        // On a win the falling coins run every frame until removeBigWin stops them after 3 s, and
        // addShowWinLines shows the first winning line at once and then the next one every 0.6 s.
        if(won) {
            wonCounter = 0;
            schedule("handleDropCoins");
            schedule("removeBigWin", 3f);
            handleDropCoinsStatus = true;
            showWinItems = showWinData.size();
            addShowWinLines(0);
            schedule("addShowWinLines", 0.6f);
            showWinStatus = true;
        }

        displayCoins.getString().contentEquals("0");

        // Three or more Bonus symbols end any auto-spin run, reset the buttons, show the bonus
        // popup for 2.5 s and push a bonus scene after 1.4 s; if the spin also won, its total is
        // saved as lastWin and pushBonus may pick the double view. Otherwise a win above 49 times
        // the bet shows the big-win popup; at bet 2 that needs more than 98.
        if(kBonus)
        {
            //Bonus Game
            if(bonusCount >= 3)
            {
                autoSpinStatus = true;
                unschedule("autoSpinTimer");
                autoSpinStatus = false;
                autoSpinAmountCounter = 0;
                defaultMessages = true;

                lblAlert1.setString("Tap Spin to Play");
                lblAlert2.setString("Tap Spin to Play");
                lblAlert3.setString("Tap Spin to Play");
                lblAutoSpin.setString("Auto Spin");
                lblSpin.setString("Spin!");
                btnAutoSpin.setVisible(true);
                btnSpin.setVisible(true);
                btnAutoSpinStop.setVisible(false);
                viewBonusWin.setPosition(0, 0);
                schedule("removeBigWin", 2.5f);
                if(won) {
                    bonusDoubleStatus = true;
                    SharedPref.putValue("lastWin", totalWinAmount);
                }
                schedule("pushBonus", 1.4f);
            }else
            {
                if(totalWinAmount > (betAmount *49)) {
                    viewBigWin.setPosition(0, 0);
                    schedule("removeBigWin", 2.5f);
                }
            }

        }
    }

	/**
	 * Number of winning lines addShowWinLines cycles through, set by checkIfWon.
	 */
	int showWinItems = 0;
	/**
	 * 1-based index of the next showWinData entry addShowWinLines will show.
	 */
	int showWinItemsCounter = 0;
	/**	Status to store when you are moving the coins around	*/
	boolean handleDropCoinsStatus = false;
	/**
	 * Set when a bonus spin also had a line win; pushBonus reads and clears it.
	 */
	boolean bonusDoubleStatus = false;

    private void ShowLevelUpAds() {

        // An interstitial is requested unless the stored IsPurchased value is non-zero.
        Boolean isPurchase = VegasSlotsActivity.Pref_Name.getInt("IsPurchased", 0) != 0;
        if (!isPurchase) {
            VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
            activity.admobInterstitial();
        }
    }

	// //////////////// Bonus Screen calls //////////////////////////////
	private void showBonusDoubleView() {
		// Each bonus view is pushed as a new scene, so this layer stays on the director's stack
		// underneath it.
		CCScene scene = CCScene.node();
		CCLayer layer;
		layer = new BonusDoubleView();
		
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	private void showBonusChestView() {
		CCScene scene = CCScene.node();
		CCLayer layer;
		layer = new BonusChestView();
		
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
	}

	private void showBonusView() {
		CCScene scene = CCScene.node();
		CCLayer layer;
		layer = new BonusView();
		
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	public void pushBonus(float dt) {
	       int random;
			// Runs once per schedule, since it unschedules itself first.
			unschedule("pushBonus");
		   if (bonusDoubleStatus) {
	           // Math.random()*100 truncated gives 0..99, and mod 3 gives 0 for 34 of those values
	           // and 1 or 2 for 33 each, so the double view (0) is picked slightly more often than
	           // the chest (2) or plain bonus view (1).
	           random = (int)((float) Math.random() * 100.0f) % 3;
	           if (random == 0) 
	        	   showBonusDoubleView();
	           else if(random == 2)
	        	   showBonusChestView();
	           else
	        	   showBonusView();
	           
	           bonusDoubleStatus = false;
		   }else{
			   // push Bonus View
			   random = (int)((float) Math.random() * 100.0f) % 2;
	           // Without a line win only the chest or plain bonus view can be chosen, each for 50
	           // of the 100 values.
	           if (random == 0) 
		           showBonusChestView();
	           else
	        	   showBonusView();
		   }
					
	}

	// /////////////// Remove Big Win view /////////////////////////////
	public void removeBigWin(float dt) {
		// Runs once; parks both popups and stops the falling coins if they are running.
		unschedule("removeBigWin");

		viewBigWin.setPosition(winSize.width, winSize.height);
		viewBonusWin.setPosition(winSize.width, winSize.height);

		if (handleDropCoinsStatus) {
			unschedule("handleDropCoins");
			handleDropCoinsStatus = false;
		}
	}
	
	public void addShowWinLines(float dt) {
		CCSprite spBack = CCSprite.sprite("null.png");

		winBox1.setTexture(spBack.getTexture());
		winBox2.setTexture(spBack.getTexture());
		winBox3.setTexture(spBack.getTexture());
		winBox4.setTexture(spBack.getTexture());
		winBox5.setTexture(spBack.getTexture());
		winBox6.setTexture(spBack.getTexture());
		winBox7.setTexture(spBack.getTexture());
		winBox8.setTexture(spBack.getTexture());
		winBox9.setTexture(spBack.getTexture());
		winBox10.setTexture(spBack.getTexture());
		winBox11.setTexture(spBack.getTexture());
		winBox12.setTexture(spBack.getTexture());
		winBox13.setTexture(spBack.getTexture());
		winBox14.setTexture(spBack.getTexture());
		winBox15.setTexture(spBack.getTexture());
		
		String skin = "line";
		String boxskin = "box";
		
		if(SharedPref.getIntValue("game_lines", 0) == 30){
			skin = "30_line";
			boxskin = "box";
		}
		
		Log.e("showWinItemsCounter-1",  ""+(showWinItemsCounter-1));
		// Each entry holds "line,winCount"
		String[] winItem = showWinData.get(showWinItemsCounter-1).split(",");
		Log.e("winItem len",  ""+winItem.length);
		
		// The entry must hold at least two fields, both parseable as integers, or this throws.
		// Example: "4,3" gives lineNumber = 4 and winCount = 3.
		int lineNumber = Integer.valueOf(winItem[0]);
		int winCount = Integer.valueOf(winItem[1]);
		
		// The line image is set from the parsed line number before the boxes are chosen.
		CCSprite spShowWin = CCSprite.sprite(String.format("%s%d@2x.png", skin,(lineNumber)));
		showWin.setTexture(spShowWin.getTexture());
		
		// After the last entry the counter returns to 1, so the display loops until spin() or a
		// line change unschedules it.
		if(showWinItems == showWinItemsCounter){
			showWinItemsCounter = 1;
		}else{
			showWinItemsCounter++;
		}
		
		// The box texture is picked per line number, so each line's boxes can use their own image.
		CCSprite spWinBox = CCSprite.sprite(String.format("%s_%d@2x.png",boxskin, (lineNumber)));
		// lineNumber picks one of 30 fixed five-box patterns, with one box per position. winCount
		// is how many of those boxes light, counted from position 1. Example: "4,3" lights boxes 1,
		// 7 and 13. If winCount is outside 2-5, or lineNumber is outside 1-30, no box lights,
		// though the line image above has still been set.
		if(lineNumber == 1){				
			// Each winCount branch repeats the branch above it minus the last box, so 5 lights all
			// five and 2 lights only positions 1 and 2.
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());				
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 2){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			} 
			else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}
			else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}
			else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
			
		}else if(lineNumber == 3){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 4){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 5){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 6){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 7){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 8){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 9){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 10){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 11){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 12){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}			
		}else if(lineNumber == 13){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 14){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 15){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 16){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 17){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 18){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 19){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 20){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}			
		}else if(lineNumber == 21){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 22){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 23){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 24){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 25){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}			
		}else if(lineNumber == 26){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 27){
			if(winCount == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());				
			}
		}else if(lineNumber == 28){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(lineNumber == 29){
			if(winCount == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}
		else if(lineNumber == 30){
			if(winCount == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(winCount == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(winCount == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(winCount == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}
	}

	/**
	 * Returns a random index in reel 1's list holding symVal; for "K", found at 7 and 8, it
	 * returns 7 or 8. The pick is 0..99 mod the match count, so with three matches the first is
	 * slightly likelier, 34 in 100. symVal must occur in the list, or the modulo by a zero count
	 * throws; reel 1's list has no Wild or Bonus.
	 */
	private int spinMoveToRow1(String symVal) {
		String[] reelStrip = {"Star","A","Lemon","Diamond","Q","Lemon","J","K","K","Q","Star","Lemon","J","A","Star","Diamond","7","J","J","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(symVal)){
				arrValue.add(i);
			}
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	/**
	 * Same pick for reel 2's list, which holds one Wild and one Bonus.
	 */
	private int spinMoveToRow2(String symVal) {
		String[] reelStrip = {"Lemon","J","Q","K","Diamond","7","Wild","K","Star","7","Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(symVal)){
				arrValue.add(i);
			}
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	/**
	 * Same pick for reel 3's list, which holds one Bonus and one Wild.
	 */
	private int spinMoveToRow3(String symVal) {
		String[] reelStrip = {"Lemon","Diamond","K","Q","A","K","7","Lemon","J","7","Star","A","Bonus","Diamond","Q","Lemon","J","K","Wild","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(symVal)){
				arrValue.add(i);
			}
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	/**
	 * Same pick for reel 4's list, which holds one Wild and two Bonus.
	 */
	private int spinMoveToRow4(String symVal) {
		String[] reelStrip = {"Star","Wild","J","A","Bonus","Diamond","7","J","Star","J","Bonus","Diamond","K","Q","A","K","7","Lemon","K","Q"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(symVal)){
				arrValue.add(i);
			}
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	/**
	 * Same pick for reel 5's list, which holds two Bonus and one Wild.
	 */
	private int spinMoveToRow5(String symVal) {
		String[] reelStrip = {"Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","Wild","Lemon","J","Q","K","Diamond","7","A","Bonus","Star","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		for (int i=0;i<reelStrip.length;i++){
			if (reelStrip[i].equals(symVal)){
				arrValue.add(i);
			}
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	/* 
	 * set the spin to
	 * direction the reels will spin
	 */
	private void setSpinTo(String goRow1,String goRow2,String goRow3,String goRow4,String goRow5) {
		// "diff" in any argument sends all five reels down the no-shared-symbol path. Otherwise
		// each argument containing "random" is replaced by a drawn symbol, and any other value is
		// used as a symbol name unchanged.
		if(goRow1.contains("diff")||goRow2.contains("diff")||goRow3.contains("diff")||goRow4.contains("diff")||goRow5.contains("diff")){
			/*
			 * This is for special combination. when three different symbols are set to appear. 
			 * What i did is to randomise the symbols, first row will take random then second row will be 
			 * taken out of the remaining and so on so that no two or more reels stops at the same symbol. 
			 * This for no common wins
			 */
			ArrayList<String> tmpRow2 = new ArrayList<String>();
			ArrayList<String> tmpRow3 = new ArrayList<String>();
			
			// Candidates for reels 2 and 3 leave out J and Wild. Reel 1's pick is removed from
			// both lists and reel 2's from reel 3's, so reels 1-3 never share a middle symbol;
			// reel 1 on K leaves 7 choices for reel 2, and reel 2 on Star leaves 6 for reel 3.
			String[] strTmpRow2 = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"};
			for (int i=0;i<strTmpRow2.length;i++){
				tmpRow2.add(strTmpRow2[i]);
				tmpRow3.add(strTmpRow2[i]);
			}
			//first row
			int randomRow1 = (int) ((Math.random() * 100) % 8);
			if (randomRow1==0){
				goRow1 = "A";
			}else if (randomRow1==1){
				goRow1 = "K";
			}else if (randomRow1==2){
				goRow1 = "Q";
			}else if (randomRow1==3){
				goRow1 = "7";
			}else if (randomRow1==5){
				goRow1 = "Diamond";
			}else if (randomRow1==6){
				goRow1 = "Lemon";
			}else if (randomRow1==7){
				goRow1 = "Star";
			}else {
				goRow1 = "J";
			}
			tmpRow2.remove(goRow1);
			tmpRow3.remove(goRow1);
			//second row
			int randomRow2 = (int) ((Math.random() * 100) % tmpRow2.size());				
			// Removing from the list by value keeps the indexes dense, so the modulo above always
			// lands on a remaining symbol.
			goRow2 = tmpRow2.get(randomRow2);
			tmpRow3.remove(goRow2);
			//third row
			int randomRow3 = (int) ((Math.random() * 100) % tmpRow3.size());
			goRow3 = tmpRow3.get(randomRow3);

		    //randomising the remain rows 4 and 5
			int randomRow4 = (int) ((Math.random() * 100) % 10);
			if (randomRow4==0){
				goRow4 = "A";
			}else if (randomRow4==1){
				goRow4 = "K";
			}else if (randomRow4==2){
				goRow4 = "Q";
			}else if (randomRow4==3){
				goRow4 = "7";
			}else if (randomRow4==4){
				goRow4 = "Bonus";
			}else if (randomRow4==5){
				goRow4 = "Diamond";
			}else if (randomRow4==6){
				goRow4 = "Lemon";
			}else if (randomRow4==7){
				goRow4 = "Star";
			}else if (randomRow4==8){
				goRow4 = "Wild";
			}else {
				goRow4 = "J";
			}
			int randomRow5 = (int) ((Math.random() * 100) % 10);
			if (randomRow5==0){
				goRow5 = "A";
			}else if (randomRow5==1){
				goRow5 = "K";
			}else if (randomRow5==2){
				goRow5 = "Q";
			}else if (randomRow5==3){
				goRow5 = "7";
			}else if (randomRow5==4){
				goRow5 = "Bonus";
			}else if (randomRow5==5){
				goRow5 = "Diamond";
			}else if (randomRow5==6){
				goRow5 = "Lemon";
			}else if (randomRow5==7){
				goRow5 = "Star";
			}else if (randomRow5==8){
				goRow5 = "Wild";
			}else {
				goRow5 = "J";
			}
		}
		else{
			//replace each row marked "random" with a random symbol
			//row1			
			if (goRow1.contains("random")){
				// The "random" draws use the same tables as the diff path, without the exclusions:
				// eight symbols for reel 1 and ten for reels 2-5.
				int randomRow1 = (int) ((Math.random() * 100) % 8);
				if (randomRow1==0){
					goRow1 = "A";
				}else if (randomRow1==1){
					goRow1 = "K";
				}else if (randomRow1==2){
					goRow1 = "Q";
				}else if (randomRow1==3){
					goRow1 = "7";
				}else if (randomRow1==5){
					goRow1 = "Diamond";
				}else if (randomRow1==6){
					goRow1 = "Lemon";
				}else if (randomRow1==7){
					goRow1 = "Star";
				}else {
					goRow1 = "J";
				}
			}
			//row2
			if (goRow2.contains("random")){
				int randomRow2 = (int) ((Math.random() * 100) % 10);
				if (randomRow2==0){
					goRow2 = "A";
				}else if (randomRow2==1){
					goRow2 = "K";
				}else if (randomRow2==2){
					goRow2 = "Q";
				}else if (randomRow2==3){
					goRow2 = "7";
				}else if (randomRow2==4){
					goRow2 = "Bonus";
				}else if (randomRow2==5){
					goRow2 = "Diamond";
				}else if (randomRow2==6){
					goRow2 = "Lemon";
				}else if (randomRow2==7){
					goRow2 = "Star";
				}else if (randomRow2==8){
					goRow2 = "Wild";
				}else {
					goRow2 = "J";
				}
			}
			//row3
			if (goRow3.contains("random")){
				int randomRow3 = (int) ((Math.random() * 100) % 10);
				if (randomRow3==0){
					goRow3 = "A";
				}else if (randomRow3==1){
					goRow3 = "K";
				}else if (randomRow3==2){
					goRow3 = "Q";
				}else if (randomRow3==3){
					goRow3 = "7";
				}else if (randomRow3==4){
					goRow3 = "Bonus";
				}else if (randomRow3==5){
					goRow3 = "Diamond";
				}else if (randomRow3==6){
					goRow3 = "Lemon";
				}else if (randomRow3==7){
					goRow3 = "Star";
				}else if (randomRow3==8){
					goRow3 = "Wild";
				}else {
					goRow3 = "J";
				}
			}
			//row4
			if (goRow4.contains("random")){
				int randomRow4 = (int) ((Math.random() * 100) % 10);
				if (randomRow4==0){
					goRow4 = "A";
				}else if (randomRow4==1){
					goRow4 = "K";
				}else if (randomRow4==2){
					goRow4 = "Q";
				}else if (randomRow4==3){
					goRow4 = "7";
				}else if (randomRow4==4){
					goRow4 = "Bonus";
				}else if (randomRow4==5){
					goRow4 = "Diamond";
				}else if (randomRow4==6){
					goRow4 = "Lemon";
				}else if (randomRow4==7){
					goRow4 = "Star";
				}else if (randomRow4==8){
					goRow4 = "Wild";
				}else {
					goRow4 = "J";
				}
			}
			//row5
			if (goRow5.contains("random")){
				int randomRow5 = (int) ((Math.random() * 100) % 10);
				if (randomRow5==0){
					goRow5 = "A";
				}else if (randomRow5==1){
					goRow5 = "K";
				}else if (randomRow5==2){
					goRow5 = "Q";
				}else if (randomRow5==3){
					goRow5 = "7";
				}else if (randomRow5==4){
					goRow5 = "Bonus";
				}else if (randomRow5==5){
					goRow5 = "Diamond";
				}else if (randomRow5==6){
					goRow5 = "Lemon";
				}else if (randomRow5==7){
					goRow5 = "Star";
				}else if (randomRow5==8){
					goRow5 = "Wild";
				}else {
					goRow5 = "J";
				}
			}
		}
		
		// Steps per reel are (20 - rowPostion + target index + 1) * 10: the cells back to position
		// 20 plus the cells to the target. rowPostion 5 with target index 7 gives (15 + 7 + 1) *
		// 10 = 230, i.e. 23 cells; spin() then sets rowPostion to 5 + 23 - 20 = 8, so checkIfWon
		// reads index 7 as the middle symbol.
		moveRowCounter[0] = 0;
		moveRowAmount[0] = 0;
		int outstandingRow1ToZero = 20 - rowPostion[0];
		int moveToRow1 = spinMoveToRow1(goRow1);
		moveRowAmount[0] = (outstandingRow1ToZero + moveToRow1 + 1) * 10;
		
		moveRowCounter[1] = 0;
		moveRowAmount[1] = 0;
		int outstandingRow2ToZero = 20 - rowPostion[1];
		int moveToRow2 = spinMoveToRow2(goRow2);
		moveRowAmount[1] = (outstandingRow2ToZero + moveToRow2 + 1) * 10;
		
		moveRowCounter[2] = 0;
		moveRowAmount[2] = 0;
		int outstandingRow3ToZero = 20 - rowPostion[2];
		int moveToRow3 = spinMoveToRow3(goRow3);
		moveRowAmount[2] = (outstandingRow3ToZero + moveToRow3 + 1) * 10;
		
		moveRowCounter[3] = 0;
		moveRowAmount[3] = 0;
		int outstandingRow4ToZero = 20 - rowPostion[3];
		int moveToRow4 = spinMoveToRow4(goRow4);
		moveRowAmount[3] = (outstandingRow4ToZero + moveToRow4 + 1) * 10;
		
		 moveRowCounter[4] = 0;
		 moveRowAmount[4] = 0;
		 int outstandingRow5ToZero = 20 - rowPostion[4];
		 int moveToRow5 = spinMoveToRow5(goRow5);
		 moveRowAmount[4] = (outstandingRow5ToZero + moveToRow5 + 1) * 10;			
	}
	
	/**
	 * Level is floor((25 + sqrt(100*exp + 625)) / 50), which is 1 at 0 XP, and the two decimals of
	 * that value pick the progress image in tenths, level_1 to level_9 or level_full. For exp 100,
	 * sqrt(10625) is about 103.08 and x about 2.56, so level 2 with image level_6.
	 */
	private void sortLevelBar(){
		int exp = SharedPref.getIntValue("exp", 0);
		float x=(25+(float)Math.sqrt(exp*100+625))/50;
		// Locale.US makes the separator a '.', which the search below relies on.
		String nb = String.format(Locale.US, "%.2f", x);
		int decimalValue = 0;
		for (int i = 0; i < nb.length(); i++)
		{
			if (nb.charAt(i) == '.')
			{
				decimalValue = Integer.valueOf(nb.substring(i+1));	
				break;
			}
		}

		String item;
		if (decimalValue < 10){
			item = "1";
		}else if (decimalValue < 20){
			item = "2";
		}else if (decimalValue < 30){
			item = "3";
		}else if (decimalValue < 40){
			item = "4";
		}else if (decimalValue < 50){
			item = "5";
		}else if (decimalValue < 60){
			item = "6";
		}else if (decimalValue < 70){
			item = "7";
		}else if (decimalValue < 80){
			item = "8";
		}else if (decimalValue < 90){
			item = "9";
		}else {
			item = "full";
		}

		CCSprite image = CCSprite.sprite(String.format("level_%s@2x.png", item));
		showLevel.setTexture(image.getTexture());

		int lvlcurrent = (int)Math.floor(x);
		//calculate exp to next level
		int nextlvl = lvlcurrent + 1;
		// XP for level n is 25n^2 - 25n, the inverse of the formula above; level 3 needs 150, so
		// with 100 XP the alert reads 50 XP for the next level.
		int nextxp = ((nextlvl * 25) * nextlvl) - (nextlvl * 25);
		int remainxp = nextxp - exp;
		lblAlert3.setString(String.format("%d XP for Next Level", remainxp));

	}
	
	private String returnLevel(int exp){
		// Same level formula as sortLevelBar; exp 0 gives 50/50 = 1 and exp 150 gives (25 +
		// 125)/50 = 3.
		float x=(25+(float)Math.sqrt(exp*100+625))/50;		
		int level = (int)Math.floor(x);
		return String.format("%d", level);

	}

	private String returnExp(int exp){
		// Returns the two decimals of the level value as text, "56" for exp 100.
		float x=(25+(float)Math.sqrt(exp*100+625))/50;
		String level = String.format(Locale.US, "%.2f", x);
		String[] parts = level.split("\\.");
		return parts[1];
	}	

	/**	Spin the reels!	*/
	private void spin(){
		// Closing the level-up and pay table views first means every spin attempt starts with them
		// off screen.
		hideLevel("");
		hidePayTable("");
		
		// An open auto-spin menu is moved off screen and the spin buttons reset before the spin is
		// attempted.
		if(autoSpinStatusMenu){
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			
			lblAutoSpin.setString("Auto Spin");
			btnAutoSpin.setVisible(true);
			btnSpin.setVisible(true);
			btnAutoSpinStop.setVisible(false);
		}
		
		// play is false while reels move, so taps during a spin do nothing.
		if(play){
			// Play sound
			if(SharedPref.getBooleanValue("sound", false)){
				SoundManager.sharedSoundManager().playEffect(R.raw.magiczing);
			}
			
			// Get Coins
			int currentCoins = SharedPref.getIntValue("coins", 0);
			// A spin costs lines times bet; 20 lines at bet 5 cost 100.
			int countBet = linesToSpin * betAmount;
			
			// Check Coins
			if(currentCoins < 0){
				viewMoreCoins.setPosition(0.0f, 0.0f);
				autoSpinAmountCounter = 0;
			}else if((currentCoins - countBet) >= 0){
				
				// Take coins from user
					btnHome.setIsEnabled(false);
					// Bet controls and every line button stay disabled until checkIfWon re-enables
					// them, so lines and bet cannot change mid-spin.
					btnBet.setIsEnabled(false);
					btnLines.setIsEnabled(false);
					btnBetMax.setIsEnabled(false);
					btnWon.setIsEnabled(false);
					
					line1.setIsEnabled(false);
					line2.setIsEnabled(false);
					line3.setIsEnabled(false);
					line4.setIsEnabled(false);
					line5.setIsEnabled(false);
					line6.setIsEnabled(false);
					line7.setIsEnabled(false);
					line8.setIsEnabled(false);
					line9.setIsEnabled(false);
					line10.setIsEnabled(false);
					line11.setIsEnabled(false);
					line12.setIsEnabled(false);
					line13.setIsEnabled(false);
					line14.setIsEnabled(false);
					line15.setIsEnabled(false);
					line16.setIsEnabled(false);
					line17.setIsEnabled(false);
					line18.setIsEnabled(false);
					line19.setIsEnabled(false);
					line20.setIsEnabled(false);
					line30_1.setIsEnabled(false);
					line30_2.setIsEnabled(false);
					line30_3.setIsEnabled(false);
					line30_4.setIsEnabled(false);
					line30_5.setIsEnabled(false);
					line30_6.setIsEnabled(false);
					line30_7.setIsEnabled(false);
					line30_8.setIsEnabled(false);
					line30_9.setIsEnabled(false);
					line30_10.setIsEnabled(false);
					line30_11.setIsEnabled(false);
					line30_12.setIsEnabled(false);
					line30_13.setIsEnabled(false);
					line30_14.setIsEnabled(false);
					line30_15.setIsEnabled(false);
					line30_16.setIsEnabled(false);
					line30_17.setIsEnabled(false);
					line30_18.setIsEnabled(false);
					line30_19.setIsEnabled(false);
					line30_20.setIsEnabled(false);
					line30_21.setIsEnabled(false);
					line30_22.setIsEnabled(false);
					line30_23.setIsEnabled(false);
					line30_24.setIsEnabled(false);
					line30_25.setIsEnabled(false);
					line30_26.setIsEnabled(false);
					line30_27.setIsEnabled(false);
					line30_28.setIsEnabled(false);
					line30_29.setIsEnabled(false);
					line30_30.setIsEnabled(false);
				
				// Coins are deducted and saved before the reels move.
				currentCoins = currentCoins - (linesToSpin * betAmount);
				
				// Display new Coins
				SharedPref.putValue("coins", currentCoins);
				displayCoins.setString(String.format("%d", currentCoins));
				CheckCoinForSubmitScore(currentCoins);
				
				// Total Bet
				int currentBet = SharedPref.getIntValue("bet", 0);
				// "bet" accumulates the total wagered and feeds the win-rate check below; "spins"
				// counts spins.
				currentBet = currentBet + countBet;
				SharedPref.putValue("bet", currentBet);
				
				// Spins
				int currentSpins = SharedPref.getIntValue("spins", 0);
				currentSpins = currentSpins + 1;
				SharedPref.putValue("spins", currentSpins);
				
				// Total won
				int currentWon = SharedPref.getIntValue("won", 0);
				
				// Set the winBox to blank
				CCSprite spTemp = CCSprite.sprite("null.png");
				// Blanking the boxes and showWin removes the previous spin's win display.
				this.winBox1.setTexture(spTemp.getTexture());
				this.winBox2.setTexture(spTemp.getTexture());
				this.winBox3.setTexture(spTemp.getTexture());
				this.winBox4.setTexture(spTemp.getTexture());
				this.winBox5.setTexture(spTemp.getTexture());
				this.winBox6.setTexture(spTemp.getTexture());
				this.winBox7.setTexture(spTemp.getTexture());
				this.winBox8.setTexture(spTemp.getTexture());
				this.winBox9.setTexture(spTemp.getTexture());
				this.winBox10.setTexture(spTemp.getTexture());
				this.winBox11.setTexture(spTemp.getTexture());
				this.winBox12.setTexture(spTemp.getTexture());
				this.winBox13.setTexture(spTemp.getTexture());
				this.winBox14.setTexture(spTemp.getTexture());
				this.winBox15.setTexture(spTemp.getTexture());
				
				viewBigWin.setPosition(winSize.width, winSize.height);
				viewBonusWin.setPosition(winSize.width, winSize.height);
				
				nudgeCounter = 0;
				
				optionWon.setString("0");
				
				// Reset show Win data
				showWinItemsCounter = 1;
				// checkIfWon appends to showWinData and addShowWinLines cycles the whole list, so
				// it must be emptied here.
				showWinData.clear();
				
				CCSprite winImage = CCSprite.sprite("null.png");
				this.showWin.setTexture(winImage.getTexture());
				
				holdStatus = false;
				nudgeStatus = false;
				// Stops the line cycle and the falling coins of the previous win; the coins are
				// also hidden.
				if(showWinStatus){
					unschedule("addShowWinLines");
					showWinStatus = false;
				}
				
				if(handleDropCoinsStatus){
					unschedule("handleDropCoins");
					handleDropCoinsStatus = false;
					
					for(int i=0; i<9; i++){
						m_arrMoveCoin.get(i).setVisible(false);
					}
				}
				
				// Generate Random number
				int random = ((int) (Math.random() * 100)) % 10;
				
				// Check Won
				if(currentWon > (currentBet * 0.9f)){
					
					// When lifetime winnings exceed 90% of lifetime bets, nine spins in ten take
					// the diff path, which keeps reels 1-3 on different middle symbols, and one in
					// ten (random 3) stays fully random. With 950 won against 1000 bet, 950
					// exceeds 900.
					if(random == 3){
						// Set the winBox
						setSpinTo("random", "random", "random", "random", "random");
					}else{
						// Set the winBox
						setSpinTo("diff", "diff", "diff", "diff", "diff");
					}
					
				}else{
					// Set the winBox
					setSpinTo("random", "random", "random", "random", "random");
				}
				
				// Remove nudge
				nudgeStatus = false;
				
				// remove Hold
				holdStatus = false;
				
				// rowPostion advances by the planned step count and is wrapped into 1..20 before
				// the reels move, so it already holds the stop when moveRow calls checkIfWon;
				// because setSpinTo counts from 20, the result always equals the target index plus
				// 1.
				for(int i=0; i<MAX_SLOTCOUNT; i++){
					
					int placesMoved = moveRowAmount[i] / 10;
					
					rowPostion[i] += placesMoved;
					
					if(rowPostion[i] > 20){
						rowPostion[i] -= 20;
					}
				}
				
				// moveRow runs every 5 ms until all five reels stop.
				schedule("moveRow", 0.005f);
				
			}else{
				viewMoreCoins.setPosition(0.0f, 0.0f);
				autoSpinAmountCounter = 0;
			}
			
		}
	}
	
	/**	Auto spin: spins once per tick and counts down the remaining spins	*/
	public void autoSpinTimer(float dt){
		// A counter of 0 ends the run: the timer unschedules itself and the messages and buttons
		// return to normal.
		if(autoSpinAmountCounter == 0){
			unschedule("autoSpinTimer");
			autoSpinStatus = false;
			autoSpinAmountCounter = 0;
			defaultMessages = true;
			
			lblAlert1.setString("Tap Spin to Play");
			lblAlert2.setString("Tap Spin to Play");
			lblAlert3.setString("Tap Spin to Play");
			
			lblAutoSpin.setString("Auto Spin");
			lblSpin.setString("Spin!");
			
			btnSpin.setVisible(true);
			btnAutoSpin.setVisible(true);
			btnAutoSpinStop.setVisible(false);
		}else{
			
			// While a run is active both labels read "Stop", which spin(Object) and autoSpin()
			// test to decide that a tap ends the run.
			lblAutoSpin.setString("Stop");
			lblSpin.setString("Stop");
			
			btnSpin.setVisible(false);
			btnAutoSpin.setVisible(true);
			btnAutoSpinStop.setVisible(true);
			
			// Call Spin
			spin();
			
			// When spin() found too few coins it has already set the counter to 0, so it drops to
			// -1 here and the last branch below resets it to 0 for the next tick to end the run.
			autoSpinAmountCounter -= 1;
			defaultMessages = false;
			
			// Check auto Spin and set messages
			if(autoSpinAmountCounter == 1){
				// A run of 5 shows 4 remaining after the first tick and 1 after the fourth; the
				// fifth tick spins and shows Tap Spin to Play, and the sixth stops the timer.
				lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
			}else if(autoSpinAmountCounter == 0){
				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");
			}else if(autoSpinAmountCounter < 0){
				lblAlert1.setString("Tap Spin to Play");
				lblAlert2.setString("Tap Spin to Play");
				lblAlert3.setString("Tap Spin to Play");
				defaultMessages = true;
				autoSpinAmountCounter = 0;
			}else{
				lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
				lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
			}
		}
	}
	
	/*Add coins 1 by 1.
	 *
	 */
	public void addWinCoins(float dt){
		// Scheduled at 1 ms by manageWin; each tick adds one coin to "won" and "coins" until
		// coinsAdd reaches currentWinCoins, then plays the coin sound once, clears the queue and
		// allows scheduling again. 30 queued coins take 30 ticks plus a final one.
		if(coinsAdd == currentWinCoins){
			unschedule("addWinCoins");
			if(SharedPref.getBooleanValue("sound", false)){
				SoundManager.sharedSoundManager().playEffect(R.raw.coindrop);
			}

			currentWinCoins = 0;
			addWinStatus = false;
		}else{
			
			// add to total won
			int currentWon = SharedPref.getIntValue("won", 0);
			currentWon = currentWon + 1;
			SharedPref.putValue("won", currentWon);
			
			//	Add coin
			int currentCoins = SharedPref.getIntValue("coins", 0);
			currentCoins = currentCoins + 1;
			SharedPref.putValue("coins", currentCoins);
			displayCoins.setString(String.format("%d", currentCoins));
			CheckCoinForSubmitScore(currentCoins);
			
			coinsAdd = coinsAdd + 1;
		}
	}
	
	// Sort lines
	private void sortLines(int lines){
		linesToSpin = lines;
		
		SharedPref.putValue("optionLines", linesToSpin);
		
		// Set opacity of all to 100
		this.line1.setOpacity(100);
		this.line2.setOpacity(100);
		this.line3.setOpacity(100);
		this.line4.setOpacity(100);
		this.line5.setOpacity(100);
		this.line6.setOpacity(100);
		this.line7.setOpacity(100);
		this.line8.setOpacity(100);
		this.line9.setOpacity(100);
		this.line10.setOpacity(100);
		this.line11.setOpacity(100);
		this.line12.setOpacity(100);
		this.line13.setOpacity(100);
		this.line14.setOpacity(100);
		this.line15.setOpacity(100);
		this.line16.setOpacity(100);
		this.line17.setOpacity(100);
		this.line18.setOpacity(100);
		this.line19.setOpacity(100);
		this.line20.setOpacity(100);
		this.line30_1.setOpacity(100);
		this.line30_2.setOpacity(100);
		this.line30_3.setOpacity(100);
		this.line30_4.setOpacity(100);
		this.line30_5.setOpacity(100);
		this.line30_6.setOpacity(100);
		this.line30_7.setOpacity(100);
		this.line30_8.setOpacity(100);
		this.line30_9.setOpacity(100);
		this.line30_10.setOpacity(100);
		this.line30_11.setOpacity(100);
		this.line30_12.setOpacity(100);
		this.line30_13.setOpacity(100);
		this.line30_14.setOpacity(100);
		this.line30_15.setOpacity(100);
		this.line30_16.setOpacity(100);
		this.line30_17.setOpacity(100);
		this.line30_18.setOpacity(100);
		this.line30_19.setOpacity(100);
		this.line30_20.setOpacity(100);
		this.line30_21.setOpacity(100);
		this.line30_22.setOpacity(100);
		this.line30_23.setOpacity(100);
		this.line30_24.setOpacity(100);
		this.line30_25.setOpacity(100);
		this.line30_26.setOpacity(100);
		this.line30_27.setOpacity(100);
		this.line30_28.setOpacity(100);
		this.line30_29.setOpacity(100);
		this.line30_30.setOpacity(100);
		
		if(linesToSpin >= 1)
			line1.setOpacity(255);
		if(linesToSpin >= 2)
			line2.setOpacity(255);
		if(linesToSpin >= 3)
			line3.setOpacity(255);
		if(linesToSpin >= 4)
			line4.setOpacity(255);
		if(linesToSpin >= 5)
			line5.setOpacity(255);
		if(linesToSpin >= 6)
			line6.setOpacity(255);
		if(linesToSpin >= 7)
			line7.setOpacity(255);
		if(linesToSpin >= 8)
			line8.setOpacity(255);
		if(linesToSpin >= 9)
			line9.setOpacity(255);
		if(linesToSpin >= 10)
			line10.setOpacity(255);
		if(linesToSpin >= 11)
			line11.setOpacity(255);
		if(linesToSpin >= 12)
			line12.setOpacity(255);
		if(linesToSpin >= 13)
			line13.setOpacity(255);
		if(linesToSpin >= 14)
			line14.setOpacity(255);
		if(linesToSpin >= 15)
			line15.setOpacity(255);
		if(linesToSpin >= 16)
			line16.setOpacity(255);
		if(linesToSpin >= 17)
			line17.setOpacity(255);
		if(linesToSpin >= 18)
			line18.setOpacity(255);
		if(linesToSpin >= 19)
			line19.setOpacity(255);
		if(linesToSpin >= 20)
			line20.setOpacity(255);
		
		if(linesToSpin >= 1)
			line30_1.setOpacity(255);
		if(linesToSpin >= 2)
			line30_2.setOpacity(255);
		if(linesToSpin >= 3)
			line30_3.setOpacity(255);
		if(linesToSpin >= 4)
			line30_4.setOpacity(255);
		if(linesToSpin >= 5)
			line30_5.setOpacity(255);
		if(linesToSpin >= 6)
			line30_6.setOpacity(255);
		if(linesToSpin >= 7)
			line30_7.setOpacity(255);
		if(linesToSpin >= 8)
			line30_8.setOpacity(255);
		if(linesToSpin >= 9)
			line30_9.setOpacity(255);
		if(linesToSpin >= 10)
			line30_10.setOpacity(255);
		if(linesToSpin >= 11)
			line30_11.setOpacity(255);
		if(linesToSpin >= 12)
			line30_12.setOpacity(255);
		if(linesToSpin >= 13)
			line30_13.setOpacity(255);
		if(linesToSpin >= 14)
			line30_14.setOpacity(255);
		if(linesToSpin >= 15)
			line30_15.setOpacity(255);
		if(linesToSpin >= 16)
			line30_16.setOpacity(255);
		if(linesToSpin >= 17)
			line30_17.setOpacity(255);
		if(linesToSpin >= 18)
			line30_18.setOpacity(255);
		if(linesToSpin >= 19)
			line30_19.setOpacity(255);
		if(linesToSpin >= 20)
			line30_20.setOpacity(255);
		if(linesToSpin >= 21)
			line30_21.setOpacity(255);
		if(linesToSpin >= 22)
			line30_22.setOpacity(255);
		if(linesToSpin >= 23)
			line30_23.setOpacity(255);
		if(linesToSpin >= 24)
			line30_24.setOpacity(255);
		if(linesToSpin >= 25)
			line30_25.setOpacity(255);
		if(linesToSpin >= 26)
			line30_26.setOpacity(255);
		if(linesToSpin >= 27)
			line30_27.setOpacity(255);
		if(linesToSpin >= 28)
			line30_28.setOpacity(255);
		if(linesToSpin >= 29)
			line30_29.setOpacity(255);
		if(linesToSpin >= 30)
			line30_30.setOpacity(255);
		
		// Set the value of the lines label
		optionLines.setString(String.format("%d", linesToSpin));
		
		// Call to calculate bet amount
		calBet();
	}

   /**
    * Shows saved optionBet times saved optionLines in the max-bet label, 100 for bet 5 on 20
    * lines; it reads the preferences, so callers save their new value before calling.
    */
   private void calBet()
  {
    int total_lines = SharedPref.getIntValue("optionLines", 0);
    int bet = SharedPref.getIntValue("optionBet", 0);
    optionMaxBet.setString(String.format("%d", bet * total_lines) );
  }
  
  /**
   * Stops the auto-spin timer and the win-line cycle if they are running; onExit reaches it
   * through viewWillDisappear.
   */
  private void cleanUpOnClose()
  {
    if( autoSpinStatus == true)
    {
      unschedule("autoSpinTimer");
      autoSpinStatus = false;
    }
    if( showWinStatus == true )
    {
      unschedule("addShowWinLines");
      showWinStatus = false;
    }
  }
  
  public void play(Object sender)
  {
  }
  
  private int giveRandom(int by)
  {
    // Math.random() * 100 gives 0..99, so the result is 1..by for by up to 100. For a larger by it
    // never exceeds 100, so giveRandom(255) gives 1..100. A by of 0 throws ArithmeticException.
    return (int) (Math.random() * 100) % by + 1;
  }
  
  /**
   * Picks one of three coin images with giveRandom(3): 1 gives the left image, 2 the right and 3
   * the plain one; over 0..99, 1 comes up 34 times and 2 and 3 33 times each.
   */
  private String randomCoinImg()
  {
    String str = "";
    int randomNo = giveRandom(3);
    if (randomNo == 1) 
    { str = "move_coin_left@2x.png"; } 
    else if (randomNo == 2) 
    { str = "move_coin_right@2x.png"; } 
    else 
    { str = "move_coin@2x.png"; }
    return str;
  }
  
  /**
   * Scheduled every frame by checkIfWon on a win. Each tick moves the nine coins down by their
   * step; a coin whose centre is below the floor restarts above the top with a new step, opacity
   * and image, keeping its x.
   */
  public void handleDropCoins(float dt)
  {
    // The floor is negative, -8 on an 800-pixel-high screen, so a coin's centre must pass below
    // the bottom edge before it restarts.
    int floor = (int)(-winSize.height * 0.010f);
    for (int i = 0; i < 9; i++) 
    {
      CCSprite moveCoin = m_arrMoveCoin.get(i);
      // coins that fell below the screen restart at the top with a new speed, opacity and image
      if (moveCoin.getPosition().y < floor)
      {
        moveCoinBy[i] = giveRandom(4) * 10 + 1;
        moveCoin.setOpacity(giveRandom(255));
        // Restart height is 5 to 75 pixels above the top of the screen.
        moveCoin.setPosition(moveCoin.getPosition().x, winSize.height + giveRandom(15) * 5);        
        CCSprite spCoin = CCSprite.sprite(randomCoinImg());        
        moveCoin.setTexture(spCoin.getTexture());
      }
      moveCoin.setPosition(moveCoin.getPosition().x, moveCoin.getPosition().y - moveCoinBy[i]);
    }
  }
  
  /**
   * Every 2 s shows one alert label in turn: lblAlert1, then lblAlert2, then lblAlert3. When
   * defaultMessages is true lblAlert2 first gets one of five tips; during auto spin it keeps the
   * spins-remaining text.
   */
  public void changeLbl(float dt)
  {
    if (lblCounter == 0) 
    {
      lblAlert1.setOpacity(255);
      lblAlert2.setOpacity(0);
      lblAlert3.setOpacity(0);
      lblCounter = 1;
    } 
    else if (lblCounter == 1) 
    {
      String defaultMessage[] = { "Tap Spin to Play", "3 'Bonus' for Bonus Game", "Wild plays anything!",
          "Bet More, Win More!", "Play more lines and win more!" };
      // 0..99 mod 5 gives each of the five tips 20 times in 100.
      int random = (int) (Math.random() * 100) % defaultMessage.length;
      if( defaultMessages == true )
      lblAlert2.setString(defaultMessage[random]);
      lblAlert1.setOpacity(0);
      lblAlert2.setOpacity(255);
      lblAlert3.setOpacity(0);
      lblCounter = 2;
    } 
    else if (lblCounter == 2) 
    {
      lblAlert1.setOpacity(0);
      lblAlert2.setOpacity(0);
      lblAlert3.setOpacity(255);
      lblCounter = 0;
    }
  }
  
  @Override
  public void onEnter()
  {
    super.onEnter();
    // Refreshes the coin label on each entry, including when a pushed bonus or coins scene is
    // popped.
    viewWillAppear();
  }
  
  @Override
  public void onExit()
  {
    // Scheduled auto-spin and win-line callbacks are stopped before the node leaves.
    viewWillDisappear();
    super.onExit();
  }
  
  void viewWillDisappear()
  {
    cleanUpOnClose();
  }
  
  void viewWillAppear()
  {
    // Reads "coins" again so the label shows the saved value and the high-score check sees it.
    prizeShuffleCounter = 0;
    int coins = SharedPref.getIntValue("coins", 0);
    displayCoins.setString(String.format("%d", coins));
    CheckCoinForSubmitScore(coins);
  }
  
  public void changeLines(Object sender)
  {
    if( showWinStatus == true )
    {
      unschedule("addShowWinLines");
      showWinStatus = false;
    }
    
    CCSprite spTemp = CCSprite.sprite("null.png");
    winBox1.setTexture(spTemp.getTexture());
    winBox2.setTexture(spTemp.getTexture());
    winBox3.setTexture(spTemp.getTexture());
    winBox4.setTexture(spTemp.getTexture());
    winBox5.setTexture(spTemp.getTexture());
    winBox6.setTexture(spTemp.getTexture());
    winBox7.setTexture(spTemp.getTexture());
    winBox8.setTexture(spTemp.getTexture());
    winBox9.setTexture(spTemp.getTexture());
    winBox10.setTexture(spTemp.getTexture());
    winBox11.setTexture(spTemp.getTexture());
    winBox12.setTexture(spTemp.getTexture());
    winBox13.setTexture(spTemp.getTexture());
    winBox14.setTexture(spTemp.getTexture());
    winBox15.setTexture(spTemp.getTexture());
    
    CCMenuItem button = (CCMenuItem)sender;
    sortLines( button.getTag() );
    if( SharedPref.getIntValue("game_lines", 0) == 30 )
    {
      CCSprite spShowWin = CCSprite.sprite(String.format("30_bundle_%d@2x.png", button.getTag() ) );
      showWin.setTexture(spShowWin.getTexture());
    }
    else
    {
      CCSprite spShowWin = CCSprite.sprite(String.format("bundle_%d@2x.png", button.getTag() ) );
      showWin.setTexture(spShowWin.getTexture());
    }
  }
  
  /**
   * Sets the line count to game_lines and spins through spin(Object), which ends an auto run
   * instead when lblSpin says Stop; the bet is left as it is.
   */
  public void maxBex(Object sender)
  {
    sortLines(SharedPref.getIntValue("game_lines", 0));
    spin("");
  }
  
  /**
   * Replaces this layer with a new MainMenuLayer through Macros.REPLACE_LAYER.
   */
  public void home(Object sender)
  {
    Macros.REPLACE_LAYER(this, new MainMenuLayer());
  }
  
  /**
   * Requests an interstitial, pushes a CoinsView scene and parks the more-coins popup, so Buy on
   * that popup leaves it closed on return.
   */
  public void coinsViewupper(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    activity.admobInterstitial();
    CCScene scene = CCScene.node();
    CCLayer layer = new CoinsView();
    scene.addChild(layer);
    CCDirector.sharedDirector().pushScene(scene);
    viewMoreCoins.setPosition(winSize.width, winSize.height);
  }
  
  public void registerWithFacebook(Object sender)
  {
    registerFacebook();
  }
  
  public void registerFacebook()
  {
  }
  
  public void downloadFacebookFriends()
  {

  }
  
  /**
   * Pushes a CoinsView scene like coinsViewupper, without the interstitial or popup change.
   */
  public void connection()
  {
    CCScene scene = CCScene.node();
    CCLayer layer = new CoinsView();
    scene.addChild(layer);
    CCDirector.sharedDirector().pushScene(scene);
  }

  /**
   * Static, so it needs no GameLayer; plays R.raw.audio looping (the true argument) at volume 100,
   * only while the sound preference is on.
   */
  public static void playbackgroundsound()
  {
    if (SharedPref.getBooleanValue("sound", false))
    {
      SoundEngine.sharedEngine().setSoundVolume(100);
      SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), R.raw.audio, true);
    }
  }
  
  public static void stopSound()
  {
    // sound() calls this when sound is switched off.
    SoundEngine.sharedEngine().realesAllSounds();
  }
  public static void pauseSound()
  {
    SoundEngine.sharedEngine().pauseSound();
  }
  public static void resumeSound()
  {
    SoundEngine.sharedEngine().resumeSound();
  }
  
  /**
   * Flips the saved sound flag: switching off releases all sounds, switching on restarts the
   * background loop.
   */
  public void sound(Object sender)
  {
    if (SharedPref.getBooleanValue("sound", false))
    {
      SharedPref.putValue("sound" ,false);
      m_btnSound.setSelectedIndex(1);
     
     stopSound();
    }
    else {
      SharedPref.putValue("sound" ,true);
      m_btnSound.setSelectedIndex(0);
    
      playbackgroundsound();       
    }
  }
 
  public void playAgain(Object sender)
  {
  }

  /**
   * Spin button handler. While lblSpin says Stop, a tap ends the auto run by zeroing the counter,
   * and autoSpinTimer stops on its next tick. Otherwise a set spinSafe swallows this one tap and
   * is cleared, and any other tap spins.
   */
  public void spin(Object sender)
  {
    if (lblSpin.getString().contains("Stop"))
    {
      autoSpinAmountCounter = 0;
      lblAutoSpin.setString("Auto Spin");
      lblSpin.setString("Spin!");
      btnSpin.setVisible(true);
      btnAutoSpin.setVisible(true);
      btnAutoSpinStop.setVisible(false);
    }
    else
    {
      if( spinSafe == true )
      {
        spinSafe = false;
      }
      else
      spin();
    }
  }
  
  /**
   * Requests an interstitial, then acts on state: a label reading Stop ends the run; an open menu
   * is parked one screen height above its open spot; otherwise the menu drops to y 0 and slides up
   * to its open spot over 0.5 s and the label reads Close.
   */
  public void autoSpin(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    activity.admobInterstitial();
    if (lblAutoSpin.getString().contains("Stop"))
    {
      autoSpinAmountCounter = 0;
      lblAutoSpin.setString("Auto Spin");
      lblSpin.setString("Spin!");
      btnSpin.setVisible(true);
      btnAutoSpin.setVisible(true);
      btnAutoSpinStop.setVisible(false);
    }
    else if( autoSpinStatusMenu == true )
    {
      viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY + winSize.height);
      autoSpinStatusMenu = false;
      lblAutoSpin.setString("Auto Spin");
      btnAutoSpin.setVisible(true);
      btnSpin.setVisible(true);
      btnAutoSpinStop.setVisible(false);
    }
    else
    {
      btnAutoSpin.setVisible(true);
      btnSpin.setVisible(true);
      btnAutoSpinStop.setVisible(false);
      viewAutoSpinMenu.setPosition(autoSpinMenuPosX, 0);
      CCMoveTo move = CCMoveTo.action(0.5f,CGPoint.ccp(autoSpinMenuPosX, autoSpinMenuPosY));
      viewAutoSpinMenu.runAction(move);
      autoSpinStatusMenu = true;
      lblAutoSpin.setString("Close");
    }
  }
 
  /**
   * Lines button: adds one line, wrapping from game_lines back to 1; at 20 of 20 the next tap
   * gives 1, at 7 it gives 8. It blanks the boxes, stops the line cycle and shows the matching
   * bundle image.
   */
  public void changeAllLines(Object sender)
  {
    CCSprite spTemp = CCSprite.sprite("null.png");
    winBox1.setTexture(spTemp.getTexture());
    winBox2.setTexture(spTemp.getTexture());
    winBox3.setTexture(spTemp.getTexture());
    winBox4.setTexture(spTemp.getTexture());
    winBox5.setTexture(spTemp.getTexture());
    winBox6.setTexture(spTemp.getTexture());
    winBox7.setTexture(spTemp.getTexture());
    winBox8.setTexture(spTemp.getTexture());
    winBox9.setTexture(spTemp.getTexture());
    winBox10.setTexture(spTemp.getTexture());
    winBox11.setTexture(spTemp.getTexture());
    winBox12.setTexture(spTemp.getTexture());
    winBox13.setTexture(spTemp.getTexture());
    winBox14.setTexture(spTemp.getTexture());
    winBox15.setTexture(spTemp.getTexture());
    
    if( showWinStatus == true )
    {
      unschedule("addShowWinLines");
      showWinStatus = false;
    }
    
    int lines = SharedPref.getIntValue("optionLines", 0);
    if( lines == SharedPref.getIntValue("game_lines", 0) )
      lines = 1;
    else
      lines = lines + 1;
    sortLines(lines);
    if( SharedPref.getIntValue("game_lines", 0) == 30 )
    {
      CCSprite spWinImage = CCSprite.sprite(String.format("30_bundle_%d@2x.png", lines));
      showWin.setTexture(spWinImage.getTexture());
    }
    else
    {
      CCSprite spWinImage = CCSprite.sprite(String.format("bundle_%d@2x.png", lines));
      showWin.setTexture(spWinImage.getTexture());
    }
  }
 
  public void changeBet(Object sender)
  {
    int bet = SharedPref.getIntValue("optionBet", 0);
    // bet cycles 1 -> 2 -> 5 -> 10 -> 25 -> 50 -> 1; any other value becomes 0
    int next = 0;
    if (bet == 1)
      next = 2;
    else if (bet == 2)
      next = 5;
    else if (bet == 5)
      next = 10;
    else if (bet == 10)
      next = 25;
    else if (bet == 25)
      next = 50;
    else if (bet == 50)
      next = 1;
    // Label, preference and betAmount are all updated, so spin() and checkIfWon use the new bet.
    optionBet.setString(String.format("%d", next));
    SharedPref.putValue("optionBet", next);
    betAmount = next;
    calBet();
  }
 
  public void spinWheel(Object sender)
  {
  }
 
  public void maxBet(Object sender)
  {
  }
  
  /**
   * If a run is active this only stops it. Otherwise it loads the spin count (the tag, or 50000
   * with kautoSpinOverride), calls autoSpin to close the open menu, and starts autoSpinTimer every
   * 3.4 s, whose first tick spins. The Stop labels are set after autoSpin, which would otherwise
   * read them and end the run.
   */
  public void autoSpinByAmount(Object sender)
  {
    if( autoSpinStatus == true )
    { 
      unschedule("autoSpinTimer");
      autoSpinStatus = false;
      autoSpinAmountCounter = 0;
    }
    else if( kautoSpinOverride == true )
    {
        autoSpinAmountCounter = 50000;
        autoSpin("");
        schedule("autoSpinTimer", 3.4f );
        autoSpinStatus = true;
        lblAutoSpin.setString("Stop");
        lblSpin.setString("Stop");
        btnSpin.setVisible(false);
        btnAutoSpin.setVisible(true);
        btnAutoSpinStop.setVisible(true);
    }
    else
    {
      CCMenuItem button = (CCMenuItem)sender;
      autoSpinAmountCounter = button.getTag();
      autoSpin("");
      schedule("autoSpinTimer", 3.4f );
      autoSpinStatus = true;
      lblAutoSpin.setString("Stop");
      lblSpin.setString("Stop");
      btnAutoSpin.setVisible(true);
      btnSpin.setVisible(false);
      btnAutoSpinStop.setVisible(true);
    }
  }
  
  /**
   * The three promotion buttons all call moreGames and then request an interstitial.
   */
  public void showMoreGames(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    activity.moreGames();
    activity.admobInterstitial();
  }
  
  public void showfreeGames(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    activity.moreGames();
    activity.admobInterstitial();
  }
  public void showMoreCasinoGames(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    activity.moreGames();
    activity.admobInterstitial();
  }
  
  /**
   * Same as tapping the coin button.
   */
  public void showFreeCoins(Object sender)
  {
    coinsViewupper(sender);
  }
  
  /**
   * Requests an interstitial, then moves the pay table on screen; hidePayTable and spin() park it
   * again.
   */
  public void showPayTable(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    activity.admobInterstitial();
    viewPayTable.setPosition(0,0);
  }
  
  public void hidePayTable(Object sender)
  {
    viewPayTable.setPosition(winSize.width, winSize.height);
  }
  
  /**
   * Parks the level-up popup; spin() calls it too, before every spin attempt.
   */
  public void hideLevel(Object sender)
  {
    viewLevelUp.setPosition(winSize.width, winSize.height);
  }
  
  public void hideFacebook(Object sender)
  {
  }
  
  /**
   * Parks the more-coins popup; its Later and close buttons call this.
   */
  public void hideCoinPopup(Object sender)
  {
    viewMoreCoins.setPosition(winSize.width, winSize.height);
  }
  
  /**
   * Submits the coin total as a score only when it beats the stored HighScoreLeaderBord value,
   * which is saved first; with 500 stored, 520 is submitted and 480 is not. It runs on every coin
   * change, including each one-coin tick of addWinCoins.
   */
  public void CheckCoinForSubmitScore(int newscore){
	  VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
	 Log.e("GameLayer", ""+newscore);
	  if(newscore > VegasSlotsActivity.Pref_Name.getInt("HighScoreLeaderBord", 0)){
		  VegasSlotsActivity.Pref_Name.edit().putInt("HighScoreLeaderBord", newscore).commit();
		  activity.submitScore(newscore);  
	  }
  }
}
