/*
 * Keeps static game state and helpers that the layers share: screen scaling against a 960x640
 * design size, asset path building, sound switches and saved player progress. getScale must run
 * once the director knows the window size, because _getX, _getY and every setScale overload read
 * _scaleX and _scaleY. loadSetting and saveSetting copy the coin total, level lock flags, bet,
 * line count and last win between these fields and one SharedPreferences file.
 */
package com.belrevel.aphroditeslots.Layers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;

public class G
{
public static int maxline;	
public static final int  CHARACTER_COUNT = 11,RULE_LINE_COUNT=9, ROW_ = 4, COL_ = 5;
public static int[]  coinVal= {500,1000,1500,2000};
 private static final String  _imgDirPath = "images/";
 private static final String  _fntDirPath = "font/";
 public static int lineX = 119;
 public static int[]  lineY = { 316,445,184,121,225,265,223,350,142};
 /**
  * These are the starting values until loadSetting runs: the level 1 lock flag is 0 and the level
  * 2 and 3 flags are 1, the same defaults loadSetting uses for missing keys.
  */
 public static int  allCoin = 0,level2score = 100000, level3score = 1000000, curLevel = 0, isLevel1lck = 0, isLevel2lck = 1, isLevel3lck = 1,curLine = 0;
 public static final String com_bindosgames_captainstreasureslots_coinslot1 = "com.bindosgame.dragonfire.coins1";
 public static final String com_bindosgames_captainstreasureslots_coinslot2 = "com.bindosgame.dragonfire.coins2";
 public static final String com_bindosgames_captainstreasureslots_coinslot3 = "com.bindosgame.dragonfire.coins3";
 public static final String com_bindosgames_captainstreasureslots_coinslot4 = "com.bindosgame.dragonfire.coins4";
 public static final String com_bindosgames_captainstreasureslots_coinslot5 = "com.bindosgame.dragonfire.coins5";
 public static final String com_bindosgames_captainstreasureslots_coinslot6 = "com.bindosgame.dragonfire.coins6";
 public static final String com_bindosgames_captainstreasureslots_full_version = "com.bindosgame.dragonfire.fullversion";
 
 public static final String AD_UNIT_ID 								= "YOUR_AD_UNIT_ID";
 public static final String fbApp_ID								= "YOUR_FACEBOOK_APP_ID";
 public static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
 public final static int coinCatelog[] = {5000,15000,50000,125000,500000,1250000};
 public static final int DEFAULT_RINDEX  = 6;
 public static final float  DEFAULT_H = 360, DEFAULT_W = 480;
 /**
  * Multipliers from the design size to the real window; they stay at 1 until getScale runs.
  */
 public static float _scaleX = 1.0f, _scaleY =1.0f ;
 public static int win = 0,bet = 0;

 public static float WIN_W = 960;
 public static float WIN_H = 640;

 public static Activity g_Context = null;
 public static SharedPreferences preW = null;
 public static SharedPreferences preR = null;
 
 public static String HighScoreFileName = "LuckyBallHighScoreFile";
 public static String KeyForHighScoreInLocal = "HighScores";
 public static String VERSION = "2.0";
 
 public static int showalert = 0;
 
 public static int MIN_VEL = 8;
 public static int MAX_VEL = 70;
 public static int PREVSTEP = 4;
 public static int	PREVTICK =4*2;
 public static int	 TICK = 30;
 
 public static float CARD_STRT_X=118;
 public static float CARD_STRT_Y=404;
 public static float CARD_BETWEEN_X=142;
 public static float CARD_BETWEEN_Y=136;
 
 public static String GAME_STATE = "";
 
 public static boolean bgmState = true;
 public static boolean effectState = true;
 public static boolean alertViewState = false;
 public static int[] locked = {0,0,0,0,0,1200,1600,2200,3000};
public static void getScale()
 {
	 // For example, a 1280x720 window gives _scaleX = 1280/960 ≈ 1.333 and _scaleY = 720/640 =
	 // 1.125.
	 _scaleX = CCDirector.sharedDirector().winSize().width / G.WIN_W;
	 _scaleY = CCDirector.sharedDirector().winSize().height / G.WIN_H;
 }

 public static float _getX(float x)
 {
	 return _scaleX * x;
 }

 public static float _getY(float y)
 {
	 return _scaleY * y;
 }

public static String _getImg(String imgName)
 {
	 // _getImg("reel") returns images/reel.png, so callers pass the name without its extension.
	 return String.format("%s%s%s",_imgDirPath, imgName, ".png");
 }

public static String _getFont(String fntName)
 {
	 // Works like _getImg, adding the font folder and the .ttf extension.
	 return String.format("%s%s%s",_fntDirPath, fntName, ".ttf");
 }

public static  void setScale(CCNode node)
 {
	 node.setScaleX(_scaleX);
	 node.setScaleY(_scaleY);
 }

public static void setScale(CCNode node,float scaleFactor)
 {
	 // The factor multiplies both axes, so 0.5 on a 1.333 by 1.125 window gives 0.667 by 0.5625.
	 node.setScaleX(_scaleX * scaleFactor);
	 node.setScaleY(_scaleY * scaleFactor);
 }

// bSmall picks the smaller of the two scale factors, otherwise the larger one
public static void setScale(CCNode node, boolean bSmall)
 {
	 float s = 1.0f;
	 
	 if(bSmall == true){
		 if(_scaleX < _scaleY)
		 s = _scaleX;
	 else
		 s = _scaleY;
	 }else{
		 if(_scaleX > _scaleY)
			 s = _scaleX;
		 else
			 s = _scaleY;
	 }
	 // One uniform scale keeps the aspect ratio; with 1.333 and 1.125, bSmall gives 1.125 so the
	 // node fits, otherwise 1.333 so it fills the window.
	 node.setScale(s);
 }

public static void playEffect(int effID)
{
	// When effectState is false, the effect is skipped instead of played.
	if(effectState == true)
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),effID);	
    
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

 public String setDataPath()
{
    // Appends VERSION to HighScoreFileName; with the current values the result is
    // LuckyBallHighScoreFile2.0.
    return String.format("%s%s", HighScoreFileName, VERSION);
}
 /**
  * Eleven names, which matches CHARACTER_COUNT.
  */
 public static String[] strIconName = {"character1",
		 								"character2",
		 								"character3",
		 								"character4",
		 								"character5",
		 								"character6",
		 								"character7",
		 								"character8",
		 								"character9",
		 								"character10",
		 								"character11"};
 public static void loadSetting()
 {

	 // Missing keys fall back to 0 coins, bet 1, one line and a win of 0, so a first launch starts
	 // from these values.
	 SharedPreferences setting = CCDirector.sharedDirector().getActivity().getSharedPreferences("com.bindosgame.dragonfire", Context.MODE_MULTI_PROCESS);
	 allCoin = setting.getInt("coin", 0);
	 isLevel1lck = setting.getInt("level1", 0);
	 isLevel2lck = setting.getInt("level2", 1);
	 isLevel3lck = setting.getInt("level3", 1);
	 bet = setting.getInt("bet", 1);
	 maxline = setting.getInt("maxline", 1);
	 win = setting.getInt("win", 0);
	 Log.d("load", "success");
 }
 public static void saveSetting()
 {
	 SharedPreferences.Editor ed;
	 // Writes to the same preference file name that loadSetting reads, and commit saves
	 // synchronously before the method returns.
	 ed = CCDirector.sharedDirector().getActivity().getSharedPreferences("com.bindosgame.dragonfire", Context.MODE_PRIVATE).edit();
	 ed.putInt("coin", allCoin);
	 ed.putInt("level1", isLevel1lck);
	 ed.putInt("level2", isLevel2lck);
	 ed.putInt("level3", isLevel3lck);
	 ed.putInt("bet", bet);
	 ed.putInt("maxline", maxline);
	 ed.putInt("win", win);
	 ed.commit();
 }
}
