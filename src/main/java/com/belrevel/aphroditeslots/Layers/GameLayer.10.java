package com.belrevel.aphroditeslots.Layers;

import com.belrevel.aphroditeslots.common.SharedPref;

import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class GameLayer extends CCLayer {

	private CCLabel lblAlert3;
	private CCSprite showLevel;
	int[] rowPostion;
	int[] moveRowCounter;
	int[] moveRowAmount;
	
	/**
	 * Returns a random index (0-19) at which symVal sits on this reel's strip. symVal must appear
	 * on the strip. If it doesn't, arrValue is empty and get throws. This strip has no "Wild" or
	 * "Bonus", so row 1 must never be sent those names.
	 */
	private int spinMoveToRow1(String symVal) {
		String[] winLine = {"Star","A","Lemon","Diamond","Q","Lemon","J","K","K","Q","Star","Lemon","J","A","Star","Diamond","7","J","J","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;//value position in the array
		for (int i=0;i<winLine.length;i++){
			if (winLine[i].equals(symVal)){
				arrValue.add(counter);
			}
		    counter = counter + 1;
		}			
		// Gives an index from 0 to arrValue.size()-1. For example, "Star" appears at 0, 10 and 14,
		// so one of those three is returned.
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	/**
	 * Same lookup as row 1, on the second strip. This strip holds all ten symbol names.
	 */
	private int spinMoveToRow2(String symVal) {
		String[] winLine = {"Lemon","J","Q","K","Diamond","7","Wild","K","Star","7","Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;//value position in the array
		for (int i=0;i<winLine.length;i++){
			if (winLine[i].equals(symVal)){
				arrValue.add(counter);
			}
		    counter = counter + 1;
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	private int spinMoveToRow3(String symVal) {
		String[] winLine = {"Lemon","Diamond","K","Q","A","K","7","Lemon","J","7","Star","A","Bonus","Diamond","Q","Lemon","J","K","Wild","J"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;//value position in the array
		for (int i=0;i<winLine.length;i++){
			if (winLine[i].equals(symVal)){
				arrValue.add(counter);
			}
		    counter = counter + 1;
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	private int spinMoveToRow4(String symVal) {
		String[] winLine = {"Star","Wild","J","A","Bonus","Diamond","7","J","Star","J","Bonus","Diamond","K","Q","A","K","7","Lemon","K","Q"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;//value position in the array
		for (int i=0;i<winLine.length;i++){
			if (winLine[i].equals(symVal)){
				arrValue.add(counter);
			}
		    counter = counter + 1;
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	private int spinMoveToRow5(String symVal) {
		String[] winLine = {"Bonus","A","Diamond","J","Lemon","Q","Star","K","Star","Wild","Lemon","J","Q","K","Diamond","7","A","Bonus","Star","7"};
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;//value position in the array
		for (int i=0;i<winLine.length;i++){
			if (winLine[i].equals(symVal)){
				arrValue.add(counter);
			}
		    counter = counter + 1;
		}			
		int random = (int) ((Math.random() * 100) % arrValue.size());
		return arrValue.get(random).intValue();
	}
	
	/* 
	 * set the spin to
	 * direction the reels will spin
	 */
	private void setSpinTo(String goRow1,String goRow2,String goRow3,String goRow4,String goRow5) {
		// "diff" anywhere in any of the five arguments switches every row to the no-common-win
		// path. The values passed in are then ignored.
		if(goRow1.contains("diff")||goRow2.contains("diff")||goRow3.contains("diff")||goRow4.contains("diff")||goRow5.contains("diff")){
			/*
			 * This is for special combination. when three different symbols are set to appear. 
			 * What i did is to randomise the symbols, first row will take random then second row will be 
			 * taken out of the remaining and so on so that no two or more reels stops at the same symbol. 
			 * This for no common wins
			 */
			ArrayList<String> tmpRow2 = new ArrayList<String>();
			ArrayList<String> tmpRow3 = new ArrayList<String>();
			
			// There is no "J" in this list, so a row 1 of "J" removes nothing and rows 2 and 3
			// still can't match it.
			String[] strTmpRow2 = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"};
			for (int i=0;i<strTmpRow2.length;i++){
				tmpRow2.add(strTmpRow2[i]);
				tmpRow3.add(strTmpRow2[i]);
			}
			//first row
			int randomRow1 = (int) ((Math.random() * 100) % 8);
			if (randomRow1==0){
				goRow1 = "A";
			}else if (randomRow1==1){
				goRow1 = "K";
			}else if (randomRow1==2){
				goRow1 = "Q";
			}else if (randomRow1==3){
				goRow1 = "7";
			}else if (randomRow1==5){
				goRow1 = "Diamond";
			}else if (randomRow1==6){
				goRow1 = "Lemon";
			}else if (randomRow1==7){
				goRow1 = "Star";
			}else {
				goRow1 = "J";
			}
			tmpRow2.remove(goRow1);
			tmpRow3.remove(goRow1);
			//second row
			int randomRow2 = (int) ((Math.random() * 100) % tmpRow2.size());				
			goRow2 = tmpRow2.get(randomRow2);
			tmpRow3.remove(goRow2);
			//third row
			int randomRow3 = (int) ((Math.random() * 100) % tmpRow3.size());
			goRow3 = tmpRow3.get(randomRow3);

		    //randomising the remain rows 4 and 5
			int randomRow4 = (int) ((Math.random() * 100) % 10);
			if (randomRow4==0){
				goRow4 = "A";
			}else if (randomRow4==1){
				goRow4 = "K";
			}else if (randomRow4==2){
				goRow4 = "Q";
			}else if (randomRow4==3){
				goRow4 = "7";
			}else if (randomRow4==4){
				goRow4 = "Bonus";
			}else if (randomRow4==5){
				goRow4 = "Diamond";
			}else if (randomRow4==6){
				goRow4 = "Lemon";
			}else if (randomRow4==7){
				goRow4 = "Star";
			}else if (randomRow4==8){
				goRow4 = "Wild";
			}else {
				goRow4 = "J";
			}
			int randomRow5 = (int) ((Math.random() * 100) % 10);
			if (randomRow5==0){
				goRow5 = "A";
			}else if (randomRow5==1){
				goRow5 = "K";
			}else if (randomRow5==2){
				goRow5 = "Q";
			}else if (randomRow5==3){
				goRow5 = "7";
			}else if (randomRow5==4){
				goRow5 = "Bonus";
			}else if (randomRow5==5){
				goRow5 = "Diamond";
			}else if (randomRow5==6){
				goRow5 = "Lemon";
			}else if (randomRow5==7){
				goRow5 = "Star";
			}else if (randomRow5==8){
				goRow5 = "Wild";
			}else {
				goRow5 = "J";
			}
		}
		else{
			//replace each row marked "random" with a random symbol
			//row1			
			if (goRow1.contains("random")){
				// Limited to 8 outcomes for the same reason as in the "diff" branch: row 1's strip
				// has no "Bonus" or "Wild".
				int randomRow1 = (int) ((Math.random() * 100) % 8);
				if (randomRow1==0){
					goRow1 = "A";
				}else if (randomRow1==1){
					goRow1 = "K";
				}else if (randomRow1==2){
					goRow1 = "Q";
				}else if (randomRow1==3){
					goRow1 = "7";
				}else if (randomRow1==5){
					goRow1 = "Diamond";
				}else if (randomRow1==6){
					goRow1 = "Lemon";
				}else if (randomRow1==7){
					goRow1 = "Star";
				}else {
					goRow1 = "J";
				}
			}
			//row2
			if (goRow2.contains("random")){
				int randomRow2 = (int) ((Math.random() * 100) % 10);
				if (randomRow2==0){
					goRow2 = "A";
				}else if (randomRow2==1){
					goRow2 = "K";
				}else if (randomRow2==2){
					goRow2 = "Q";
				}else if (randomRow2==3){
					goRow2 = "7";
				}else if (randomRow2==4){
					goRow2 = "Bonus";
				}else if (randomRow2==5){
					goRow2 = "Diamond";
				}else if (randomRow2==6){
					goRow2 = "Lemon";
				}else if (randomRow2==7){
					goRow2 = "Star";
				}else if (randomRow2==8){
					goRow2 = "Wild";
				}else {
					goRow2 = "J";
				}
			}
			//row3
			if (goRow3.contains("random")){
				int randomRow3 = (int) ((Math.random() * 100) % 10);
				if (randomRow3==0){
					goRow3 = "A";
				}else if (randomRow3==1){
					goRow3 = "K";
				}else if (randomRow3==2){
					goRow3 = "Q";
				}else if (randomRow3==3){
					goRow3 = "7";
				}else if (randomRow3==4){
					goRow3 = "Bonus";
				}else if (randomRow3==5){
					goRow3 = "Diamond";
				}else if (randomRow3==6){
					goRow3 = "Lemon";
				}else if (randomRow3==7){
					goRow3 = "Star";
				}else if (randomRow3==8){
					goRow3 = "Wild";
				}else {
					goRow3 = "J";
				}
			}
			//row4
			if (goRow4.contains("random")){
				int randomRow4 = (int) ((Math.random() * 100) % 10);
				if (randomRow4==0){
					goRow4 = "A";
				}else if (randomRow4==1){
					goRow4 = "K";
				}else if (randomRow4==2){
					goRow4 = "Q";
				}else if (randomRow4==3){
					goRow4 = "7";
				}else if (randomRow4==4){
					goRow4 = "Bonus";
				}else if (randomRow4==5){
					goRow4 = "Diamond";
				}else if (randomRow4==6){
					goRow4 = "Lemon";
				}else if (randomRow4==7){
					goRow4 = "Star";
				}else if (randomRow4==8){
					goRow4 = "Wild";
				}else {
					goRow4 = "J";
				}
			}
			//row5
			if (goRow5.contains("random")){
				int randomRow5 = (int) ((Math.random() * 100) % 10);
				if (randomRow5==0){
					goRow5 = "A";
				}else if (randomRow5==1){
					goRow5 = "K";
				}else if (randomRow5==2){
					goRow5 = "Q";
				}else if (randomRow5==3){
					goRow5 = "7";
				}else if (randomRow5==4){
					goRow5 = "Bonus";
				}else if (randomRow5==5){
					goRow5 = "Diamond";
				}else if (randomRow5==6){
					goRow5 = "Lemon";
				}else if (randomRow5==7){
					goRow5 = "Star";
				}else if (randomRow5==8){
					goRow5 = "Wild";
				}else {
					goRow5 = "J";
				}
			}
		}
		
		// The counters are reset before the new amounts are set, so each spin starts counting from
		// zero.
		moveRowCounter[0] = 0;
		moveRowAmount[0] = 0;
		// Each strip has 20 cells. This is how far the reel must travel to wrap back to cell 0,
		// which assumes rowPostion is between 0 and 20. The reel then advances moveToRow + 1 more
		// cells, scaled by 10. For example, position 5 and target 3 give (15 + 3 + 1) * 10 = 190.
		int outstandingRow1ToZero = 20 - rowPostion[0];
		int moveToRow1 = spinMoveToRow1(goRow1);
		moveRowAmount[0] = (outstandingRow1ToZero + moveToRow1 + 1) * 10;
		
		moveRowCounter[1] = 0;
		moveRowAmount[1] = 0;
		int outstandingRow2ToZero = 20 - rowPostion[1];
		int moveToRow2 = spinMoveToRow2(goRow2);
		moveRowAmount[1] = (outstandingRow2ToZero + moveToRow2 + 1) * 10;
		
		moveRowCounter[2] = 0;
		moveRowAmount[2] = 0;
		int outstandingRow3ToZero = 20 - rowPostion[2];
		int moveToRow3 = spinMoveToRow3(goRow3);
		moveRowAmount[2] = (outstandingRow3ToZero + moveToRow3 + 1) * 10;
		
		moveRowCounter[3] = 0;
		moveRowAmount[3] = 0;
		int outstandingRow4ToZero = 20 - rowPostion[3];
		int moveToRow4 = spinMoveToRow4(goRow4);
		moveRowAmount[3] = (outstandingRow4ToZero + moveToRow4 + 1) * 10;
		
		 moveRowCounter[4] = 0;
		 moveRowAmount[4] = 0;
		 int outstandingRow5ToZero = 20 - rowPostion[4];
		 int moveToRow5 = spinMoveToRow5(goRow5);
		 moveRowAmount[4] = (outstandingRow5ToZero + moveToRow5 + 1) * 10;			
	}
	
	private void sortLevelBar(){
		int exp = SharedPref.getIntValue("exp", 0);
		// This inverts exp = 25*L*L - 25*L. For example, exp 0 gives 1.0, exp 50 gives 2.0, and
		// exp 20 gives about 1.52. The whole part is the level and the fraction is progress toward
		// the next level.
		float x=(25+(float)Math.sqrt(exp*100+625))/50;
		String nb = String.format("%.2f", x);
		int decimalValue = 0;
		for (int i = 0; i < nb.length(); i++)
		{
			if (nb.charAt(i) == '.')
			{
				// These are the two fractional digits, 0-99. For exp 20, "1.52" gives 52.
				decimalValue = Integer.valueOf(nb.substring(i+1));	
				break;
			}
		}

		String item;
		if (decimalValue < 10){
			item = "1";
		}else if (decimalValue < 20){
			item = "2";
		}else if (decimalValue < 30){
			item = "3";
		}else if (decimalValue < 40){
			item = "4";
		}else if (decimalValue < 50){
			item = "5";
		}else if (decimalValue < 60){
			item = "6";
		}else if (decimalValue < 70){
			item = "7";
		}else if (decimalValue < 80){
			item = "8";
		}else if (decimalValue < 90){
			item = "9";
		}else {
			item = "full";
		}

		CCSprite image = CCSprite.sprite(String.format("level_%s@2x.png", item));
		showLevel.setTexture(image.getTexture());

		int lvlcurrent = (int)Math.floor(x);
		//calculate exp to next level
		int nextlvl = lvlcurrent + 1;
		// The XP total needed to reach nextlvl, from the same curve. At level 1, nextxp is 25*2*2
		// - 50 = 50, so exp 20 leaves 30.
		int nextxp = ((nextlvl * 25) * nextlvl) - (nextlvl * 25);
		int remainxp = nextxp - exp;
		lblAlert3.setString(String.format("%d XP for Next Level", remainxp));

	}
	
	/**
	 * Same curve as sortLevelBar, truncated to the whole level.
	 */
	private String returnLevel(int exp){
		float x=(25+(float)Math.sqrt(exp*100+625))/50;		
		int level = (int)Math.floor(x);
		return String.format("%d", level);

	}

	/**
	 * Returns the two fractional digits of the level as text, such as "52" for exp 20.
	 */
	private String returnExp(int exp){
		float x=(25+(float)Math.sqrt(exp*100+625))/50;
		String xp = String.format("%.2f", x);
		String[] y = xp.split("\\.");
		return y[1];
	}	
}
