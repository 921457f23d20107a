package com.belrevel.aphroditeslots.Layers;

import com.belrevel.aphroditeslots.R;
import com.belrevel.aphroditeslots.common.SharedPref;
import com.belrevel.aphroditeslots.common.SoundManager;

import java.util.ArrayList;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Main slot machine layer. Keeps the per-spin state in fields and the running totals in SharedPref
 * under "coins", "bet", "spins", "won" and "optionLines". Panels are hidden by moving them to
 * (winSize.width, winSize.height) and shown by moving them to (0, 0).
 */
public class GameLayer extends CCLayer {
	
	/** Menu buttons	*/
	CCMenuItemImage btnSpin, btnAutoSpin, btnAutoSpinStop;
	private CCMenuItemImage btnHome, btnBetMax, btnBet, btnLines, btnWon;
	
	/** Winbox sprites	**/
	private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5, winBox6, winBox7, winBox8, winBox9, winBox10;
	private CCSprite winBox11, winBox12, winBox13, winBox14, winBox15;
	
	/** Lines count		*/
	int linesToSpin;
	
	/** Bet Amount		*/
	int betAmount;
	
	/** Image for showing the lines		*/
	CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10;
	CCMenuItemImage line11, line12, line13, line14, line15, line16, line17, line18, line19, line20;
	CCMenuItemImage line30_1, line30_2, line30_3, line30_4, line30_5, line30_6, line30_7, line30_8, line30_9, line30_10;
	CCMenuItemImage line30_11, line30_12, line30_13, line30_14, line30_15, line30_16, line30_17, line30_18, line30_19, line30_20;
	CCMenuItemImage line30_21, line30_22, line30_23, line30_24, line30_25, line30_26, line30_27, line30_28, line30_29, line30_30;
	
	
	/** Option Lines label		*/
	private CCLabel optionLines;
	
	/** Option Total won		*/
	private CCLabel optionWon;
	
	/** Display Coins	*/
	private CCLabel displayCoins;
	
	/** Label for display spin status	*/
	private CCLabel lblSpin, lblAutoSpin;
	
	/** Label for display alert message	*/
	private CCLabel lblAlert1, lblAlert2, lblAlert3;
	
	/** Holds status inforamtion */
	boolean holdStatus;
	
	/** Amount each row moves; every 10 is one place	*/
	int [] moveRowAmount;

	/** Store the current position of the rows */
	int [] rowPostion;
	
	/** Enable or disable the spin engine	*/
	boolean play;
	
	/** Stoe total win coins */
	int currentWinCoins;
	
	/** keep in check and set the statuc once you are done adding coins */
	int coinsAdd;
	
	/** set the status if added win coins	*/
	boolean addWinStatus;
	
	/** These scripts are used to display the lines when you win */
	private CCSprite showWin;
	private ArrayList<String> showWinData;
	int showWinItemsCounter;
	boolean showWinStatus;
	
	/** Nudge state	*/
	boolean nudgeStatus;
	int nudgeCounter;
	
	/** Scripts for auto spin	*/
	boolean autoSpinStatus;
	boolean autoSpinStatusMenu;
	int autoSpinAmountCounter;
	
	/** Display messages	*/
	boolean defaultMessages;
	
	/** Array of sprites for moving coin after you win	*/
	private ArrayList<CCSprite> m_arrMoveCoin;
	
	/**	Status to store when you are moving the coins around	*/
	boolean handleDropCoinsStatus;
	
	private CCColorLayer viewBigWin;
	private CCColorLayer viewBonusWin;
	private CCColorLayer viewMoreCoins;
	
	/** Auto Spin Menu	*/
	private CCColorLayer viewAutoSpinMenu;
	
	private CGSize winSize;
	
	
	/**	Spin the reels!	*/
	private void spin(){
		hideLevel("");
		hidePayTable("");
		
		// Opening a spin closes the auto spin menu and puts the buttons back to the idle layout.
		if(autoSpinStatusMenu){
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			
			lblAutoSpin.setString("Auto Spin");
			btnAutoSpin.setVisible(true);
			btnSpin.setVisible(true);
			btnAutoSpinStop.setVisible(false);
		}
		
		if(play){
			// Play sound
			if(SharedPref.getBooleanValue("sound", false)){
				SoundManager.sharedSoundManager().playEffect(R.raw.magiczing);
			}
			
			// Get Coins
			int currentCoins = SharedPref.getIntValue("coins", 0);
			// The cost covers every active line, e.g. 20 lines at a bet of 5 costs 100.
			int countBet = linesToSpin * betAmount;
			
			
			// Check Coins
			if(currentCoins < 0){
				viewMoreCoins.setPosition(0.0f, 0.0f);
				autoSpinAmountCounter = 0;
			}else if((currentCoins - countBet) >= 0){
				
				// Take coins from user
					btnHome.setIsEnabled(true);
					btnBet.setIsEnabled(true);
					btnLines.setIsEnabled(true);
					btnBetMax.setIsEnabled(true);
					btnWon.setIsEnabled(true);
					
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
				
				currentCoins = currentCoins - (linesToSpin * betAmount);
				
				// Display new Coins
				SharedPref.putValue("coins", currentCoins);
				displayCoins.setString(String.format("%d", currentCoins));
				CheckCoinForSubmitScore(currentCoins);
				
				// Total Bet
				int currentBet = SharedPref.getIntValue("bet", 0);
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
				showWinData.clear();
				
				CCSprite winImage = CCSprite.sprite("null.png");
				this.showWin.setTexture(winImage.getTexture());
				
				holdStatus = false;
				nudgeStatus = false;
				// Timers from the previous result are stopped before the reels move so they do not
				// draw over the new spin.
				if(showWinStatus){
					unschedule("addShowWinLines");
					showWinStatus = false;
				}
				
				if(handleDropCoinsStatus){
					unschedule("handleDropCoins");
					handleDropCoinsStatus = false;
					
					// Only the first 9 coin sprites are hidden, so m_arrMoveCoin must hold at
					// least 9 items.
					for(int i=0; i<9; i++){
						m_arrMoveCoin.get(i).setVisible(false);
					}
				}
				
				// Generate Random number
				int random = ((int) (Math.random() * 100)) % 10;
				
				// Check Won
				if(currentWon > ((float)currentBet * 0.9f)){
					
					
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
				
				
				// This runs after setSpinTo, so it reads whatever moveRowAmount holds after that
				// call. Each 10 units is one symbol place.
				for(int i=0; i<5; i++){
					
					int placesMoved = moveRowAmount[i] / 10;
					
					rowPostion[i] += placesMoved;
					
					// Positions wrap with a single subtraction, so 20 stays 20 and 18 + 5 = 23
					// becomes 3. A move of more than 20 places in one spin would leave a value
					// above 20.
					if(rowPostion[i] > 20){
						rowPostion[i] -= 20;
					}
				}
				
				// The positions above are the reels' end positions. moveRow runs the animation
				// toward them every 0.005 s.
				schedule("moveRow", 0.005f);
				
				
			}else{
				viewMoreCoins.setPosition(0.0f, 0.0f);
				autoSpinAmountCounter = 0;
			}
			
		}
	}
	
	/**	Auto spin: spins once per tick and counts down the remaining spins	*/
	public void autoSpinTimer(float dt){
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
			
			lblAutoSpin.setString("Stop");
			lblSpin.setString("Stop");
			
			btnSpin.setVisible(false);
			btnAutoSpin.setVisible(true);
			btnAutoSpinStop.setVisible(true);
			
			// Call Spin
			spin();
			
			// The decrement happens after the spin, so the message shows the spins still left
			// after this one.
			autoSpinAmountCounter -= 1;
			defaultMessages = false;
			
			// Check auto Spin and set messages
			if(autoSpinAmountCounter == 1){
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
	
	
	
}
