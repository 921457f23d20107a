package com.belrevel.aphroditeslots.Layers;

import java.util.ArrayList;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Root layer of the slot screen. The constructor builds every view through creatUI() before
 * calling init().
 */
public class GameLayer extends CCLayer {
	
	private CCSprite m_sprMenuTop, m_sprLogo, m_sprOverLay;
	private CCMenuItemToggle m_btnSound;
	private CCSprite winBox1,winBox2,winBox3,winBox4,winBox5,winBox6,winBox7;
	private CCSprite winBox8,winBox9,winBox10,winBox11,winBox12,winBox13,winBox14,winBox15;
	private CCLabel lblAutoSpin,lblLines,optionLines,lblBet,optionBet;
	private CCLabel lblMaxBet,optionMaxBet, lblWon,optionWon, displayCoins;
	private CCLabel lblSpin,lblAlert1,lblAlert2,lblAlert3;
	private CCColorLayer slot1Set1,slot2Set1,slot3Set1,slot4Set1,slot5Set1;
	private CCColorLayer slot1Set2,slot2Set2,slot3Set2,slot4Set2,slot5Set2;
	private CCSprite imgWild,img7,imgA,imgK,imgDiamond,imgQ,imgJ, imgLemon,imgStar,imgBonus;
	private CCColorLayer m_LayerBottomBar;
	CCMenuItemImage btnSpin,btnAutoSpin,btnAutoSpinStop;
	private CCMenuItemImage btnHome,btnLines,btnBet,btnBetMax,btnWon;
	CCMenuItem btnCoin;
	private CCColorLayer viewMain, viewPayTable, viewLevelUp,viewMoreCoins,viewBonusWin,viewBigWin,viewAutoSpinMenu,viewMoveCoin;
	private CCColorLayer lines_30_left,lines_30_right,lines_20_left,lines_20_right;
	CCMenuItemImage line1,line2,line3,line4,line5,line6,line7,line8,line9,line10;
	CCMenuItemImage line11,line12,line13,line14,line15,line16,line17,line18,line19,line20;
	CCMenuItemImage line30_1,line30_2,line30_3,line30_4,line30_5,line30_6,line30_7,line30_8,line30_9,line30_10;
	CCMenuItemImage line30_11,line30_12,line30_13,line30_14,line30_15,line30_16,line30_17,line30_18,line30_19,line30_20;
	CCMenuItemImage line30_21,line30_22,line30_23,line30_24,line30_25,line30_26,line30_27,line30_28,line30_29,line30_30;
	
	public final int MAX_SLOTCOUNT = 5;
	public boolean kFacebook = false;
	public boolean kBonus = true;
	public boolean kautoSpinOverride = false;
	boolean defaultMessages;
	int autoSpinAmountCounter;
	boolean autoSpinStatus,autoSpinStatusMenu;
	CCLabel lblLevelUp1,lblLevelUp2,lblLevelUpLevel;
	private CCSprite showWin,showLevel;
	int totalWinAmount,showWinItems,showWinItemsCounter;
	int linesToSpin,betAmount,prizeShuffleCounter;
	/**
	 * One entry per slot, indexed 0 to MAX_SLOTCOUNT - 1, so index 4 is the last valid slot.
	 */
	int[] moveRowAmount = new int[MAX_SLOTCOUNT],moveRowCounter = new int[MAX_SLOTCOUNT];
	int winPostion,rowPostion[] = new int[MAX_SLOTCOUNT];
	boolean addWinStatus,spinSafe,showWinStatus,finished[] = new boolean[MAX_SLOTCOUNT],won;
	ArrayList<CCColorLayer>m_arrSlot1,m_arrSlot2;
	
	private CCSprite moveCoin1,moveCoin2,moveCoin3,moveCoin4,moveCoin5,moveCoin6,moveCoin7,moveCoin8,moveCoin9;
	int holdCounter,nudgeCounter,lblCounter, coinsAdd,wonCounter,currentWinCoins; 
	/**
	 * One move step per moving coin. The length of 9 matches the nine sprites that creatMoveCoin()
	 * adds to m_arrMoveCoin.
	 */
	int[] moveCoinBy = new int[9];
	private ArrayList< CCSprite > m_arrMoveCoin;
	private ArrayList<String> showWinData;
	float autoSpinMenuPosX, autoSpinMenuPosY,gameViewPosY;
	private CGSize winSize;
	boolean nudgeStatus,holdStatus,endNudgeStatus,nudgeLastTime;
	boolean holdStatus1,holdStatus2,holdStatus3,holdStatus4,holdStatus5;
	boolean holdPressed1,holdPressed2,holdPressed3,holdPressed4,holdPressed5,play;
	boolean advertStatus,cheatStatus,cheatInfo,winFlashStatus,handleDropCoinsStatus,chestWinStatus,bonusDoubleStatus;
	int chestWin;
	
	// Initialise Game Container Views
	public GameLayer() {
		
		winSize = CCDirector.sharedDirector().winSize();
		// The UI is built first, so all view fields already hold nodes when init() runs.
		creatUI();  //Create all UI
		init();     //Game Data
	}
	
	// Create all UI Views
	void creatUI(){
		
		creatBasicUI();
		creatMoveCoin();
		creatMainView();
		creatPayTableView();
		creatMoreCoinsView();
		creatBonusWinView();
		creatBigWinView();
		creatLevelUpView();
		creatAutoSpinMenuView();
		creatLines30Right();
		creatLines30Left();
		creatLines20Right();
		creatLines20Left();
	}

	// Create overlay, top and bottom bars
	void creatBasicUI(){
		
		winSize = CCDirector.sharedDirector().winSize();
		m_sprOverLay = CCSprite.sprite("feature_overlay@2x.png");
		m_sprOverLay.setPosition(winSize.width*0.5f, winSize.height*0.5f);
        // Z order on this layer is overlay 0, moving coins 1 and bottom bar 3, so the bar draws
        // above the coins.
        addChild(m_sprOverLay,0);
        creatTopBar();
        creatBottomBar();
	}
	
	// Creating 9 moving coins, each with its own random move step
	void creatMoveCoin(){  
		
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
		// The first two coins keep full size and the rest are drawn at about half size.
		moveCoin1.setScale(1f);
		moveCoin2.setScale(1f);
		moveCoin3.setScale(0.5f);
		moveCoin4.setScale(0.5f);
		moveCoin5.setScale(0.5f);
		moveCoin6.setScale(0.5f);
		moveCoin7.setScale(0.5f);
		moveCoin8.setScale(0.56f);
		moveCoin9.setScale(0.56f);
		// Starting heights step down by 0.1 of the screen height, from 1.1 to 0.3, so no two coins
		// share a row. The first coin starts above the layer's top edge.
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
			// Every step is a multiple of 10 plus 1. For example, giveRandom(4) returning 2 gives
			// a step of 21.
			moveCoinBy[i] = giveRandom(4)*10+(1);
		}
		addChild(viewMoveCoin,1);
		// Moving the layer by a full screen width and height puts every coin outside the visible
		// area for as long as it stays there.
		viewMoveCoin.setPosition(winSize.width, winSize.height);

	}
	
	// Create bottom bar which comprises of auto spin,pay table,lines,bet,max bet,won
	// More games,Spins buttons
	void creatBottomBar(){
		
		// The alpha of 0 makes the bar's fill invisible. Its height is only 25% of the screen, but
		// children use screen-relative positions up to 0.32 of the height, so the spin and stop
		// buttons sit above the bar's own bounds.
		m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width,CCDirector.sharedDirector().winSize().height*0.25f);
		m_LayerBottomBar.setPosition(0, 0);
        // This background image is a direct child and not part of the menu below, so it never
        // receives taps.
        CCMenuItemImage btnbottombg = CCMenuItemImage.item("button_bottom_bg.png", "button_bottom_bg.png");	
        btnbottombg.setPosition(winSize.width*0.5f, winSize.height*0.15f);
        m_LayerBottomBar.addChild(btnbottombg, 1);
		btnAutoSpin    = CCMenuItemImage.item("autospin.png","autospin.png", this, "autoSpin");
        btnAutoSpin.setPosition(winSize.width*0.11f, winSize.height*0.13f);
        // The text labels are created hidden. Only the value labels (lines, bet, max bet, won)
        // stay visible.
        lblAutoSpin = CCLabel.makeLabel("Auto Spin", "Helvetica", 20);
        lblAutoSpin.setPosition(winSize.width*0.11f, winSize.height*0.13f);
        m_LayerBottomBar.addChild(lblAutoSpin, 2);    
        lblAutoSpin.setVisible(false);
        CCMenuItemImage btnPayTable  = CCMenuItemImage.item("button_paytable.png", "button_paytable.png", this, "showPayTable");
        // Each button's x is chained from the one before it. For example, with a width of 1000,
        // auto spin sits at 110, pay table at 240, lines at 385, bet at 540, max bet at 695 and
        // won at 850.
        btnPayTable.setPosition(btnAutoSpin.getPosition().x+130, winSize.height*0.13f);
        CCLabel lblPayTable = CCLabel.makeLabel("Pay Table", "Helvetica", 20);
        lblPayTable.setPosition(btnAutoSpin.getPosition().x+130, winSize.height*0.13f);
        m_LayerBottomBar.addChild(lblPayTable, 2);
        lblPayTable.setVisible(false);
        btnLines = CCMenuItemImage.item("button_line.png", "button_line.png", this, "changeAllLines");
        btnLines.setPosition(btnPayTable.getPosition().x+145, winSize.height*0.17f);
        lblLines = CCLabel.makeLabel("Lines", "Helvetica", 20);
        lblLines.setPosition(btnPayTable.getPosition().x+1450, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblLines, 2);
        lblLines.setVisible(false);
        optionLines = CCLabel.makeLabel("1", "Helvetica", 20);
        // Value labels sit 15 points right of their button's x, for example pay table + 160
        // against lines at pay table + 145.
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
        btnBetMax = CCMenuItemImage.item("button_maxbet.png", "button_maxbet.png", this, "maxBet");
        btnBetMax.setPosition(btnBet.getPosition().x+155, winSize.height*0.17f);
        lblMaxBet = CCLabel.makeLabel("Max Bet", "Helvetica", 20);
        lblMaxBet.setPosition(btnBet.getPosition().x+155, winSize.height*0.17f);
        m_LayerBottomBar.addChild(lblMaxBet, 2);
        lblMaxBet.setVisible(false);
        optionMaxBet = CCLabel.makeLabel("0", "Helvetica", 20);
        optionMaxBet.setPosition(btnBet.getPosition().x+170, winSize.height*0.17f);
        m_LayerBottomBar.addChild(optionMaxBet, 2);
        // This item has no target or selector, so it only displays the won value.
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
        btnSpin = CCMenuItemImage.item("spin.png","spin.png", this, "spin");
        btnSpin.setPosition(winSize.width*0.93f, winSize.height*0.32f);
        lblSpin = CCLabel.makeLabel("Spin!", "Helvetica", 30);
        lblSpin.setPosition(winSize.width*0.91f, winSize.height*0.28f);
        m_LayerBottomBar.addChild(lblSpin, 2);
        lblSpin.setVisible(false);
        // The stop button has the same position and the same autoSpin selector as btnAutoSpin's
        // action. It starts hidden, and whichever of the two is visible receives the tap.
        btnAutoSpinStop = CCMenuItemImage.item("stop.png","stop.png", this, "autoSpin");
        btnAutoSpinStop.setPosition(winSize.width*0.93f, winSize.height*0.32f);
        btnAutoSpinStop.setVisible(false);
        
        // Only items listed here respond to touches. The menu is at z 1, so the labels at z 2 draw
        // over the button images.
        CCMenu menu = CCMenu.menu(btnMoreCasinoGame,btnMoreGame,btnfreeGame,btnPayTable,btnAutoSpin,btnAutoSpinStop,btnLines,btnBet,btnBetMax,btnWon,btnSpin);
        // With the menu at the origin, item positions are measured from the bar layer's origin and
        // are not shifted by the menu's default position.
        menu.setPosition(0,0);
        m_LayerBottomBar.addChild(menu, 1);
    	addChild(m_LayerBottomBar,3);
	}
}
