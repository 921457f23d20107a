package com.belrevel.aphroditeslots.Layers;

import android.util.Log;

import com.belrevel.aphroditeslots.R;
import com.belrevel.aphroditeslots.VegasSlotsActivity;
import com.belrevel.aphroditeslots.common.Macros;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.util.ArrayList;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Slot machine game screen. Popups are hidden by moving them off-screen to (winSize.width,
 * winSize.height) rather than removing them, and shown by moving them back.
 */
public class GameLayer extends CCLayer
{
  private CGSize winSize;
  CCMenuItemImage btnSpin;
  CCMenuItemImage btnAutoSpin;
  CCMenuItemImage btnAutoSpinStop;
  private CCMenuItemToggle m_btnSound;
  private CCLabel lblAutoSpin;
  private CCLabel lblSpin;
  private CCSprite showWin, winBox1, winBox2, winBox3, winBox4, winBox5, winBox6, winBox7, winBox8, winBox9, winBox10,
      winBox11, winBox12, winBox13, winBox14, winBox15;
  private CCLabel displayCoins, optionBet, optionMaxBet;
  int betAmount;
  float autoSpinMenuPosX, autoSpinMenuPosY;
  int moveCoinBy[];
  private ArrayList<CCSprite> m_arrMoveCoin;
  boolean spinSafe, play, defaultMessages, showWinStatus, autoSpinStatus, autoSpinStatusMenu;
  private CCColorLayer viewLevelUp, viewAutoSpinMenu, viewPayTable, viewMoreCoins;
  int autoSpinAmountCounter, lblCounter, prizeShuffleCounter;
  private CCLabel lblAlert1, lblAlert2, lblAlert3;
  public boolean kautoSpinOverride;

   private void calBet()
  {
    int total_lines = SharedPref.getIntValue("optionLines", 0);
    int bet = SharedPref.getIntValue("optionBet", 0);
    // Total stake is bet times lines, e.g. a bet of 5 on 20 lines shows 100.
    optionMaxBet.setString(String.format("%d", (int) bet * total_lines) );
  }
  
  private void cleanUpOnClose()
  {
    // The flags record which timers are running, so only those are unscheduled.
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
  
  private int giveRandom(int By)
  {
    int randis = 0;
    // Math.random() * 100 gives 0..99, so the result is 1..By for By up to 100. For a larger By it
    // never exceeds 100, so giveRandom(255) gives 1..100. By of 0 throws ArithmeticException.
    randis = (int) (Math.random() * 100) % By + 1;
    return randis;
  }
  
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
  
  public void handleDropCoins(float dt)
  {
    // The reset line sits just below the bottom edge, e.g. a height of 640 gives -6.
    int floor = (int)(-winSize.height * 0.010f);
    // Assumes m_arrMoveCoin and moveCoinBy both hold at least 9 entries.
    for (int i = 0; i < 9; i++) 
    {
      CCSprite moveCoin = (CCSprite) m_arrMoveCoin.get(i);
      // coins that fell below the screen restart at the top with a new speed, opacity and image
      if (moveCoin.getPosition().y < floor)
      {
        // The fall speed is 11, 21, 31 or 41 units per tick.
        moveCoinBy[i] = giveRandom(4) * 10 + 1;
        moveCoin.setOpacity(giveRandom(255));
        // The coin restarts 5 to 75 units above the top edge, so coins do not all reappear in one
        // row.
        moveCoin.setPosition(moveCoin.getPosition().x, winSize.height + giveRandom(15) * 5);        
        CCSprite spCoin = CCSprite.sprite(randomCoinImg());        
        moveCoin.setTexture(spCoin.getTexture());
      }
      moveCoin.setPosition(moveCoin.getPosition().x, moveCoin.getPosition().y - moveCoinBy[i]);
    }
  }
  
  public void changeLbl(float dt)
  {
    // Shows one of the three alert labels per call in the order 1, 2, 3, 1, using lblCounter as
    // the step.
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
      // 0..99 % 5 always gives a valid index 0..4.
      int random = (int) (Math.random() * 100) % defaultMessage.length;
      // Only the middle label's text is replaced, and only while defaultMessages is set. Otherwise
      // it keeps whatever text it already had.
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
  
  void viewWillDisappear()
  {
    cleanUpOnClose();
  }
  
  void viewWillAppear()
  {
    prizeShuffleCounter = 0;
    int coins = SharedPref.getIntValue("coins", 0);
    displayCoins.setString(String.format("%d", coins));
    CheckCoinForSubmitScore(coins);
  }
  
  public void changeLines(Object sender)
  {
    // Stop the win-line animation before blanking the boxes, so it cannot draw over them
    // afterwards.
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
    // The button tag is the number of lines to play. It also picks the bundle image.
    sortLines( button.getTag() );
    // Games with 30 lines use their own set of line images.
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
  
  public void maxBex(Object sender)
  {
    // Selects every line the game offers, then spins. The empty string is only a placeholder
    // sender.
    sortLines(SharedPref.getIntValue("game_lines", 0));
    spin("");
  }
  
  public void home(Object sender)
  {
    Macros.REPLACE_LAYER(this, new MainMenuLayer());
  }
  
  public void coinsViewupper(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    activity.admobInterstitial();
    CCScene scene = CCScene.node_2();
    CCLayer layer = new CoinsView();
    scene.addChild(layer);
    // Pushing keeps this layer on the scene stack beneath the coins view, so it can be returned
    // to.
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
  
  public void connection()
  {
    CCScene scene = CCScene.node_2();
    CCLayer layer = new CoinsView();
    scene.addChild(layer);
    CCDirector.sharedDirector().pushScene(scene);
  }

  public static void playbackgroundsound()
  {
    if (SharedPref.getBooleanValue("sound", false))
    {
      SoundEngine.sharedEngine().setSoundVolume(100);
      // Loops the background track. It only plays while the sound preference is on.
      SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), R.raw.audio, true);
    }
  }
  
  public static void stopSound()
  {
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
  
  public void sound(Object sender)
  {
    // Flips the stored preference. Toggle index 1 is the off state and 0 is on.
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


  public void spin(Object sender)
  {
    // A "Stop" label means an auto-spin run is active. The tap resets the counter and restores the
    // normal buttons instead of spinning.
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
      // When spinSafe is set, this tap only clears it and does not spin.
      if( spinSafe == true )
      {
        spinSafe = false;
      }
      else
      spin();
    }
  }
  
  public void autoSpin(Object sender)
  {
    VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
    // The interstitial is requested on every tap, before the branch is chosen.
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
      // Slides the open menu a full screen height up, out of view.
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
      // Starts the menu at the bottom edge and moves it to its rest position over 0.5 s.
      viewAutoSpinMenu.setPosition(autoSpinMenuPosX, 0);
      CCMoveTo move = CCMoveTo.action(0.5f,CGPoint.ccp(autoSpinMenuPosX, autoSpinMenuPosY));
      viewAutoSpinMenu.runAction(move);
      autoSpinStatusMenu = true;
      lblAutoSpin.setString("Close");
    }
  }
 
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
    // Line count wraps from the game maximum back to 1. A stored 0 becomes 1.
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
    int temp = SharedPref.getIntValue("optionBet", 0);
    // bet cycles 1 -> 2 -> 5 -> 10 -> 25 -> 50 -> 1; any other value becomes 0
    int next = 0;
    if (temp == 1)
      next = 2;
    else if (temp == 2)
      next = 5;
    else if (temp == 5)
      next = 10;
    else if (temp == 10)
      next = 25;
    else if (temp == 25)
      next = 50;
    else if (temp == 50)
      next = 1;
    optionBet.setString(String.format("%d", next));
    SharedPref.putValue("optionBet", next);
    // betAmount must match the stored bet before calBet recomputes the total.
    betAmount = next;
    calBet();
  }
 
  public void spinWheel(Object sender)
  {
  }
 
  public void maxBet(Object sender)
  {
  }
  
  public void autoSpinByAmount(Object sender)
  {
    // The same button both starts and stops an auto-spin run.
    if( autoSpinStatus == true )
    { 
      unschedule("autoSpinTimer");
      autoSpinStatus = false;
      autoSpinAmountCounter = 0;
    }
    else if( kautoSpinOverride == true )
    {
        // The override ignores the sender and runs 50000 spins.
        autoSpinAmountCounter = 50000;
        // With the menu open its label reads "Close", so this call closes the menu. The labels set
        // below then replace the "Auto Spin" text that call writes.
        autoSpin("");
        // One auto spin every 3.4 seconds.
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
      // The button tag is the number of spins to run.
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
  
  public void showFreeCoins(Object sender)
  {
    coinsViewupper(sender);
  }
  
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
  
  public void hideLevel(Object sender)
  {
    viewLevelUp.setPosition(winSize.width, winSize.height);
  }
  
  public void hideFacebook(Object sender)
  {
  }
  
  public void hideCoinPopup(Object sender)
  {
    viewMoreCoins.setPosition(winSize.width, winSize.height);
  }
  
  public void CheckCoinForSubmitScore(int newscore){
	  VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
	 Log.e("GameLayer", ""+newscore);
	  // Only a balance above the stored best is saved and submitted. An equal value is not.
	  // commit() writes synchronously.
	  if(newscore > VegasSlotsActivity.Pref_Name.getInt("HighScoreLeaderBord", 0)){
		  VegasSlotsActivity.Pref_Name.edit().putInt("HighScoreLeaderBord", newscore).commit();
		  activity.submitScore(newscore);  
	  }
  }
}
