/*
 * Builds and runs the slot game's main menu as a cocos2d layer. It has a top bar with coins,
 * level, XP and rotating tips, a bottom row of buttons, a three-page strip of twelve game buttons,
 * and two panels (connect and settings) that are hidden by parking them off-screen rather than by
 * visibility. The constructor builds every node first, then init() loads or seeds stored values
 * through SharedPref and starts two scheduled callbacks, then viewWillAppear() locks or unlocks
 * games by level. Buttons and timers reach the public methods here by name string, so those names
 * and their one-argument signatures are part of the wiring. Picking a game stores its id and line
 * count and replaces this layer with a GameLayer.
 */
package com.belrevel.aphroditeslots.Layers;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belrevel.aphroditeslots.R;
import com.belrevel.aphroditeslots.VegasSlotsActivity;
import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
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
 * Touch is enabled in the constructor; all visible state lives in fields filled by the creat*
 * builders, so none of them may be read before creatUI() has run.
 */
public class MainMenuLayer extends CCLayer {

    /**
     * Static, so it holds the button of the most recently built menu; init() hides it when the
     * activity reports a logged-in user.
     */
    public static GrowButton btnFacebook;
    public CCLabel displayCoins;
    CCSprite diamond1, diamond2, diamond3, diamond4, diamond5, diamond6, diamond7, diamond8, diamond9, diamond10;
    /**
     * image holds the temporary sprite made by sortLevelBar(), kept only so showLevel can take its
     * texture.
     */
    CCSprite image, showLevel;
    CCColorLayer viewScroll, viewScroll_level, viewFacebook, m_LayerBottomBar, viewSettings;

    CCColorLayer viewFBLoggedIn, viewFBNotLoggedIn;

    CCSprite m_sprOverLay;
    CCSprite m_sprLogo;
    CCSprite m_sword;

    CCSprite m_sprMenuTop;

    CCLabel optionLvl, optionXP;
    CGSize winSize;
    /**
     * The activity's private preferences file named after the package; here only IsNoficationOn
     * goes through it, while every other stored value goes through SharedPref.
     */
    public SharedPreferences Pref_Name;
    boolean bSound, bNotif, bPublic, defaultMessages;
    /**
     * Twelve game buttons in screen order; index i maps to the image game{i+1} and to the unlock
     * threshold in viewWillAppear(), so the order must match both.
     */
    ArrayList<CCMenuItem> m_arrGameButton;
    int chestWin;
    int coinsAdd;
    int currentWinCoins;
    String advertStatus;
    String addWinStatus;
    String won, finished1, finished2, finished3, finished4, finished5, play;
    String endNudgeStatus;
    String showWinStatus;
    String chestWinStatus;
    String loadAdStatus;
    String winFlashStatus;
    String nudgeStatus;
    String holdStatus, holdStatus1, holdStatus2, holdStatus3, holdPressed1, holdPressed2, holdPressed3, holdPressed4,
            holdPressed5;
    String cheatStatus;
    String cheatInfo;
    String spinSafe;
    int showWinItems;
    int showWinItemsCounter;
    int prizeShuffleCounter;
    int wonCounter;
    int holdCounter;
    int nudgeCounter;
    String holdStatus4, holdStatus5;
    int row1Position, row2Position, row3Position, row4Position, row5Position;
    int moveRow1Amount, moveRow2Amount, moveRow3Amount, moveRow4Amount, moveRow5Amount, moveRow1Counter, moveRow2Counter,
            moveRow3Counter, moveRow4Counter, moveRow5Counter;
    String autoSpinStatus;
    int totalWInAmount;
    String nudgeLastTime;
    int linesToSpin; // lines to spin
    int betAmount;
    int winPostiion;
    /**
     * Which alert label changeLbl() shows next: 0 shows lblAlert1, 1 shows lblAlert2, 2 shows
     * lblAlert3, then it wraps to 0.
     */
    int lblCounter;
    /**
     * The three labels share one spot on the top bar; only opacity, 0 or 255, decides which one is
     * seen.
     */
    CCLabel lblAlert1,lblAlert2,lblAlert3;
    CCSprite moveCoin1, moveCoin2, moveCoin3, moveCoin4, moveCoin5, moveCoin6, moveCoin7, moveCoin8, moveCoin9;
    /**
     * The same nine coin sprites as moveCoin1 to moveCoin9, in order; index i pairs with
     * moveCoinBy[i].
     */
    ArrayList<CCSprite> m_arrMoveCoin;
    /**
     * Per-coin fall, in points per tick of handleDropCoins(); each entry is 11, 21, 31 or 41.
     */
    int[] moveCoinBy = new int[9];
    CCLabel lblDisplayName,lblDisplayLevel;
    CCLabel lblDisplayNameNOT,lblDisplayLevelNOT;
    /**
     * Current page of the game strip, 0 to 2; moveLeft/moveRight change it and manageSlide() keeps
     * it in range by disabling the arrow at each end.
     */
    int moveSlides;
    CCMenuItemImage m_sprlevel1 ;
    CCMenuItemImage m_sprlevel2 ;
    CCMenuItemImage m_sprlevel3 ;
    CCMenuItemImage m_sprlevel4 ;
    CCMenuItemImage m_sprlevel5 ;
    CCMenuItemImage m_sprlevel6 ;
    CCMenuItemImage m_sprlevel7 ;
    CCMenuItemImage m_sprlevel8 ;
    CCMenuItemImage m_sprlevel9 ;
    CCMenuItemImage m_sprlevel10 ;
    CCMenuItemImage m_sprlevel11 ;
    CCMenuItemImage m_sprlevel12 ;
    /**
     * For m_btnSound, switchSound and switchNotif, selected index 0 shows the on image and 1 the
     * off image.
     */
    CCMenuItemToggle m_btnSound, switchNotif, switchPublic, switchSound;
    /**
     * 1 while the settings panel is on screen; gameengine() starts nothing while it is 1.
     */
    int SettingEnableCheckFlag = 0 ;
    CCMenuItem btnMoveLeft, btnMoveRight, btnHome, btnCoin;
    CCMenuItem game1, game2, game3, game4, game5, game6, game7, game8, game9, game10, game11,game12;
    /**
     * Left x of the first column on page 0, for game buttons and for level markers, chosen so four
     * buttons or five markers centre on the screen.
     */
    float scrollFirstPosX,scrollFirstPosLevelX;


    /**
     * Order matters: creatUI() creates every label, toggle and list that init() and
     * viewWillAppear() write to, so calling either of them first would hit null fields.
     */
    public MainMenuLayer() {
        setIsTouchEnabled(true);


        // Pref_Name must be set before init(), which reads IsNoficationOn from it.
        VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
        Pref_Name  = activity.getSharedPreferences(activity.getPackageName(),Context.MODE_PRIVATE );

        creatUI();
        init();

        viewWillAppear();
    }

    void init() {

        winSize = CCDirector.sharedDirector().winSize();
        moveSlides = 0;

        prizeShuffleCounter = 0;
        showWinItemsCounter = 1;

        // Sets the XP bar image and the lblAlert3 text before the tips start cycling.
        sortLevelBar();

        // The panel is shown by moving it to (0, 0) and hidden by parking it at (2w, h).
        viewSettings.setPosition(winSize.width * 2, winSize.height);


        // id1 doubles as a first-launch marker: it stays null until the block below stores the
        // launch time in it.
        String id1 = SharedPref.getStringValue("id1", null);

        // first launch: store default settings
        if (id1 == null) {

            SharedPref.putValue("bet", 200);
            SharedPref.putValue("won", 0);
            SharedPref.putValue("coins", 3000);
            SharedPref.putValue("sound", true);
            SharedPref.putValue("optionLines", 20);
            SharedPref.putValue("optionBet", 1);
            SharedPref.putValue("exp", 0);
            SharedPref.putValue("notif", true);
            // Notification state is seeded in Pref_Name rather than SharedPref because the
            // notification toggle reads only IsNoficationOn.
            Pref_Name.edit().putInt("IsNoficationOn", 1).commit();
            SharedPref.putValue("public", true);
            SharedPref.putValue("username", "Guest");


            // Set directly to the seeded 3000 so the first frame matches what was just stored.
            displayCoins.setString("3000");

            Date date = new Date();

            SharedPref.putValue("id1", date.toString());

        } else {
            int coin = SharedPref.getIntValue("coins", 0);
            displayCoins.setString(String.format("%d", coin));

        }

        SharedPref.getBooleanValue("notif", false);
        // A stored 1 selects index 0, the on image.
        if (Pref_Name.getInt("IsNoficationOn", 0) == 1) {
            switchNotif.setSelectedIndex(0);
        } else {
            switchNotif.setSelectedIndex(1);
        }

        SharedPref.getBooleanValue("public", false);

        // Both sound toggles, in the top bar and in the settings panel, follow the same stored
        // flag.
        if (SharedPref.getBooleanValue("sound", false)) {
            m_btnSound.setSelectedIndex(0);
            switchSound.setSelectedIndex(0);

        } else {
            m_btnSound.setSelectedIndex(1);
            switchSound.setSelectedIndex(1);
        }

        // Starts the looped music only when the stored sound flag is true.
        playbackgroundsound();


        // Example: exp 100 gives level 2, so optionXP reads "100", optionLvl "2" and both profile
        // labels "Level 2".
        int xp = SharedPref.getIntValue("exp", 0);

        optionXP.setString(String.format("%d",xp));
        optionLvl.setString(returnLevel(xp));

        lblDisplayLevel.setString(String.format("Level %s",returnLevel(xp)));
        lblDisplayLevelNOT.setString(String.format("Level %s", returnLevel(xp)));



        // Stored line count and bet, which are 20 and 1 after a first launch.
        linesToSpin = SharedPref.getIntValue("optionLines", 0);
        betAmount = SharedPref.getIntValue("optionBet", 0);

        row1Position = 20;
        row2Position = 20;
        row3Position = 20;
        row4Position = 20;
        row5Position = 20;

        // lblAlert1 starts visible and the other two hidden; lblAlert3 already holds the
        // XP-to-next-level text from sortLevelBar().
        lblAlert1.setString("Welcome to slots-a way!");
        lblAlert2.setString("Spin more to win more!");
        lblAlert1.setOpacity(255);
        lblAlert2.setOpacity(0);
        lblAlert3.setOpacity(0);
        defaultMessages = true;
        // With moveSlides at 0 this hides and disables the left arrow.
        manageSlide();

        lblCounter = 0;
        VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();

        if(activity.isLoggedIn())
        {

            btnFacebook.setVisible(false);
        }

        // cocos2d finds these by method name and passes the elapsed time: changeLbl every 2 s
        // rotates the tips, handleDropCoins every 0.1 s moves the falling coins. Renaming either
        // method or changing its float parameter breaks its timer.
        schedule("changeLbl", 2f);
        schedule("handleDropCoins", 0.1f);



    }

    /**
     * creatBasicUI() must run first, because it sets winSize, which the other three builders use
     * for every position.
     */
    void creatUI() {


        creatBasicUI();
        creatFacebookLayer();
        creatSettingUI();
        creatScrollUI();
    }

    /**
     * Adds the background, the page arrows, the falling coins and both bars; the z value passed to
     * each addChild sets drawing order.
     */
    void creatBasicUI() {

        winSize = CCDirector.sharedDirector().winSize();

        m_sprOverLay = CCSprite.sprite("feature_overlay@2x.png");
        m_sprOverLay.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
        addChild(m_sprOverLay, 0);

        // Taps call moveLeft/moveRight by name; the same image serves for normal and pressed
        // state.
        btnMoveLeft = CCMenuItemImage.item("move_left@2x.png", "move_left@2x.png", this, "moveLeft");
        btnMoveRight = CCMenuItemImage.item("move_right@2x.png", "move_right@2x.png", this, "moveRight");

        btnMoveLeft.setPosition(winSize.width * 0.05f, winSize.height * 0.5f);
        btnMoveRight.setPosition(winSize.width * 0.95f, winSize.height * 0.5f);

        CCMenu menu = CCMenu.menu(btnMoveLeft, btnMoveRight);
        menu.setPosition(0, 0);

        // z 4 keeps the arrows above the game strip, which sits at z 3.
        addChild(menu, 4);

        creatMoveCoin();
        creatTopBar();
        creatBottomBar();

    }

    /**
     * Nine coin sprites spread across the width and staggered from 1.1 to 0.3 of the screen
     * height, so they cross the bottom edge at different times.
     */
    void creatMoveCoin() {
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

        moveCoin1.setScale(1);
        moveCoin2.setScale(1);
        moveCoin3.setScale(0.5f);
        moveCoin4.setScale(0.5f);
        moveCoin5.setScale(0.5f);
        moveCoin6.setScale(0.5f);
        moveCoin7.setScale(0.5f);
        moveCoin8.setScale(0.56f);
        moveCoin9.setScale(0.56f);

        moveCoin1.setPosition(winSize.width * 0.30f, winSize.height * 1.1f);
        moveCoin2.setPosition(winSize.width * 0.82f, winSize.height * 1f);
        moveCoin3.setPosition(winSize.width * 0.20f, winSize.height * 0.9f);
        moveCoin4.setPosition(winSize.width * 0.45f, winSize.height * 0.8f);
        moveCoin5.setPosition(winSize.width * 0.63f, winSize.height * 0.7f);
        moveCoin6.setPosition(winSize.width * 0.70f, winSize.height * 0.6f);
        moveCoin7.setPosition(winSize.width * 0.92f, winSize.height * 0.5f);
        moveCoin8.setPosition(winSize.width * 0.10f, winSize.height * 0.4f);
        moveCoin9.setPosition(winSize.width * 0.55f, winSize.height * 0.3f);

        addChild(moveCoin1, 1);
        m_arrMoveCoin.add(moveCoin1);
        addChild(moveCoin2, 1);
        m_arrMoveCoin.add(moveCoin2);
        addChild(moveCoin3, 1);
        m_arrMoveCoin.add(moveCoin3);
        addChild(moveCoin4, 1);
        m_arrMoveCoin.add(moveCoin4);
        addChild(moveCoin5, 1);
        m_arrMoveCoin.add(moveCoin5);
        addChild(moveCoin6, 1);
        m_arrMoveCoin.add(moveCoin6);
        addChild(moveCoin7, 1);
        m_arrMoveCoin.add(moveCoin7);
        addChild(moveCoin8, 1);
        m_arrMoveCoin.add(moveCoin8);
        addChild(moveCoin9, 1);
        m_arrMoveCoin.add(moveCoin9);

        // giveRandom(4) is 1 to 4, so each coin starts with a step of 11, 21, 31 or 41; a draw of
        // 3 gives 31.
        for(int i=0;i<moveCoinBy.length;i++)
        {
            moveCoinBy[i] = giveRandom(4)*10+1;
        }
    }

    /**
     * Builds two panels 48% of the screen wide for the left of the bottom bar, one with profile
     * and free-coin buttons and one with guest and connect buttons, plus a row of GrowButton items
     * added straight to this layer.
     */
    void creatBottomBar()
    {
        m_LayerBottomBar = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 255), CCDirector.sharedDirector().winSize().width,CCDirector.sharedDirector().winSize().height * 0.15f);
        m_LayerBottomBar.setPosition(0, 0);
        // Half the bar height is its vertical middle; the labels below sit at 1.2 and 0.8 of that
        // value, giving two lines just above and below the middle.
        float fBottomBarHeight = CGRect.height(m_LayerBottomBar.getBoundingBox())/2;

        viewFBLoggedIn = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width * 0.48f,CCDirector.sharedDirector().winSize().height * 0.15f);
        viewFBLoggedIn.setPosition(0, 0);

        CCMenuItem guestProfileButton = CCMenuItemImage.item("menu_bottom_profile@2x.png", "menu_bottom_profile@2x.png", this, "showProfile");
        guestProfileButton.setPosition(winSize.width * 0.18f, fBottomBarHeight);
        lblDisplayName = CCLabel.makeLabel("Guest", "Helvetica", 15);
        lblDisplayName.setPosition(winSize.width * 0.21f,fBottomBarHeight * 1.2f);
        viewFBLoggedIn.addChild(lblDisplayName, 3);
        lblDisplayLevel = CCLabel.makeLabel("Level 1", "Helvetica", 15);
        lblDisplayLevel.setPosition(winSize.width * 0.21f,fBottomBarHeight*0.8f);
        viewFBLoggedIn.addChild(lblDisplayLevel, 3);

        CCMenuItem freeCoinButton = CCMenuItemImage.item("menu_botton_freecoins@2x.png", "menu_botton_freecoins@2x.png", this, "friendsView");
        freeCoinButton.setPosition(winSize.width * 0.39f, fBottomBarHeight);

        CCLabel lblFreeCoin1 = CCLabel.makeLabel("Free", "Helvetica", 15);
        lblFreeCoin1.setPosition(winSize.width * 0.41f,fBottomBarHeight * 1.2f);
        viewFBLoggedIn.addChild(lblFreeCoin1, 3);
        CCLabel lblFreeCoin2 = CCLabel.makeLabel("Coins", "Helvetica", 15);
        lblFreeCoin2.setPosition(winSize.width * 0.41f,fBottomBarHeight * 0.8f);
        viewFBLoggedIn.addChild(lblFreeCoin2, 3);

        CCMenu menu1 = CCMenu.menu(guestProfileButton,freeCoinButton);
        menu1.setPosition(0, 0);
        viewFBLoggedIn.addChild(menu1, 2);
        // Touch is off on this panel and on for viewFBNotLoggedIn below.
        viewFBLoggedIn.setIsTouchEnabled(false);


        viewFBNotLoggedIn = CCColorLayer.node(ccColor4B.ccc4(166, 166, 166, 0), CCDirector.sharedDirector().winSize().width * 0.48f,CCDirector.sharedDirector().winSize().height * 0.15f);
        viewFBNotLoggedIn.setPosition(0, 0);

        CCMenuItem guestButton = CCMenuItemImage.item("menu_botton_empty@2x.png", "menu_botton_empty@2x.png", this, "showProfile");
        guestButton.setPosition(winSize.width * 0.15f, fBottomBarHeight);
        lblDisplayNameNOT = CCLabel.makeLabel("Guest", "Helvetica", 15);
        lblDisplayNameNOT.setPosition(winSize.width * 0.18f,fBottomBarHeight * 1.2f);
        viewFBNotLoggedIn.addChild(lblDisplayNameNOT, 3);
         lblDisplayLevelNOT = CCLabel.makeLabel("Level 1", "Helvetica", 15);
        lblDisplayLevelNOT.setPosition(winSize.width * 0.18f,fBottomBarHeight*0.8f);
        viewFBNotLoggedIn.addChild(lblDisplayLevelNOT, 3);

        CCMenuItem facebookButton = CCMenuItemImage.item("menu_connect_facebook@2x.png", "menu_connect_facebook@2x.png", this, "registerWithFacebook");
        facebookButton.setPosition(winSize.width * 0.36f, fBottomBarHeight);
        CCLabel lblFacebook1 = CCLabel.makeLabel("Connect to", "Helvetica", 15);
        lblFacebook1.setPosition(winSize.width * 0.38f,fBottomBarHeight * 1.2f);
        viewFBNotLoggedIn.addChild(lblFacebook1, 3);
        CCLabel lblFacebook2 = CCLabel.makeLabel("Facebook", "Helvetica", 15);
        lblFacebook2.setPosition(winSize.width * 0.38f,fBottomBarHeight * 0.8f);
        viewFBNotLoggedIn.addChild(lblFacebook2, 3);

        CCMenu menu2 = CCMenu.menu(guestButton, facebookButton);
        menu2.setPosition(0, 0);
        viewFBNotLoggedIn.addChild(menu2, 2);
        viewFBNotLoggedIn.setIsTouchEnabled(true);




        // Of the two panels, only the not-logged-in one is attached to the bar.
        m_LayerBottomBar.addChild(viewFBNotLoggedIn, 0);

        // Every later GrowButton takes its x from the one before plus a fixed step, so moving
        // btnFacebook shifts the whole row.
        btnFacebook = GrowButton.button(G._getImg("menu_facebook@2x"), G._getImg("menu_facebook@2x"),
                this, "registerWithFacebook", 0);
        btnFacebook.setAnchorPoint(0, 0);
        btnFacebook.setPosition(G._getX(105), G._getY(65));
        addChild(btnFacebook);


        GrowButton btnGuest = GrowButton.button(G._getImg("menu_profile@2x"), G._getImg("menu_profile@2x"),
                this, "showProfile", 0);
        btnGuest.setAnchorPoint(0, 0);
        btnGuest.setPosition(btnFacebook.getPosition().x + G._getX(200), G._getY(65));
        addChild(btnGuest);


        // Local and created hidden, so nothing else here updates or shows it.
        CCLabel lbluser = CCLabel.makeLabel("Guest", "Helvetica", 22);
        lbluser.setPosition(CGPoint.ccpAdd(btnGuest.getPosition(), CGPoint.ccp(0, G._getY(0))));
        addChild(lbluser, 2);
        lbluser.setColor(ccColor3B.ccWHITE);
        lbluser.setVisible(false);

        // Opens the same CoinsView as the coin icon in the top bar, through coinsViewlower.
        GrowButton btnBuyCoins = GrowButton.button(G._getImg("menu_buycoins@2x"), G._getImg("menu_buycoins@2x"),
                this, "coinsViewlower", 0);
        btnBuyCoins.setAnchorPoint(0, 0);
        btnBuyCoins.setPosition(btnGuest.getPosition().x + G._getX(200), G._getY(65));
        addChild(btnBuyCoins);

        GrowButton btnMoreGames = GrowButton.button(G._getImg("menu_moregames@2x"), G._getImg("menu_moregames@2x"),
                this, "showMoreGames", 0);
        btnMoreGames.setAnchorPoint(0, 0);
        btnMoreGames.setPosition(btnBuyCoins.getPosition().x + G._getX(180), G._getY(65));
        addChild(btnMoreGames);

        GrowButton btnSettings = GrowButton.button(G._getImg("menu_settings@2x"), G._getImg("menu_settings@2x"),
                this, "showSettings", 0);
        btnSettings.setAnchorPoint(0, 0);
        btnSettings.setPosition(btnMoreGames.getPosition().x + G._getX(180), G._getY(65));
        addChild(btnSettings);
    }

    /**
     * Builds the top bar sprite and its children: coin count, logo, the three stacked alert
     * labels, the level bar with its level and XP labels, and the sound toggle.
     */
    void creatTopBar() {
        m_sprMenuTop = CCSprite.sprite("menu_top@2x.png");
        // Anchored at its left edge, then placed at half the screen minus half its width, so the
        // bar is centred; a 600-wide sprite on a 1000-wide screen starts at x 200.
        m_sprMenuTop.setAnchorPoint(0,0.5f);
        float fTopBar = CGRect.width(m_sprMenuTop.getBoundingBox())/2;
        m_sprMenuTop.setPosition(winSize.width /2 -fTopBar, winSize.height * 0.9f);
        addChild(m_sprMenuTop, 2);

        // Children of m_sprMenuTop use this half height as their y to sit on the bar's middle
        // line, because their positions are in the sprite's own space.
        float fTopBarHeight = CGRect.height(m_sprMenuTop.getBoundingBox())/2;

        // btnHome is given no target, so a tap on it calls nothing.
        btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png");
        btnHome.setPosition(winSize.width * 0.11f, fTopBarHeight);
        btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png",this,"coinsViewupper");
        // The coin background is left-anchored and squeezed to 80% width, then placed a quarter of
        // its unscaled width right of the home button's x.
        float fCoinBg = CGRect.width(btnCoin.getBoundingBox())/4;
        btnCoin.setAnchorPoint(0,0.5f);
        btnCoin.setScaleX(0.8f);
        btnCoin.setPosition(btnHome.getPosition().x + fCoinBg, fTopBarHeight);


        displayCoins = CCLabel.makeLabel("0", "Helvetica", 12);
        displayCoins.setPosition(winSize.width * 0.215f, fTopBarHeight);
        m_sprMenuTop.addChild(displayCoins, 2);


        m_sprLogo = CCSprite.sprite("logo@2x.png");
        m_sprLogo.setPosition(winSize.width * 0.48f, fTopBarHeight);
        m_sprMenuTop.addChild(m_sprLogo, 0);

        // All three alert labels share the logo's position; changeLbl() switches between them by
        // opacity.
        lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert1.setPosition(winSize.width * 0.48f, fTopBarHeight);
        m_sprMenuTop.addChild(lblAlert1, 1);
        lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert2.setPosition(winSize.width * 0.48f, fTopBarHeight);
        m_sprMenuTop.addChild(lblAlert2, 1);
        lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15);
        lblAlert3.setPosition(winSize.width * 0.48f, fTopBarHeight);
        m_sprMenuTop.addChild(lblAlert3, 1);


        // Starting texture only; sortLevelBar() swaps in the level_N image for the current
        // progress.
        showLevel = CCSprite.sprite("level_0@2x.png");
        showLevel.setPosition(winSize.width * 0.731f, fTopBarHeight);
        m_sprMenuTop.addChild(showLevel, 1);

        optionLvl = CCLabel.makeLabel("33", "Helvetica", 16);
        optionLvl.setPosition(winSize.width * 0.68f, fTopBarHeight);
        m_sprMenuTop.addChild(optionLvl, 2);
        optionLvl.setColor(ccColor3B.ccBLACK);



        optionXP = CCLabel.makeLabel("0", "Helvetica", 15);
        optionXP.setPosition(winSize.width * 0.76f, fTopBarHeight);
        m_sprMenuTop.addChild(optionXP, 2);

        CCMenuItem btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png");
        CCMenuItem btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png");
        // Tapping calls sound(), which stores the new state and syncs switchSound as well.
        m_btnSound = CCMenuItemToggle.item(this, "sound", btnSoundOn, btnSoundOff);
        m_btnSound.setPosition(winSize.width * 0.83f, fTopBarHeight);

        CCMenu menu = CCMenu.menu(btnCoin, m_btnSound, btnHome);
        menu.setPosition(0, 0);
        m_sprMenuTop.addChild(menu, 1);
    }
    /**
     * Leaves this layer in place and hands off to the activity's moreGames().
     */
    public void showMoreGames(Object sender) {
        VegasSlotsActivity vs = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
        vs.moreGames();
    }
    /**
     * Builds the connect prompt as a full-screen panel with a dimmed background, text and three
     * buttons, added at z 4 but parked at (2w, h) off-screen.
     */
    void creatFacebookLayer() {

        viewFacebook = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), CCDirector.sharedDirector().winSize().width,
                CCDirector.sharedDirector().winSize().height);
        viewFacebook.setPosition(winSize.width * 2, winSize.height);
        CCSprite spFacebookBackground = CCSprite.sprite("feature_overlay@2x.png");
        spFacebookBackground.setPosition(winSize.width / 2, winSize.height / 2);
        spFacebookBackground.setOpacity(200);
        viewFacebook.addChild(spFacebookBackground, 0);

        CCSprite spAlertView = CCSprite.sprite("alertview@2x.png");
        spAlertView.setPosition(winSize.width / 2, winSize.height * 0.6f);
        viewFacebook.addChild(spAlertView, 0);
        float fViewWidth = CGRect.width(spAlertView.getBoundingBox()) / 2;
        float fViewHeight = CGRect.height(spAlertView.getBoundingBox()) / 2;

        CCSprite spTextImage = CCSprite.sprite("text_syncwithfacebook@2x.png");
        spTextImage.setPosition(winSize.width / 2, winSize.height * 0.72f);
        viewFacebook.addChild(spTextImage, 1);

        CCLabel lblText1 = CCLabel.makeLabel("Connect with Facebook friends and earn", "Helvetica", 20);
        lblText1.setPosition(winSize.width / 2, winSize.height * 0.62f);
        viewFacebook.addChild(lblText1, 2);

        CCLabel lblText2 = CCLabel.makeLabel("Free Coins, Highscores and More!", "Helvetica", 20);
        lblText2.setPosition(winSize.width / 2, winSize.height * 0.58f);
        viewFacebook.addChild(lblText2, 2);

        // Sits on the alert image's top-right corner: the image centre plus half its width and
        // half its height.
        CCMenuItem btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideFacebook");
        btnClose.setPosition(winSize.width / 2 + fViewWidth, winSize.height * 0.6f + fViewHeight);

        // Later and close both call hideFacebook; Connect calls registerWithFacebook.
        CCMenuItem btnLater = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "hideFacebook");
        btnLater.setPosition(winSize.width * 0.4f, winSize.height * 0.48f);
        CCLabel lblLaterText = CCLabel.makeLabel("Later", "Helvetica", 20);
        lblLaterText.setPosition(winSize.width * 0.4f, winSize.height * 0.48f);
        viewFacebook.addChild(lblLaterText, 3);


        CCMenuItem btnConnect = CCMenuItemImage.item("spinButton@2x.png", "spinButton@2x.png", this, "registerWithFacebook");

        btnConnect.setPosition(winSize.width * 0.6f, winSize.height * 0.48f);
        CCLabel lblConnectText = CCLabel.makeLabel("Connect", "Helvetica", 20);
        lblConnectText.setPosition(winSize.width * 0.6f, winSize.height * 0.48f);
        viewFacebook.addChild(lblConnectText, 3);

        CCMenu menu = CCMenu.menu(btnClose, btnLater, btnConnect);
        menu.setPosition(0, 0);
        viewFacebook.addChild(menu, 2);

        addChild(viewFacebook, 4);
        viewFacebook.setPosition(winSize.width * 2, winSize.height);

    }

    /**
     * Builds the settings panel: a translucent black layer, background, alert image, close button
     * and the sound and notification toggles; showSettings/hideSettings show and hide it by moving
     * it.
     */
    void creatSettingUI() {

        viewSettings = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 100), winSize.width, winSize.height);


        CCSprite spBack = CCSprite.sprite("settingbg@2x.png");
        spBack.setPosition(winSize.width * 0.5f, winSize.height / 2 - 10);
        viewSettings.addChild(spBack, 0);

        CCSprite spAlertImage = CCSprite.sprite("alertview@2x.png");
        spAlertImage.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
        viewSettings.addChild(spAlertImage, 1);

        // The alert image's box sizes everything after it: the labels are children of the image,
        // so their fractions are in its local space, while the toggles sit in a menu on
        // viewSettings and use the same sizes as panel coordinates.
        CGRect rect = spAlertImage.getBoundingBox();

        CCMenuItem btnClose = CCMenuItemImage.item("buttonClose@2x.png", "buttonClose@2x.png", this, "hideSettings");
        btnClose.setPosition(winSize.width * 0.5f + CGRect.width(rect) * 0.49f, winSize.height * 0.5f + CGRect.height(rect) * 0.48f);

        CCMenuItem SwitchSoundOn = CCMenuItemImage.item("ToggleON@2x.png", "ToggleON@2x.png");
        CCMenuItem SwitchSoundOff = CCMenuItemImage.item("ToggleOFF@2x.png", "ToggleOFF@2x.png");
        // switchSound calls the same sound() as the top-bar toggle, which keeps the two in step.
        switchSound = CCMenuItemToggle.item(this, "sound", SwitchSoundOn, SwitchSoundOff);
        switchSound.setAnchorPoint(0, 0.5f);

        CCMenuItem btnNotificationOn = CCMenuItemImage.item("ToggleON@2x.png", "ToggleON@2x.png");
        CCMenuItem btnNotificationOff = CCMenuItemImage.item("ToggleOFF@2x.png", "ToggleOFF@2x.png");
        // switchNotif calls Notification(), which flips IsNoficationOn in Pref_Name.
        switchNotif = CCMenuItemToggle.item(this, "Notification", btnNotificationOn, btnNotificationOff);
        switchNotif.setAnchorPoint(0, 0.5f);

        CCLabel lblSound = CCLabel.makeLabel("Sound", "Helvetica", 28);
        CCLabel lblNotif = CCLabel.makeLabel("Notifications", "Helvetica", 28);

        lblSound.setAnchorPoint(0, 0.5f);
        lblNotif.setAnchorPoint(0, 0.5f);

        lblSound.setPosition(CGRect.width(rect)*0.18f, CGRect.height(rect)*0.75f);
        lblNotif.setPosition(CGRect.width(rect) * 0.18f, CGRect.height(rect) * 0.31f);

        switchSound.setPosition(CGRect.width(rect) * 1f, CGRect.height(rect) * 1.35f);
        switchNotif.setPosition(CGRect.width(rect) * 1f, CGRect.height(rect) * 0.85f);

        spAlertImage.addChild(lblSound, 2);
        spAlertImage.addChild(lblNotif, 2);

        CCMenu menu = CCMenu.menu(btnClose, switchSound, switchNotif);
        menu.setPosition(0, 0);
        viewSettings.addChild(menu, 2);

        addChild(viewSettings, 4);
        viewSettings.setPosition(winSize.width * 2, winSize.height);

    }

    /**
     * Lays out twelve game buttons on a layer three screens wide and twelve level markers on a
     * second layer of the same width; only viewScroll is moved by the page arrows.
     */
    void creatScrollUI() {

        CCSprite spButton = CCSprite.sprite("game1@2x.png");
        // game1's size is the column width for both rows; scrollFirstPosX = w/2 - 1.5 * width puts
        // the four button centres at -1.5, -0.5, 0.5 and 1.5 widths from the screen centre.
        float f = CGRect.height(spButton.getBoundingBox()) * 1.05f;

        float fWidth = CGRect.width(spButton.getBoundingBox());
        scrollFirstPosX = winSize.width / 2 - fWidth* 1.5f;
        viewScroll = CCColorLayer.node(ccColor4B.ccc4(255, 255, 255, 0), winSize.width * 3,
                winSize.height);

        ArrayList<CCMenuItem> m_arrSprites = new ArrayList<>();
        viewScroll_level = CCColorLayer.node(ccColor4B.ccc4(255, 255, 255, 0), winSize.width * 3,
                winSize.height);
        // Five markers per page, so a 2-width offset centres five columns.
        scrollFirstPosLevelX = winSize.width / 2 - fWidth * 2;
        // Markers 1 and 5 get their own images, _h2 and _h1; manageSlide() shows or hides these
        // two by page.
        m_sprlevel1 =CCMenuItemImage.item(G._getImg("levels_disable_h2@2x"), G._getImg("levels_disable_h2@2x"));
        m_sprlevel2 = CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel3 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel4 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel5 =CCMenuItemImage.item(G._getImg("levels_disable_h1@2x"), G._getImg("levels_disable_h1@2x"));
        m_sprlevel6 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel7 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel8 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel9 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel10 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel11 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));
        m_sprlevel12 =CCMenuItemImage.item(G._getImg("levels_disable@2x"), G._getImg("levels_disable@2x"));


        m_arrSprites.add(m_sprlevel1);
        m_arrSprites.add(m_sprlevel2);
        m_arrSprites.add(m_sprlevel3);
        m_arrSprites.add(m_sprlevel4);
        m_arrSprites.add(m_sprlevel5);
        m_arrSprites.add(m_sprlevel6);
        m_arrSprites.add(m_sprlevel7);
        m_arrSprites.add(m_sprlevel8);
        m_arrSprites.add(m_sprlevel9);
        m_arrSprites.add(m_sprlevel10);
        m_arrSprites.add(m_sprlevel11);
        m_arrSprites.add(m_sprlevel12);


        // Buttons 3 to 12 start with locked images; viewWillAppear() later replaces every button's
        // images and enabled state from the player's level.
        game1 = CCMenuItemImage.item("game1@2x.png", "game1@2x.png", this, "GameClassic20");


        game2 = CCMenuItemImage.item("game2@2x.png", "game2@2x.png", this, "GameHorse20");

        game3 = CCMenuItemImage.item("game3_locked@2x.png", "game3_locked@2x.png", this, "GameMega20");

        game4 = CCMenuItemImage.item("game4_locked@2x.png", "game4_locked@2x.png", this, "GameClassic30");

        game5 = CCMenuItemImage.item("game5_locked@2x.png", "game5_locked@2x.png", this, "GameHorse30");

        game6 = CCMenuItemImage.item("game6_locked@2x.png", "game6_locked@2x.png", this, "GameGem30");

        game7 = CCMenuItemImage.item("game7_locked@2x.png", "game7_locked@2x.png", this, "GameMega30");

        game8 = CCMenuItemImage.item("game8_locked@2x.png", "game8_locked@2x.png", this, "GameBingo30");

        game9 = CCMenuItemImage.item("game9_locked@2x.png", "game9_locked@2x.png", this, "GameZoo30");

        game10 = CCMenuItemImage.item("game10_locked@2x.png", "game10_locked@2x.png", this, "GameKings30");

        game11 = CCMenuItemImage.item("game11_locked@2x.png", "game11_locked@2x.png", this, "GameSports30");

        game12 = CCMenuItemImage.item("game12_locked@2x.png", "game12_locked@2x.png", this, "GameSnacks30");


        m_arrGameButton = new ArrayList<>();
        m_arrGameButton.add(game1);
        m_arrGameButton.add(game2);
        m_arrGameButton.add(game3);
        m_arrGameButton.add(game4);
        m_arrGameButton.add(game5);
        m_arrGameButton.add(game6);
        m_arrGameButton.add(game7);
        m_arrGameButton.add(game8);
        m_arrGameButton.add(game9);
        m_arrGameButton.add(game10);
        m_arrGameButton.add(game11);
        m_arrGameButton.add(game12);
        // four game buttons per screen page
        for (int i = 0; i < 12; i++) {
            CCMenuItem button = m_arrGameButton.get(i);
            // Page i / 4 moves by a whole screen width and column i % 4 by one button width; i = 5
            // lands at w + fWidth + scrollFirstPosX, the second column of page 1.
            button.setPosition(winSize.width * (i / 4) + (i % 4 * fWidth) + scrollFirstPosX,
                    winSize.height * 0.5f);

        }

        CCMenu menu = CCMenu.menu(game1, game2, game3, game4, game5, game6, game7, game8, game9, game10, game11,game12);
        menu.setPosition(0, 0);
        viewScroll.addChild(menu);


        for (int i = 0; i < 12; i++) {
            CCMenuItem button = m_arrSprites.get(i);
            // Same idea with five per page: i = 7 is page 1, column 2. The y is the game button
            // height plus a fixed offset.
            button.setPosition(winSize.width * (i / 5) + (i % 5 * fWidth)+ scrollFirstPosLevelX,spButton.getBoundingBox().size.height + G._getY(145));

        }

        CCMenu spr_levelDisable = CCMenu.menu(m_sprlevel1,m_sprlevel2,m_sprlevel3,m_sprlevel4,m_sprlevel5,m_sprlevel6,m_sprlevel7,m_sprlevel8,m_sprlevel9,m_sprlevel10,m_sprlevel11,m_sprlevel12);
        spr_levelDisable.setPosition(0, 0);
        viewScroll_level.addChild(spr_levelDisable);


        viewScroll_level.setPosition(0, 0);
        addChild(viewScroll_level, 3);


        viewScroll.setPosition(0, 0);
        addChild(viewScroll, 3);

        m_sword = CCSprite.sprite("swords.png");
        m_sword.setPosition(winSize.width * 0.5f, winSize.height * 0.81f);
        addChild(m_sword, 4);

    }

    /**
     * Resets prizeShuffleCounter and pushes BonusView over this menu, so the wheel's pop returns here.
     */
    public void DailyBonus(Notification notif) {
        prizeShuffleCounter = 0;
        pushLoadPrize();
    }

    /**
     * Refreshes coins, XP, level and names from storage, then runs viewWillAppear(), which also
     * recomputes which games are unlocked. Names come from username here, but viewWillAppear()
     * overwrites them with FBname when that is stored.
     */
    public void updateCoins(Notification notif) {
        displayCoins.setString(String.format("%d",SharedPref.getIntValue("coins", 0)));

        int xp = SharedPref.getIntValue("exp", 0);

        optionXP.setString(String.format("%d",xp));
        optionLvl.setString(returnLevel(xp));
        lblDisplayName.setString(SharedPref.getStringValue("username", ""));
        lblDisplayLevel.setString(String.format("Level %s",returnLevel(xp)));
         lblDisplayNameNOT.setString(SharedPref.getStringValue("username",""));
        lblDisplayLevelNOT.setString(String.format("Level %s",returnLevel(xp)));

        viewWillAppear();
    }

    public void coinSet() {
        displayCoins.setString(String.format("%d",SharedPref.getIntValue("coins", 0)));
    }

    /**
     * cocos2d calls onEnter each time this layer's scene becomes the running one again, such as
     * after a pushed CoinsView or BonusView scene pops, so the coin label picks up changes made
     * there.
     */
    @Override
    public void onEnter() {
        super.onEnter();
        coinSet();
    }

    /**
     * Syncs the visible counters, keeps the connect-prompt bookkeeping, and recomputes the lock
     * state of every game button from stored experience.
     */
    void viewWillAppear() {
        prizeShuffleCounter = 0;

        int coins = SharedPref.getIntValue("coins", 0);
        // With zero stored coins, the top-bar labels keep whatever they already show.
        if (coins != 0) {

            displayCoins.setString(String.format("%d" ,coins));
            int xp = SharedPref.getIntValue("exp", 0);
            optionXP.setString(String.format("%d",xp));
            optionLvl.setString(returnLevel(xp));
            lblDisplayLevel.setString(String.format("Level %s",returnLevel(xp)));
            lblDisplayLevelNOT.setString(String.format("Level %s",returnLevel(xp)));
        }


       String newfb = SharedPref.getStringValue("FBid", null);

         // When "a" is "called", "FBid" must hold numeric text. BigDecimal throws
         // NullPointerException on null and NumberFormatException on other text. "%.0f" writes the
         // value without decimals, every digit kept.
         if (SharedPref.getStringValue("a","").contentEquals("called"))
         {

             viewFacebook.setPosition(winSize.width*2, winSize.height);


            String fbId = String.format("%.0f",new BigDecimal(newfb));


            SharedPref.putValue("efbid", fbId);
            SharedPref.putValue("efbemail",SharedPref.getStringValue("FBemail",""));
            SharedPref.putValue("efbname",SharedPref.getStringValue("FBname",""));

        }
        else
        {
            // fbcalling counts calls in this branch: 0 becomes 1 without touching the panel; 1 to
            // 7 step up and park the panel off-screen; 8 parks it and wraps to 0, so the count
            // repeats every nine calls.
            int fbcalling = SharedPref.getIntValue("fbcalling", 0);

            if (fbcalling == 0) {
                fbcalling++;
            } else {

                viewFacebook.setPosition(winSize.width*2, winSize.height);

                if (fbcalling == 8) {
                    fbcalling = 0;
                } else {
                    fbcalling++;
                }


            }

            SharedPref.putValue("fbcalling", fbcalling);

        }

        // A stored FBname replaces the name on both bottom-bar panels.
        String fbname = SharedPref.getStringValue("FBname", null);

        if (fbname != null) {

            lblDisplayName.setString(fbname);
             lblDisplayNameNOT.setString(fbname);
        }

        int xp = SharedPref.getIntValue("exp", 0);
        // returnLevel() yields digits only, so Integer.valueOf cannot fail here; exp 150 gives
        // level 3.
        int level = Integer.valueOf(returnLevel(xp));

        // unlock each game button once the required level is reached
        for (int i = 0; i < 12; i++) {
            boolean bLevelFlag = false;
            CCMenuItemSprite button = (CCMenuItemSprite) m_arrGameButton.get(i);
            // Disabled first, so only a set bLevelFlag below turns it back on.
            button.setIsEnabled(false);

            // Indices 0 and 1 are always open; from index 2 a game opens once level is above its
            // threshold, that is at levels 3, 5, 7, 9, 11, 15, 20, 24, 28 and 32, the same levels
            // isLevelUnlocked() names.
            switch (i) {
                case 0:
                    bLevelFlag = true;
                    break;
                case 1:
                    bLevelFlag = true;
                    break;
                case 2:
                    if (level > 2) {
                        bLevelFlag = true;
                    }
                    break;
                case 3:
                    if (level > 4) {
                        bLevelFlag = true;
                    }
                    break;
                case 4:
                    if (level > 6) {
                        bLevelFlag = true;
                    }
                    break;
                case 5:
                    if (level > 8) {
                        bLevelFlag = true;
                    }
                    break;
                case 6:
                    if (level > 10) {
                        bLevelFlag = true;
                    }
                    break;
                case 7:
                    if (level > 14) {
                        bLevelFlag = true;
                    }
                    break;
                case 8:
                    if (level > 19) {
                        bLevelFlag = true;
                    }
                    break;
                case 9:
                    if (level > 23) {
                        bLevelFlag = true;
                    }
                    break;
                case 10:
                    if (level > 27) {
                        bLevelFlag = true;
                    }
                    break;
                case 11:
                    if (level > 31) {
                        bLevelFlag = true;
                    }
                    break;
                default:
                    bLevelFlag = false;
                    break;
            }
            String strButton;
            if(bLevelFlag)
            {
                strButton = String.format("game%d@2x.png",i+1 );
                button.setIsEnabled(true);
            }
            else
            {
                strButton = String.format("game%d_locked@2x.png",i+1 );
            }
            // A fresh sprite on each call; normal and selected state share this one sprite, so the
            // button looks the same when pressed.
            CCSprite spButton = CCSprite.sprite(strButton);
            button.setNormalImage(spButton);
            button.setSelectedImage(spButton);

            // These writes run on every pass of the loop with the same result. After them, the
            // alertpromo key built from adrelease is already DONE when adrelease is empty or "0",
            // and the check below sets it for any other value.
            SharedPref.putValue("alertpromo","DONE");
            SharedPref.putValue("alertpromo0","DONE");

            String str = SharedPref.getStringValue("adrelease", "");

            if(!SharedPref.getStringValue(String.format("alertpromo%s",str),"").contentEquals("DONE"))
            {

                SharedPref.putValue(String.format("alertpromo%s",str),"DONE");

            }
        }
    }

    /**
     * Pushes rather than replaces, so this layer stays alive beneath BonusView and onEnter()
     * refreshes the coins when that scene pops.
     */
    void pushLoadPrize() {

        CCScene pScene1 = CCScene.node();
        pScene1.addChild(new BonusView());
        CCDirector.sharedDirector().pushScene(pScene1);

    }

    /**
     * Returns a message only for the exact level at which a game opens; any other level, including
     * those past 32, returns "NO".
     */
    public String isLevelUnlocked(int  level) {

        return  (level == 3) ? "Unlocked Mega Bullions (20 Lines)" :
                (level == 5) ? "Unlocked Classic Slots (30 Lines)" :
                        (level == 7) ? "Unlocked Horse Time! (30 Lines)" :
                                (level == 9) ? "Unlocked Gem Slots (30 Lines)" :
                                        (level == 11) ? "Unlocked Mega Bullions (30 Lines)" :
                                                (level == 15) ? "Unlocked Bingo Slots (30 Lines)" :
                                                        (level == 20) ? "Unlocked Crazy Zoo! (30 Lines)" :
                                                                (level == 24) ? "Unlocked Kings & Pirates (30 Lines)" :
                                                                        (level == 28) ? "Unlocked Cool Sports (30 Lines)" :
                                                                                (level == 32) ? "Unlocked Snacks (30 Lines)" : "NO";
    }

    // level L is reached at 25 * L * (L - 1) experience points
    public String returnLevel(int exp) {
        // Solving 25L(L-1) = exp for L gives this, since 100 * exp + 625 = (50L - 25)^2. Examples:
        // exp 0 gives 1.0, exp 149 about 2.99 and so "2", exp 150 exactly 3 and so "3". exp * 100
        // is int arithmetic, valid while exp is at most 21,474,836.
        float lvl = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
        return String.format("%d", (int) Math.floor(lvl));
    }

    /**
     * Sets the arrows for the page in moveSlides: page 0 hides the left one, page 2 hides the
     * right one, page 1 shows both; any other value falls into the last branch. Markers 1 and 5
     * follow the same pages.
     */
    public void manageSlide() {

        if (moveSlides == 0) {
            btnMoveLeft.setIsEnabled(false);
            btnMoveLeft.setVisible(false);
            btnMoveRight.setIsEnabled(true);
            btnMoveRight.setVisible(true);
            m_sprlevel1.setVisible(false);
            m_sprlevel5.setVisible(true);
        } else if (moveSlides == 2) {
            btnMoveLeft.setIsEnabled(true);
            btnMoveLeft.setVisible(true);
            btnMoveRight.setIsEnabled(false);
            btnMoveRight.setVisible(false);
            m_sprlevel1.setVisible(true);
            m_sprlevel5.setVisible(false);
        } else {
            btnMoveLeft.setIsEnabled(true);
            btnMoveLeft.setVisible(true);
            btnMoveRight.setIsEnabled(true);
            btnMoveRight.setVisible(true);
            m_sprlevel1.setVisible(true);
            m_sprlevel5.setVisible(true);
        }
    }

    /**
     * Runs every 2 seconds, so one full cycle through the three labels takes 6 seconds.
     */
    public void changeLbl(float dt) {
        if (lblCounter == 0) {
            lblCounter = 1;
            lblAlert1.setOpacity(255);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(0);
        } else if (lblCounter == 1) {
            ArrayList<String> defaultMsg = new ArrayList<String>(5);
            String str1 = "Tap Spin to Play",
                    str2 = "3 'Bonus' for Bonus Game",
                    str3 = "Wild plays anything!",
                    str4 = "Bet More, Win More!",
                    str5 = "Play more Lines and win more!";

            defaultMsg.add(str1);
            defaultMsg.add(str2);
            defaultMsg.add(str3);
            defaultMsg.add(str4);
            defaultMsg.add(str5);

            // Math.random() * 100 truncated is 0 to 99, and % 5 picks one of the five tips; 47
            // picks index 2, "Wild plays anything!".
            int random = (int) (Math.random() * 100) % defaultMsg.size();

            // init() sets defaultMessages to true; while it is false, lblAlert2 keeps its previous
            // text.
            if (defaultMessages) {
                lblAlert2.setString(defaultMsg.get(random));
            }
            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(255);
            lblAlert3.setOpacity(0);
            lblCounter = 2;
        } else if (lblCounter == 2) {

            // lblAlert3 holds the XP-to-next-level text set by sortLevelBar().
            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(255);
            lblCounter = 0;
        }
    }
    /**
     * Parks the connect panel at (2w, h), the same spot used to hide it when it was built.
     */
    public void hideFacebook(Object sender)
    {

        viewFacebook.setPosition(winSize.width * 2, winSize.height);
        Log.i("closebutton","Clicked");
    }

    /**
     * Menu target for both connect buttons; passes straight through to registerFacebook().
     */
    public void registerWithFacebook(Object sender)
    {

        registerFacebook();
    }

    /**
     * Delegates to the activity's login request method; nothing here waits for a result.
     */
    void registerFacebook()
    {
        VegasSlotsActivity vs = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
        vs.requestGoogleLogin();
    }

    /**
     * Target of both profile buttons; the only thing it does is call the activity's
     * admobInterstitial().
     */
    public void showProfile(Object sender) {

        VegasSlotsActivity vs = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
        vs.admobInterstitial();
    }
    /**
     * Target of the free-coins button; it returns without doing anything.
     */
    public void friendsView(Object sender)
    {
        return;
    }

    /**
     * Calls the activity's interstitial method, then pushes a fresh CoinsView scene over this one;
     * when that scene pops, onEnter() refreshes the coin label.
     */
    public void coinsViewupper(Object sender)
    {
        VegasSlotsActivity vs = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
        vs.admobInterstitial();
        CCScene pScene1 = CCScene.node();
        pScene1.addChild(new CoinsView());

        CCDirector.sharedDirector().pushScene(pScene1);
    }
    /**
     * Same steps as coinsViewupper, reached from the buy-coins button in the bottom row.
     */
    public void coinsViewlower(Object sender)
    {
        VegasSlotsActivity vs = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
        vs.admobInterstitial();

        CCScene pScene1 = CCScene.node();
        pScene1.addChild(new CoinsView());

        CCDirector.sharedDirector().pushScene(pScene1);

    }

    /**
     * Shifts the game strip one screen width right to show the previous page, e.g. from page 2 at
     * x = -2w to page 1 at x = -w; the level strip does not move.
     */
    public void moveLeft(Object sender)
        {
            moveSlides--;
            viewScroll.setPosition(CGPoint.ccpAdd(viewScroll.getPosition(),CGPoint.ccp(winSize.width,0)));
            manageSlide();

        }
     /**
      * Page n puts viewScroll at x = -n * w; manageSlide() disables this arrow on page 2, which
      * keeps n at most 2.
      */
     public void moveRight(Object sender)
     {
         moveSlides++;
         viewScroll.setPosition(CGPoint.ccpSub(viewScroll.getPosition(), CGPoint.ccp(winSize.width, 0)));
         manageSlide();
     }
 /**
  * Returns the two digits after the point of the level value. For example, exp 100 gives "2.56"
  * and returns "56". Locale.US makes String.format write the '.' that split looks for.
  */
 public String returnExp(int  exp) {

         float lvl = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
         String[] parts = String.format(Locale.US, "%.2f", lvl).split("\\.");
         return parts[1];
     }

/**
 * Chooses the level-bar image from how much of the current level is done, and sets lblAlert3 to
 * the experience still needed.
 */
void sortLevelBar()

    {

         int exp = SharedPref.getIntValue("exp", 0);

         float lvl = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
        String string = String.format(Locale.US, "%.2f", lvl);
        // fractional part of the level, in hundredths
        int p=0;
         // %.2f under Locale.US writes a point and two digits after it, so p is 0 to 99; exp 100
         // gives "2.56" and p 56.
         for (int i=0 ; i<string.length(); i++) {

             if (string.charAt(i) == '.')
             {
                 p=Integer.valueOf(string.substring(i+1));
                 break;
             }
         }

         String item;
        // Each tenth of progress picks the next image: p 56 gives level_6, p 5 gives level_1, p 90
        // or more gives level_full.
        if(p<10) item = "1";
        else if(p<20) item = "2";
        else if(p<30) item = "3";
        else if(p<40) item = "4";
        else if(p<50) item = "5";
        else if(p<60) item = "6";
        else if(p<70) item = "7";
        else if(p<80) item = "8";
        else if(p<90) item = "9";
        else item = "full";

         // Only the new sprite's texture is used; showLevel keeps its position and parent.
         image = CCSprite.sprite(String.format("level_%s@2x.png",item)) ;
         showLevel.setTexture(image.getTexture());

        try {
            int lvlcurrent = (int) Math.floor(lvl);
            Log.e("lvlcurrent", "" + lvlcurrent);
            int nextlvl = lvlcurrent + 1;
            // 25 * n * (n - 1) is the experience at which level n starts; exp 100 is level 2,
            // level 3 starts at 150, so the label reads "50 XP for Next Level".
            int nextxp = nextlvl * 25 * nextlvl - (nextlvl * 25);
            int remainxp = nextxp - exp;

            lblAlert3.setString(String.format("%d XP for Next Level", remainxp));

        } catch (Exception e) {

        }
    }
    /**
     * Returns 1 to by: a random 0 to 9999, modulo by, plus one. by must be positive; zero throws
     * ArithmeticException.
     */
    int giveRandom(int by)
    {
        return (int) (Math.random() * 10000) % by + 1;
    }
    String randomCoinImg()
    {
        String s;
        // Each of the left, right and plain coin images is picked for one of the three outcomes.
        int randomNo = giveRandom(3);
        if(randomNo==1)
        {
            s = "move_coin_left@2x.png";

        }
        else if(randomNo==2)
        {
            s = "move_coin_right@2x.png";
        }
        else {s = "move_coin@2x.png";}
        return s;
    }
    /**
     * Runs every 0.1 s and moves each coin down by its own step, so a coin with step 41 covers 410
     * points per second.
     */
    public void handleDropCoins(float dt) {
        // The restart line sits just below the bottom edge, at 1% of the screen height.
        int minY = (int) (-winSize.height*0.01f);
        CCSprite moveCoin ;
        for(int i=0;i<9;i++)
        {
            moveCoin = m_arrMoveCoin.get(i);

            // coin fell off the screen: restart it above the top with a new speed and look
            if(moveCoin.getPosition().y < minY)
            {
                // On restart: a new step of 11 to 41, opacity 1 to 255 and a start 5 to 75 points
                // above the top; the move below still applies in the same tick.
                moveCoinBy[i] = giveRandom(4)*10+1;
                moveCoin.setOpacity(giveRandom(255));
                moveCoin.setPosition(moveCoin.getPosition().x,winSize.height + giveRandom(15)*5);
                CCSprite spCoin = CCSprite.sprite(randomCoinImg());
                moveCoin.setTexture(spCoin.getTexture());
            }

            moveCoin.setPosition(moveCoin.getPosition().x,moveCoin.getPosition().y-moveCoinBy[i]);
        }


    }
    /**
     * Parks the panel and clears SettingEnableCheckFlag, which lets gameengine() start games
     * again.
     */
    public void hideSettings(Object sender){

        Log.i("closebutton", "clicked");
        viewSettings.setPosition(winSize.width*2, winSize.height);
        SettingEnableCheckFlag = 0 ;
    }

    /**
     * Brings the panel on-screen, blocks game starts, and syncs both toggles from storage:
     * notification from IsNoficationOn in Pref_Name, sound from the stored sound flag.
     */
    public void showSettings(Object sender)
    {
        SettingEnableCheckFlag = 1 ;
        viewSettings.setPosition(0, 0);

        if (Pref_Name.getInt("IsNoficationOn", 0) == 0)

        {
            switchNotif.setSelectedIndex(1);
        }
        else
        {
            switchNotif.setSelectedIndex(0);
        }

        SharedPref.getBooleanValue("notif", false);
        SharedPref.getBooleanValue("public", false);


        if(SharedPref.getBooleanValue("sound",false))
        {
            switchSound.setSelectedIndex(0);
        }
        else
        {
            switchSound.setSelectedIndex(1);
        }

    }

    /**
     * Flips the stored public flag and its toggle, resyncs the notification toggle, and flips the
     * stored sound flag with both sound toggles; unlike sound(), it neither starts nor stops
     * playback.
     */
    public void changePublic(Object sender)
    {

        if (SharedPref.getBooleanValue("public",false))
        {
            SharedPref.putValue("public",false);
            switchPublic.setSelectedIndex(1);
        }
        else
        {
            SharedPref.putValue("public",true);
            switchPublic.setSelectedIndex(0);
        }


        if (Pref_Name.getInt("IsNoficationOn", 0) == 0)

        {
            switchNotif.setSelectedIndex(1);
        }
        else
        {
            switchNotif.setSelectedIndex(0);
        }
        SharedPref.getBooleanValue("notif", false);


         if(SharedPref.getBooleanValue("sound",false))
        {
            SharedPref.putValue("sound",false);
            switchSound.setSelectedIndex(1);
            m_btnSound.setSelectedIndex(1);
        }
        else
        {
            SharedPref.putValue("sound",true);
            switchSound.setSelectedIndex(0);
            m_btnSound.setSelectedIndex(0);
        }



    }
    /**
     * Plays the R.raw.audio resource with looping on at full volume, only when the stored sound
     * flag is true; being static, it needs no menu instance.
     */
    public static void playbackgroundsound(){


        if(SharedPref.getBooleanValue("sound",false)){

            SoundEngine.sharedEngine().setSoundVolume(100.0f);
            SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), R.raw.audio,true);

        }
    }

    /**
     * Releases all sounds held by the shared SoundEngine; the stored sound flag is left as it is.
     */
    public static void stopSound(){
        SoundEngine.sharedEngine().realesAllSounds();
    }

    /**
     * Pause and resume act on the shared engine and leave the stored sound flag unchanged.
     */
    public static void pauseSound(){


        SoundEngine.sharedEngine().pauseSound();
    }

    public static void resumeSound(){


        SoundEngine.sharedEngine().resumeSound();
    }


    /**
     * Target of both sound toggles. It reads the stored flag, stores the opposite, sets both
     * toggles to match (0 on, 1 off), and then stops all sound or starts the music. Setting the
     * index explicitly keeps the toggle that was not tapped in step with the one that was.
     */
    public void sound(Object sender)
    {

        if(SharedPref.getBooleanValue("sound",false))
        {
            SharedPref.putValue("sound",false);
           m_btnSound.setSelectedIndex(1);

            switchSound.setSelectedIndex(1);

            stopSound();
        }
        else
        {
            SharedPref.putValue("sound",true);

           m_btnSound.setSelectedIndex(0);

            switchSound.setSelectedIndex(0);

            playbackgroundsound();
        }



    }

    /**
     * Target of switchNotif: flips IsNoficationOn between 1 and 0 in Pref_Name and sets the toggle
     * to match; commit() writes synchronously before returning.
     */
    public void Notification(Object sender)
    {
        Log.e("Noti........","Clicked");

        if(Pref_Name.getInt("IsNoficationOn", 0)==1)
        {
            Pref_Name.edit().putInt("IsNoficationOn",0).commit();
            switchNotif.setSelectedIndex(1);
            Log.e("Noti........","Status off set");
        }
        else {
            Log.e("Noti........","Status on set");
           Pref_Name.edit().putInt("IsNoficationOn",1).commit();
            switchNotif.setSelectedIndex(0);
        }

    }




    /**
     * Each Game* method is a menu target named in creatScrollUI() and passes a game id and a line
     * count to gameengine(); game3 maps to GameMega20, which passes ("mega", "20").
     */
    public void GameMega20(Object sender)
    {
           gameengine("mega","20");

    }
    public void GameMega30(Object sender) {

        gameengine("mega", "30");
    }
    public void GameClassic20(Object sender)
    {

            gameengine("slot","20");

    }
    public void GameClassic30(Object sender)
    {
                gameengine("slot","30");
    }
    public void GameGem30(Object sender)
    {
        gameengine("gems","30");
    }
    public void GameHorse20(Object sender)
    {
        gameengine("horse","20");
    }
    public void GameHorse30(Object sender) {

        gameengine("horse", "30");
    }
    public void GameBingo30(Object sender) {
        gameengine("bingo","30");
    }
    public void GameSports30(Object sender) {
        gameengine("sports","30");
    }
    public void GameSnacks30(Object sender){
        gameengine("snacks", "30");
    }
    public void GameKings30(Object sender){
        gameengine("kings", "30");
    }
    public void GameZoo30(Object sender) {


        gameengine("zoo", "30");
    }
     /**
      * Starts the chosen game, but only while the settings panel is closed.
      */
     public void gameengine(String gamename , String lines)
     {

         VegasSlotsActivity vs = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
         // games cannot be started while the settings view is open
         if(SettingEnableCheckFlag == 0 ) {
             // The interstitial is requested only while IsPurchased is 0 in the activity's static
             // Pref_Name.
             if (VegasSlotsActivity.Pref_Name.getInt("IsPurchased",0)==0) {

                 vs.admobInterstitial();
             }


             // ("mega", "20") stores game_name "mega (20)", game_lines 20 as an int and game_id
             // "mega". Integer.valueOf throws NumberFormatException for lines that are not digits,
             // so callers pass only "20" or "30".
             SharedPref.putValue("game_name", String.format("%s (%s)", gamename, lines));
             SharedPref.putValue("game_lines", Integer.valueOf(lines));
             SharedPref.putValue("game_id", gamename);

             // All three values are stored before GameLayer is constructed, so they are already in
             // place when it is built.
             Macros.REPLACE_LAYER(this, new GameLayer());
         }
     }


}
