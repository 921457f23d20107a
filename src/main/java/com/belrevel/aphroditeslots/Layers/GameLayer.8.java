package com.belrevel.aphroditeslots.Layers;

import android.util.Log;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.util.ArrayList;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;

/**
 * Main slot-machine layer. It holds five reels that show three rows each, up to 30 selectable pay
 * lines, and the labels and buttons updated after each spin.
 */
public class GameLayer extends CCLayer{

    int linesToSpin;
    int betAmount;
    /**
     * Stop position of each reel, 1-based from 1 to 20. checkIfWon subtracts one to index the
     * 20-entry strips.
     */
    int[] rowPostion;
    int showWinItems, totalWinAmount, autoSpinAmountCounter, wonCounter;
    boolean showWinStatus, autoSpinStatus, won, handleDropCoinsStatus, defaultMessages;
    public boolean kBonus;
    boolean bonusDoubleStatus;
    private ArrayList<String> showWinData;
    private CCColorLayer viewBigWin, viewBonusWin, viewLevelUp;
    CCMenuItemImage btnAutoSpin, btnAutoSpinStop, btnSpin;
    private CCMenuItemImage btnBet, btnBetMax, btnHome, btnLines, btnWon;
    private CCLabel displayCoins;
    private CCLabel lblAlert1, lblAlert2, lblAlert3, lblAutoSpin, lblSpin;
    CCLabel lblLevelUp1, lblLevelUp2, lblLevelUpLevel;
    private CCLabel optionLvl, optionWon, optionXP;
    CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10;
    CCMenuItemImage line11, line12, line13, line14, line15, line16, line17, line18, line19, line20;
    CCMenuItemImage line30_1, line30_2, line30_3, line30_4, line30_5, line30_6, line30_7, line30_8, line30_9, line30_10;
    CCMenuItemImage line30_11, line30_12, line30_13, line30_14, line30_15, line30_16, line30_17, line30_18, line30_19, line30_20;
    CCMenuItemImage line30_21, line30_22, line30_23, line30_24, line30_25, line30_26, line30_27, line30_28, line30_29, line30_30;

    // Evaluates the stopped reels against the active pay lines, then updates winnings, experience,
    // level-up messages, button states, win display and bonus handling.
    private void checkIfWon(){
        ArrayList<String[]> arrWinLine = new ArrayList<String[]>();

        // Reel strips, one array per reel in reel order. The wrap-around below is hard-coded to
        // indices 0..19, so every strip must stay exactly 20 symbols long.
        String[] winLine1 = {"Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q", "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7"};
        arrWinLine.add(winLine1);

        String[] winLine2 = {"Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J"};
        arrWinLine.add(winLine2);

        String[] winLine3 = {"Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7", "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J"};
        arrWinLine.add(winLine3);

        String[] winLine4 = {"Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J", "Bonus", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q"};
        arrWinLine.add(winLine4);

        String[] winLine5 = {"Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7"};
        arrWinLine.add(winLine5);


        String strRow1, strRow2, strRow3, strRow4, strRow5;
        int[] localPos = new int[5];
        int[] localPosBefore = new int[5];
        int[] localPosAfter = new int[5];
        String[] rowCurrentWin = new String[5];
        String[] rowCurrentWinBefore = new String[5];
        String[] rowCurrentWinAfter = new String[5];
        int winAmount;
        int bonusCount = 0;
        totalWinAmount = 0;
        // Reads three visible symbols per reel: the stop symbol, the next strip entry ("Before")
        // and the previous one ("After"). For example, rowPostion 1 gives index 0, with Before at
        // 1 and After wrapping to 19. rowPostion 20 gives index 19, with Before wrapping to 0 and
        // After at 18.
        for (int i = 0; i < 5; i++) {
            localPos[i] = rowPostion[i] - 1;
            String[] winLine = arrWinLine.get(i);
            rowCurrentWin[i] = winLine[localPos[i]];

            localPosBefore[i] = rowPostion[i];
            if(localPosBefore[i] == 20)
                localPosBefore[i] = 0;
            rowCurrentWinBefore[i] = winLine[localPosBefore[i]];

            localPosAfter[i] = rowPostion[i] - 2;
            if(localPosAfter[i] == -1)
                localPosAfter[i] = 19;
            rowCurrentWinAfter[i] = winLine[localPosAfter[i]];

            // Bonus symbols are counted in all 15 visible cells, whether or not they sit on an
            // active pay line.
            if(rowCurrentWinBefore[i].contentEquals("Bonus"))
                bonusCount++;
            if(rowCurrentWin[i].contentEquals("Bonus"))
                bonusCount++;
            if(rowCurrentWinAfter[i].contentEquals("Bonus"))
                bonusCount++;
        }
        ArrayList<String> payout = new ArrayList<>(9);
        // The order of these names defines the column order of payout_2 to payout_5. Keep them in
        // step when adding or moving a symbol.
        String[] strName = {"J", "Q", "K", "A","Star", "Diamond", "Lemon", "7", "Bonus"};

        for (int i = 0; i < strName.length; i++) {
            payout.add(strName[i]);
        }
        // Payouts are in multiples of the bet and are scaled by betAmount once, after all lines
        // are summed. Two-of-a-kind is only reached for J, Q and Star, so the other zero entries
        // here are never read.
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
        // Three or more Bonus symbols on a line pay nothing here. They can still be recorded in
        // showWinData and so set won.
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

        // Each case maps a line number to one row per reel. Case 0 reads straight across the stop
        // row, cases 1 and 2 read straight across the other two rows, and the rest zig-zag between
        // rows.
        for (int i = 0; i < 30; i++) {
            strRow1 = "";
            strRow2 = "";
            strRow3 = "";
            strRow4 = "";
            strRow5 = "";
            // Lines at or beyond linesToSpin keep empty strings and are skipped without any match
            // test.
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

                    // Wild stands in on reels 2 to 5 only. The symbol on reel 1 is compared
                    // literally and chooses the payout column. Matches are tested longest first,
                    // so each line pays once, at its highest count.
                    winAmount = payout_5[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,5", (i+1)));
                    Log.e("ccheck5", String.format("%d,5", (i+1)));
                    totalWinAmount += winAmount;

                    // 4x Maching
                }else if((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && (strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild"))){
                    // Four of a kind counts reels 1 to 4 only; reel 5 is ignored once the
                    // five-reel test has failed.
                    winAmount = payout_4[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,4", (i+1)));
                    Log.e("ccheck4", String.format("%d,4", (i+1)));
                    totalWinAmount += winAmount;

                    // 3x Maching
                }else if((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild"))){
                    // Three of a kind counts from reel 1 across reels 2 and 3.
                    winAmount = payout_3[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,3", (i+1)));
                    Log.e("ccheck3", String.format("%d,3", (i+1)));
                    totalWinAmount += winAmount;

                    // 2x Maching
                }else if((strRow1.contentEquals("J") || strRow1.contentEquals("Q") || strRow1.contentEquals("Star")) && (strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild"))){
                    // Two of a kind pays only when reel 1 shows J, Q or Star and reel 2 matches it
                    // or is Wild.
                    winAmount = payout_2[payout.indexOf(strRow1)];
                    showWinData.add(String.format("%d,2", (i+1)));
                    Log.e("ccheck2", String.format("%d,2", (i+1)));
                    totalWinAmount += winAmount;
                }
            }
        }

        // Up to here totalWinAmount is a sum of multipliers. For example, Diamond five of a kind
        // (400) plus J three of a kind (4) at betAmount 3 becomes 404 * 3 = 1212 coins.
        if(totalWinAmount == 0)
            optionWon.setString("0");
        else {
            totalWinAmount = totalWinAmount * betAmount;
            optionWon.setString(String.format("%d", totalWinAmount));
            lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
        }

        int XP = SharedPref.getIntValue("exp", 0);
        // Divides the bet back out, so XP grows with the multiplier sum and not with the stake.
        // betAmount must be non-zero here, even on a losing spin. For example, a multiplier sum of
        // 40 gives 40 / 6 = 6 by integer division, plus 5 base XP, for 11 per spin.
        int calXP = ((totalWinAmount/betAmount)/6);
        XP = XP + calXP + 5;
        SharedPref.putValue("exp", XP);
        optionXP.setString(String.format("%d", XP));

        Log.i("optionLvl.string = ", optionLvl.toString());
        // optionLvl still shows the level from before this spin and is only rewritten further
        // down. That rewrite must stay after this check. The reward fires only when the new level
        // is exactly one above the shown one, so a jump of two levels shows no level-up.
        if((Integer.valueOf(optionLvl.getString()) + 1) == Integer.valueOf(returnLevel(XP))){
            viewLevelUp.setPosition(0, 0);
            ShowLevelUpAds();
            int cLevel = Integer.valueOf(returnLevel(XP));
            // Reward is ten coins per level, capped at 50. Level 3 gives 30, and level 7 gives 70,
            // cut to 50.
            int giveCoins = Integer.valueOf(returnLevel(XP)) * 10;
            if(giveCoins > 50)
                giveCoins = 50;
            // Added after the bet scaling, so the level reward does not depend on betAmount. It
            // also counts toward manageWin, lastWin and the big-win threshold below.
            totalWinAmount = totalWinAmount + giveCoins;
            MainMenuLayer menuLayer = new MainMenuLayer();
            String unlockedItem = menuLayer.isLevelUnlocked(cLevel);
            // isLevelUnlocked answers "NO" when nothing new opens at this level. Any other answer
            // is shown to the player as the unlock text.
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

        // Called only for a non-zero total, which can come from the level reward alone on a spin
        // with no paying line.
        if (totalWinAmount != 0)
            manageWin(totalWinAmount);

        //Re-Enable Butttons
        btnHome.setIsEnabled(true);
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
        sortLevelBar();
        // won follows the recorded lines, not the coin total, so a line that pays zero (such as
        // three Bonus symbols) still starts the win display.
        if(showWinData.size() > 0)
            won = true;
        else
            won = false;

        if(won) {
            // The first winning line is shown at once, and addShowWinLines then steps through the
            // rest every 0.6 seconds. showWinItems tells it how many there are.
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

        // Both the bonus game and the big-win view are handled only when kBonus is set. With
        // kBonus off, neither is shown.
        if(kBonus)
        {
            //Bonus Game
            if(bonusCount >= 3)
            {
                // Three or more Bonus symbols anywhere on screen start the bonus game. Auto spin
                // is stopped first and the spin controls are reset to their idle state, so no
                // further spin starts while the bonus is pushed.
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
                // The last win is stored only when this spin also recorded a winning line. It
                // holds the bet-scaled total plus any level reward.
                if(won) {
                    bonusDoubleStatus = true;
                    SharedPref.putValue("lastWin", totalWinAmount);
                }
                // The bonus view is shown at once, and the bonus game is pushed 1.4 seconds later.
                schedule("pushBonus", 1.4f);
            }else
            {
                // Big win needs more than 49 times the bet, e.g. over 98 coins at betAmount 2. It
                // is shown only when the bonus game did not trigger, because the bonus branch
                // takes priority.
                if(totalWinAmount > (betAmount *49)) {
                    viewBigWin.setPosition(0, 0);
                    schedule("removeBigWin", 2.5f);
                }
            }

        }
    }
}
