package com.belrevel.aphroditeslots.Layers;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.util.ArrayList;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Builds the five-reel slot screen: two stacked symbol strips per reel, a 3x5 grid of win boxes,
 * an overlay, a win-line sprite and the sword, all sized from one symbol image.
 */
public class GameLayer extends CCLayer
{
	private CCSprite winBox1;
	private CCSprite winBox2;
	private CCSprite winBox3;
	private CCSprite winBox4;
	private CCSprite winBox5;
	private CCSprite winBox6;
	private CCSprite winBox7;
	private CCSprite winBox8;
	private CCSprite winBox9;
	private CCSprite winBox10;
	private CCSprite winBox11;
	private CCSprite winBox12;
	private CCSprite winBox13;
	private CCSprite winBox14;
	private CCSprite winBox15;
	private CCSprite showWin;
	
	private CCColorLayer 			viewMain=null;
	private CGSize 					winSize=null;
	private CCColorLayer slot1Set1;
	private CCColorLayer slot1Set2;
	private CCColorLayer slot2Set1;
	private CCColorLayer slot2Set2;
	private CCColorLayer slot3Set1;
	private CCColorLayer slot3Set2;
	private CCColorLayer slot4Set1;
	private CCColorLayer slot4Set2;
	private CCColorLayer slot5Set1;
	private CCColorLayer slot5Set2;
		
	/**
	 * Index 0..4 is reel 1..5. m_arrSlot1 holds each reel's lower strip and m_arrSlot2 the strip
	 * stacked directly above it, so both lists must stay in step.
	 */
	ArrayList<CCColorLayer> m_arrSlot1 ;
	ArrayList<CCColorLayer> m_arrSlot2 ;
	float gameViewPosY;
	
	/**
	 * winSize must be assigned before this runs. Each call builds a fresh view and adds it again
	 * to this layer.
	 */
	void creatMainView()
	{
		// The lists are replaced, not cleared, so references taken from an earlier call no longer
		// match these lists.
		m_arrSlot1 = new ArrayList<CCColorLayer>();
		m_arrSlot2 = new ArrayList<CCColorLayer>();

		CCSprite spTemp;
		// winSize is read here at once; if it is still null this throws before anything is added.
		viewMain = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height );
		// This sprite is never added to the scene. It only supplies fWidth and fHeight, so every
		// symbol image is laid out as if it had this size.
		spTemp = CCSprite.sprite("slot/7_slot.png");

		// Symbol images are looked up per game as "<id>/<Symbol>_<id>.png", e.g. id "g1" gives
		// "g1/7_g1.png". Every symbol below needs such a file for the saved id.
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

		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		// The reels' bottom edge sits at 23.5% of screen height, e.g. 800 high gives 188. The
		// overlay and win boxes are placed relative to this value.
		gameViewPosY = winSize.height*0.235f;

		
		// Each reel gets a column of 1.04 symbol widths, leaving a 4% gap between reels.
		// fDeltaWidth nudges the whole row right by 1% of a width.
		float fSlotWidth = fWidth*1.04f;
		float fDeltaWidth = fWidth*0.01f;
		
		// Create slot 1

		float fSlotViewH = 20.0f*fHeight;
		// A strip is exactly 20 symbols tall. This 20, the 20 sprites per reel, the loop bound and
		// the 20*fHeight offset of the second strip must all change together.
		slot1Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		slot1Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fSlotViewH);
		
		{
			// Entry 0 ends up at the bottom of the strip, since y grows upward, so this list reads
			// the reel from bottom to top.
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


				// Symbol i is centred in cell i, e.g. i=0 at 0.5*fHeight and i=19 at 19.5*fHeight,
				// so the cells touch with no gaps. The list must hold at least 20 entries or get()
				// throws.
				for (int i=0; i<20; i++)
				{
					CCSprite tmpSp = arraySlot1.get(i);
					tmpSp.setPosition(0.5f*fWidth, (i+0.5f)*fHeight);
					slot1Set1.addChild(tmpSp);
					slot1Set2.addChild(tmpSp);
				}
		}

		// The layer's position is its bottom-left corner. The offsets -2.5, -1.5, -0.5, 0.5 and
		// 1.5 column widths centre five columns on the screen. With fWidth=100 and centre cx, reel
		// 1 starts at cx-259 and reel 5 at cx+157.
		slot1Set1.setPosition(winSize.width*0.5f-2.5f*fSlotWidth+fDeltaWidth, gameViewPosY);
		// The second strip starts exactly where the first ends, giving one unbroken column of 40
		// cells.
		slot1Set2.setPosition(CGPoint.ccpAdd(slot1Set1.getPosition(),CGPoint.ccp(0.0f, 20.0f*fHeight)));

		m_arrSlot1.add(slot1Set1);
		m_arrSlot2.add(slot1Set2);

		// Reels use z 2 in viewMain: above the overlay (0), below the win boxes (3) and the
		// win-line sprite (5).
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
				slot2Set2.addChild(tmpSp);
			}
		}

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
				slot3Set2.addChild(tmpSp);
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
				slot4Set2.addChild(tmpSp);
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
				slot5Set2.addChild(tmpSp);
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
		// z 0 keeps the overlay behind the reels.
		spGameBack = CCSprite.sprite("game_overlay@2x.png");
		// Anchored at bottom-centre, so the position below sets the overlay's bottom edge, not its
		// middle.
		spGameBack.setAnchorPoint(0.5f, 0.0f);
		// The bottom edge sits at 37% of the reel base, e.g. 188 gives about 69.6.
		spGameBack.setPosition(winSize.width*0.5f, gameViewPosY*0.37f);
		viewMain.addChild(spGameBack, 0);

		// Add show Win sprite
		showWin = CCSprite.sprite("line20@2x.png");
		// Placed at 55% of screen height. z 5 keeps it above every reel and box in viewMain.
		showWin.setPosition(winSize.width*0.5f, winSize.height*0.55f);
		viewMain.addChild(showWin, 5);
		
		
		// This sprite is created only to measure one box's height and is not added anywhere.
		float fBoxHeight = CCSprite.sprite("box_1@2x.png").getContentSize().height;
		
		// Add Win boxes

		winBox1=CCSprite.sprite("box_1@2x.png");
		// Boxes 1-5 form the top row, 6-10 the middle and 11-15 the bottom, at 2.5, 1.5 and 0.5
		// box heights above the reel base. Each box is centred on its reel's column. The rows line
		// up with the first three symbol cells only when the box height equals fHeight.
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
		// Middle row, one box height below the top row.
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
		// Bottom row, centred half a box height above the reel base.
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
		
	
		
		// viewMain is z 1 in this layer, so anything added here with a higher z draws above all of
		// its children, whatever their own z.
		addChild(viewMain, 1);
		viewMain.setPosition(0.0f, 0.0f);

		// Add sword
		{
		CCSprite m_sword = CCSprite.sprite("swords2.png");
		m_sword.setPosition(winSize.width*0.5f, winSize.height*0.86f);
		// At z 4 in this layer, the sword draws above the whole of viewMain, including the
		// win-line sprite.
		addChild(m_sword, 4);
	}
	}	




}
