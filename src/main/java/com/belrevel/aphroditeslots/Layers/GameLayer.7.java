package com.belrevel.aphroditeslots.Layers;

import com.belrevel.aphroditeslots.R;
import com.belrevel.aphroditeslots.common.SharedPref;
import com.belrevel.aphroditeslots.common.SoundManager;

import java.util.ArrayList;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class GameLayer extends CCLayer {

    private CCSprite showWin;
    private CCSprite
            winBox1, winBox2, winBox3, winBox4,
            winBox5, winBox6, winBox7, winBox8,
            winBox9, winBox10, winBox11, winBox12,
            winBox13, winBox14, winBox15;

    private CCColorLayer lines_30_left;
    private CCColorLayer lines_30_right;
    private CCColorLayer lines_20_left;
    private CCColorLayer lines_20_right;

    CCMenuItemImage line11;
    CCMenuItemImage line12;
    CCMenuItemImage line13;
    CCMenuItemImage line14;
    CCMenuItemImage line15;
    CCMenuItemImage line16;
    CCMenuItemImage line17;
    CCMenuItemImage line18;
    CCMenuItemImage line19;
    CCMenuItemImage line20;

    private CCColorLayer slot1Set1;

    ArrayList<CCColorLayer> m_arrSlot1;
    ArrayList<CCColorLayer> m_arrSlot2;

    private ArrayList<String> showWinData;
    private CCLabel lblAlert1;
    private CCLabel lblAlert2;
    private CCLabel lblAlert3;
    int lblCounter;

    float gameViewPosY;
    float autoSpinMenuPosX;
    float autoSpinMenuPosY;
    private CGSize winSize;

    boolean play;
    boolean defaultMessages;

    private CCLabel optionXP;
    private CCLabel optionLvl;
    private CCLabel optionLines;
    private CCLabel optionBet;
    private CCLabel optionWon;
    private CCLabel displayCoins;

    /**
     * The per-reel arrays have one entry for each of the five reels, indexed 0 to 4.
     */
    boolean[] finished;
    int[] rowPostion;
    int[] moveRowCounter;
    int[] moveRowAmount;

    int linesToSpin;
    int betAmount;

    boolean autoSpinStatusMenu;

    boolean addWinStatus;
    int coinsAdd;
    int currentWinCoins;

    private CCMenuItemToggle m_btnSound;

    private CCSprite imgA, imgK, imgQ, imgJ, imgLemon, imgDiamond,
            imgStar, img7, imgWild, imgBonus;

    int prizeShuffleCounter;
    int showWinItemsCounter;

    private CCColorLayer viewAutoSpinMenu;
    private CCColorLayer viewMoreCoins;
    private CCColorLayer viewPayTable;
    private CCColorLayer viewLevelUp;
    private CCColorLayer viewBigWin;
    private CCColorLayer viewBonusWin;

    // Builds the right-hand column of line buttons 11-20 with their number labels.
    void creatLines20Right() {
        CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
        float fWidth = spTemp.getContentSize().width * 5.0F;
        float fHeight = spTemp.getContentSize().height;
        // The panel is 5 buttons wide and 11 buttons tall, and its background is fully
        // transparent.
        this.lines_20_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11.0F * fHeight);

        this.line15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
        // Buttons are centred in the panel and stacked one button height apart, in the order 15,
        // 13, 19, 17, 20, 11, 16, 18, 12, 14 from the bottom.
        this.line15.setPosition(0.5F * fWidth, 0.5F * fHeight);
        // The tag holds the line number, and every button calls changeLines.
        this.line15.setTag(15);
        CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15.0F);
        lblLine15.setPosition(this.line15.getPosition());
        // Labels are drawn at z 2, above the menu at z 1, so the numbers show on top of the
        // buttons.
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
        // The menu sits at the origin, so item positions are in the panel's own coordinates.
        menu.setPosition(0.0F, 0.0F);
        this.lines_20_right.addChild(menu, 1);
        this.addChild(this.lines_20_right, 1);
        // The right edge of the panel sits at 98% of the screen width. For example, on a 1000-wide
        // screen with a 200-wide panel, x is 780 and the panel ends at 980.
        this.lines_20_right.setPosition(this.winSize.width * 0.98F - fWidth, this.gameViewPosY);
    }

    void init() {
        this.sortLevelBar();
        // The win highlights start out blank by sharing the texture of null.png.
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

        this.showWinData = new ArrayList <String>();

        this.play = true;
        this.autoSpinStatusMenu = false;

        // The overlay views are parked off screen, above or at the top-right corner, until they
        // are moved into view.
        this.viewAutoSpinMenu.setPosition(this.autoSpinMenuPosX, this.autoSpinMenuPosY + this.winSize.height);
        this.viewMoreCoins.setPosition(this.winSize.width, this.winSize.height);
        this.viewPayTable.setPosition(this.winSize.width, this.winSize.height);
        this.viewLevelUp.setPosition(this.winSize.width, this.winSize.height);
        this.viewBigWin.setPosition(this.winSize.width, this.winSize.height);
        this.viewBonusWin.setPosition(this.winSize.width, this.winSize.height);

        this.prizeShuffleCounter = 0;
        this.showWinItemsCounter = 1;

        // Symbol textures are looked up with the "game_id" prefix, so each game supplies its own
        // set of images.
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

        // Only one pair of line panels is shown: the 30-line pair when game_lines is 30, otherwise
        // the 20-line pair.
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

        if (SharedPref.getBooleanValue("sound", false)) {
            m_btnSound.setSelectedIndex(0);
        } else {
            m_btnSound.setSelectedIndex(1);
            playbackgroundsound();
        }

        int xp = SharedPref.getIntValue("exp", 0);
        this.optionXP.setString(String.format("%d", xp));
        this.optionLvl.setString(returnLevel(xp));

        this.optionLines.setString(String.format("%d", SharedPref.getIntValue("optionLines", 0)));
        // The saved line count is clamped to what this game offers. For example, a 20-line game
        // with optionLines 30 is set to 20, and a 30-line game with a saved 20 is raised to 30.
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

        // This is read after the clamp above, so the spin uses the corrected line count.
        this.linesToSpin = SharedPref.getIntValue("optionLines", 0);
        this.betAmount = SharedPref.getIntValue("optionBet", 0);

        sortLines(this.linesToSpin);

        // All five reels start with a row position of 20.
        for (int i = 0; i < 5; i++) {
            rowPostion[i] = 20;
        }

        this.lblAlert1.setString("Welcome to slots-a way!");
        this.lblAlert2.setString("Spin more to win more!");

        this.lblAlert1.setOpacity(255);
        this.lblAlert2.setOpacity(0);
        this.lblAlert3.setOpacity(0);

        this.currentWinCoins = 0;

        this.defaultMessages = true;

        this.lblCounter = 0;
        // The alert labels rotate every 2 seconds, starting with lblAlert1 as the only visible
        // one.
        this.schedule("changeLbl", 2.0F);
    }

    public void moveRow(float dt) {
        // Each tick moves a strip down by one twentieth of its height.
        float fSpeed = this.slot1Set1.getContentSize().height / 20f;

        for(int i = 0; i < 5; i++) {
            CCColorLayer slot1 = m_arrSlot1.get(i);
            CCColorLayer slot2 = m_arrSlot2.get(i);

            // Each reel to the right runs 20 more ticks than the one before it, so the reels stop
            // in turn from left to right. For example, with moveRowAmount 300 reel 0 stops after
            // 30 ticks and reel 4 after 110. The division is integer division.
            int amount = moveRowAmount[i]/10 + i * 20;
            // The counter only stops on an exact match, so moveRowCounter must be at or below this
            // amount when moveRow is scheduled.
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
                play = false;
                finished[i] = false;
                slot1.setPosition(slot1.getPosition().x, slot1.getPosition().y - fSpeed);
                slot2.setPosition(slot2.getPosition().x, slot2.getPosition().y - fSpeed);
            }

            // The two strips of a reel leapfrog: once one has dropped to the bottom of the game
            // view, the other is placed directly on top of it, so the reel never shows a gap.
            if (slot2.getPosition().y <= gameViewPosY) {
                slot1.setPosition(CGPoint.ccpAdd(slot2.getPosition(), CGPoint.ccp(0.0F, slot2.getContentSize().height)));
            }
            if (slot1.getPosition().y <= gameViewPosY) {
                slot2.setPosition(CGPoint.ccpAdd(slot1.getPosition(), CGPoint.ccp(0.0F, slot1.getContentSize().height)));
            }
        }

        // The spin ends only when all five reels have stopped. Only then is play re-enabled and
        // the result checked.
        if(finished[0] && finished[1] && finished[2] && finished[3] && finished[4]) {
            unschedule("moveRow");
            this.play = true;
            checkIfWon();
        }
    }

    private void manageWin(int winAmount) {
        // For wins above 30, the part over 30 is credited to "won" and "coins" at once, and only
        // 30 is left for the counted-up display. For example, a win of 100 credits 70 now and adds
        // 30 to currentWinCoins.
        if (winAmount > 30) {
            int currentWon = SharedPref.getIntValue("won", 0);
            currentWon += winAmount - 30;
            SharedPref.putValue("won", currentWon);

            int currentCoins = SharedPref.getIntValue("coins", 0);
            currentCoins += winAmount - 30;
            SharedPref.putValue("coins", currentCoins);
            displayCoins.setString(String.format("%d", currentCoins));
            CheckCoinForSubmitScore(currentCoins);

            currentWinCoins += 30;
            // The counted-up amount starts again from zero for this win.
            coinsAdd = 0;
            addWinStatus = true;
        } else {
            currentWinCoins += winAmount;
            coinsAdd = 0;
            // The coin counter is started only if it is not already running, so it never runs
            // twice at once.
            if (!addWinStatus) {
                schedule("addWinCoins", 1.0F / 1000.0F);
                addWinStatus = true;
            }
        }
    }
}
