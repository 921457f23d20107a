package com.belrevel.aphroditeslots.Layers;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GameLayer extends CCLayer {

	private CCSprite m_sprMenuTop;
	private CCSprite m_sprLogo;
	CCMenuItem btnCoin;
	private CCMenuItemToggle m_btnSound;
	
	private CCLabel lblAlert1;
	private CCLabel lblAlert2;
	private CCLabel lblAlert3;
	
	private CCSprite showLevel;
	private CCLabel optionLvl;
	private CCLabel optionXP;
	private CCLabel displayCoins;
	
	private CCMenuItemImage btnHome;
	/**
	 * Must be assigned before creatTopBar runs, since every position here is derived from it.
	 */
	private CGSize winSize;
	
	/**
	 * Builds the top bar of the game screen: the menu strip, home and coin buttons,
	 * alert labels, level and XP labels, sound toggle, and the bottom background sprite.
	 */
	void creatTopBar(){
		
		m_sprMenuTop = CCSprite.sprite("menu_top1@2x.png");
		m_sprMenuTop.setAnchorPoint(0, 0.5f);
		// The strip is anchored at its left edge, so subtracting half its width centers it: with a
		// width of 640 and a strip 600 wide, x = 320 - 300 = 20.
		float width = CGRect.width(m_sprMenuTop.getBoundingBox()) / 2;
		m_sprMenuTop.setPosition(winSize.width / 2 - width,  winSize.height * 0.93f);
		addChild(m_sprMenuTop,2);
		
		// Y in the strip's local space for all children: half the strip height times 0.74, e.g.
		// 100 high gives 37, a little below its middle.
		float imgHeight = CGRect.height(m_sprMenuTop.getBoundingBox()) / 2 * 0.74f;
		
		/**set up menu*/
		// Home
		btnHome = CCMenuItemImage.item("home@2x.png", "home@2x.png" , this, "home");
		btnHome.setPosition(winSize.width * 0.11f, imgHeight);

		// Coins
        btnCoin = CCMenuItemImage.item("coin_behind@2x.png", "coin_behind@2x.png",this,"coinsViewupper");
		// Measured before the 0.8 horizontal scale, so this is a quarter of the unscaled width.
		float imgCoin = CGRect.width(btnCoin.getBoundingBox())/4;
		btnCoin.setAnchorPoint(0, 0.5f);
		btnCoin.setScaleX(0.8f);
		btnCoin.setPosition(btnHome.getPosition().x + imgCoin, imgHeight);


		/**display coin*/
		String strCoins = "0";
        displayCoins = CCLabel.makeLabel(strCoins, "Helvetica", 12.0f);
		displayCoins.setPosition(winSize.width * 0.215f,imgHeight);
		m_sprMenuTop.addChild(displayCoins,2);
		
		// Logo
		m_sprLogo = CCSprite.sprite("logo@2x.png");
		m_sprLogo.setPosition(winSize.width * 0.48f, imgHeight);
		m_sprMenuTop.addChild(m_sprLogo,0);
		
		// The alert labels share the logo's spot and draw above it at z 1.
		lblAlert1 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15.0f);
		lblAlert1.setPosition(winSize.width * 0.48f, imgHeight);
		m_sprMenuTop.addChild(lblAlert1,1);

		lblAlert2 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15.0f);
		lblAlert2.setPosition(winSize.width * 0.48f, imgHeight);
		m_sprMenuTop.addChild(lblAlert2,1);

		lblAlert3 = CCLabel.makeLabel("Some Example Test", "Helvetica", 15.0f);
		lblAlert3.setPosition(winSize.width * 0.48f, imgHeight);
		m_sprMenuTop.addChild(lblAlert3,1);

		/**setup level*/
		showLevel = CCSprite.sprite("level_0@2x.png");
		showLevel.setPosition(winSize.width * 0.731f, imgHeight);
		m_sprMenuTop.addChild(showLevel,1);
		
		/**display user level*/
		optionLvl = CCLabel.makeLabel("33", "Helvetica", 16.0f);
		optionLvl.setPosition(winSize.width * 0.68f, imgHeight);
		m_sprMenuTop.addChild(optionLvl,2);
		optionLvl.setColor(ccColor3B.ccBLACK);

		/**display user experience points*/
		optionXP = CCLabel.makeLabel("0", "Helvetica", 15.0f);
		optionXP.setPosition(winSize.width * 0.76f, imgHeight);
		m_sprMenuTop.addChild(optionXP,2);
		
		/**set up sound off/on */
		CCMenuItem 	m_btnSoundOn = CCMenuItemImage.item("sound_on@2x.png", "sound_on@2x.png" );
		CCMenuItem 	m_btnSoundOff = CCMenuItemImage.item("sound_off@2x.png", "sound_off@2x.png" );
		m_btnSound = CCMenuItemToggle.item(this, "sound", m_btnSoundOn, m_btnSoundOff);
		m_btnSound.setPosition(winSize.width * 0.83f, imgHeight);

		// Create the menu
		CCMenu mnu = CCMenu.menu(btnCoin, m_btnSound, btnHome);
		// At the origin, item positions use the strip's local space, like the labels.
		mnu.setPosition(0, 0);
		m_sprMenuTop.addChild(mnu,1);
		
		// Bottom background
		CCSprite m_bottom = CCSprite.sprite("bottom_bg.png");
		// Half its height puts the bottom edge at the screen bottom.
		m_bottom.setPosition(winSize.width/2, 0 + m_bottom.getBoundingBox().size.height/2);
		addChild(m_bottom,2);
		
	}
}
