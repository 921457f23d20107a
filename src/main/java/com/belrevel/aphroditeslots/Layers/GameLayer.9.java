package com.belrevel.aphroditeslots.Layers;

import android.util.Log;
import com.belrevel.aphroditeslots.VegasSlotsActivity;
import com.belrevel.aphroditeslots.common.SharedPref;

import java.util.ArrayList;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Game layer that owns the win overlays and the 15 win-line boxes. It also runs the scheduled
 * callbacks that push bonus scenes, hide the win overlays and cycle through the winning lines.
 */
public class GameLayer extends CCLayer {

	private CCColorLayer viewBigWin, viewBonusWin;
	/**
	 * The 15 boxes form three groups of five: 1-5, 6-10 and 11-15. Box n sits at position ((n - 1)
	 * % 5) + 1 within its group, and every line in addShowWinLines lights exactly one box per
	 * position, in position order.
	 */
	private CCSprite winBox1,winBox3,winBox5,winBox7,winBox9,winBox11,
							winBox13,winBox15;
	private CCSprite winBox2,winBox4,winBox6,winBox8,winBox10,winBox12,
							winBox14;	
	private CCSprite showWin;
	/**
	 * Each entry is "line,winCount". addShowWinLines reads the entries in turn, indexed by
	 * showWinItemsCounter.
	 */
	private ArrayList<String> showWinData;
	
	/**
	 * Number of entries to cycle through. It must not exceed showWinData.size(), or the read just
	 * before the wrap goes past the end of the list.
	 */
	int showWinItems = 0;
	/**
	 * 1-based index of the entry shown next. A value of 0 would read index -1 and throw.
	 */
	int showWinItemsCounter = 0;
	private CGSize winSize;
	/**
	 * removeBigWin unschedules "handleDropCoins" only when this is true, and then clears it.
	 */
	boolean handleDropCoinsStatus = false;
	/**
	 * When true, the next pushBonus may also pick the double view. pushBonus clears it after that
	 * one use.
	 */
	boolean bonusDoubleStatus = false;

    /**
     * Shows an interstitial unless "IsPurchased" is non-zero. A missing key reads as 0, so ads
     * show by default. The director's activity must be a VegasSlotsActivity or the cast throws.
     */
    private void ShowLevelUpAds() {

        Boolean isPurchase = VegasSlotsActivity.Pref_Name.getInt("IsPurchased", 0) != 0;
        if (!isPurchase) {
            VegasSlotsActivity activity = (VegasSlotsActivity) CCDirector.sharedDirector().getActivity();
            activity.admobInterstitial();
        }
    }

	// //////////////// Bonus Screen calls //////////////////////////////
	private void showBonusDoubleView() {
		// Each show...View method wraps its layer in a new scene and pushes it. The current scene
		// stays on the stack beneath and resumes when the bonus scene is popped.
		CCScene scene = CCScene.node_2();
		CCLayer layer;
		layer = new BonusDoubleView();
		
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	private void showBonusChestView() {
		CCScene scene = CCScene.node_2();
		CCLayer layer;
		layer = new BonusChestView();
		
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
	}

	private void showBonusView() {
		CCScene scene = CCScene.node_2();
		CCLayer layer;
		layer = new BonusView();
		
		scene.addChild(layer);
		CCDirector.sharedDirector().pushScene(scene);
	}
	
	/**
	 * Scheduler callback meant to run once. It unschedules itself first; otherwise the scheduler
	 * would fire it every interval and push another bonus scene each time. dt is unused.
	 */
	public void pushBonus(float dt) {
	       int random;
			unschedule("pushBonus");
		   if (bonusDoubleStatus) {
	           // The draw runs over 0-99 before the modulo. Of those values, 34 give 0 and 33 each
	           // give 1 and 2, so the double view has about a 34% chance and the other two about
	           // 33% each.
	           random = (int)((float) Math.random() * 100.0f) % 3;
	           if (random == 0) 
	        	   showBonusDoubleView();
	           else if(random == 2)
	        	   showBonusChestView();
	           else
	        	   showBonusView();
	           
	           // Clearing the flag means one setting of bonusDoubleStatus allows the double view
	           // for a single push only.
	           bonusDoubleStatus = false;
		   }else{
			   // push Bonus View
			   random = (int)((float) Math.random() * 100.0f) % 2;
	           // Over 0-99, modulo 2 gives 50 values each, so the chest and the plain bonus view
	           // are equally likely.
	           if (random == 0) 
		           showBonusChestView();
	           else
	        	   showBonusView();
		   }
					
	}

	// /////////////// Remove Big Win view /////////////////////////////
	public void removeBigWin(float dt) {
		// One-shot callback: it unschedules first so the overlays are not moved again on every
		// interval.
		unschedule("removeBigWin");

		// Both overlays are hidden by moving them to the window's top-right point rather than by
		// removing them, so they stay children of this layer. Both are moved whichever one was
		// showing. winSize and both views must be set before this runs, or it throws.
		viewBigWin.setPosition(winSize.width, winSize.height);
		viewBonusWin.setPosition(winSize.width, winSize.height);

		// handleDropCoins is unscheduled only when the flag is set. The flag is then cleared so a
		// later call does not unschedule it again.
		if (handleDropCoinsStatus) {
			unschedule("handleDropCoins");
			handleDropCoinsStatus = false;
		}
	}
	
	/**
	 * Shows the next winning line and lights its boxes. It does not unschedule itself, so when
	 * scheduled it advances one entry per tick and wraps around. dt is unused.
	 */
	public void addShowWinLines(float dt) {
		// A single blank sprite supplies the texture used to clear every box.
		CCSprite spBack = CCSprite.sprite("null.png");

		// All 15 boxes are cleared first. Each line below sets only 2 to 5 of them, so boxes lit
		// for the previous line would otherwise stay lit.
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
		
		// Only exactly 30 switches the line artwork. The default 0 and any other value keep
		// "line". The boxes use "box" in both cases.
		if(SharedPref.getIntValue("game_lines", 0) == 30){
			skin = "30_line";
			boxskin = "box";
		}
		
		Log.e("showWinItemsCounter-1",  ""+(showWinItemsCounter-1));
		// Each entry holds "line,winCount"
		String[] winItem = showWinData.get(showWinItemsCounter-1).split(",");
		Log.e("winItem len",  ""+winItem.length);
		
		// The entry must hold at least two fields, both parseable as integers, or this throws.
		// Example: "4,3" gives val1 = 4 and val2 = 3.
		int val1 = Integer.valueOf(winItem[0]);
		int val2 = Integer.valueOf(winItem[1]);
		
		CCSprite spShowWin = CCSprite.sprite(String.format("%s%d@2x.png", skin,(val1)));
		showWin.setTexture(spShowWin.getTexture());
		
		// The counter advances after the entry has been read and wraps from showWinItems back to
		// 1. With 3 items it runs 1, 2, 3, 1. The wrap needs exact equality, so a counter already
		// above showWinItems never wraps.
		if(showWinItems == showWinItemsCounter){
			showWinItemsCounter = 1;
		}else{
			showWinItemsCounter++;
		}
		
		CCSprite spWinBox = CCSprite.sprite(String.format("%s_%d@2x.png",boxskin, (val1)));
		// val1 picks one of 30 fixed five-box patterns, with one box per position. val2 is how
		// many of those boxes light, counted from position 1. Example: "4,3" lights boxes 1, 7 and
		// 13. If val2 is outside 2-5, or val1 is outside 1-30, no box lights, though the line
		// image above has still been set.
		if(val1 == 1){				
			// Each val2 branch repeats the branch above it minus the last box, so 5 lights all
			// five and 2 lights only positions 1 and 2.
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());				
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 2){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			} 
			else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}
			else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}
			else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
			
		}else if(val1 == 3){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 4){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 5){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 6){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 7){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 8){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 9){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 10){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 11){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 12){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}			
		}else if(val1 == 13){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 14){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 15){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 16){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 17){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 18){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 19){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 20){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}			
		}else if(val1 == 21){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 22){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 23){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 24){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 25){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}			
		}else if(val1 == 26){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 27){
			if(val2 == 5){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());				
			}
		}else if(val1 == 28){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}
		}else if(val1 == 29){
			if(val2 == 5){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}
		else if(val1 == 30){
			if(val2 == 5){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			}else if(val2 == 4){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			}else if(val2 == 3){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
			}else if(val2 == 2){
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}
		}
	}
}
