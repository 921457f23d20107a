package com.belrevel.aphroditeslots.Layers;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Layer that owns the payline buttons; one method builds the left panel for 30 lines and the other
 * builds the left panel for 20 lines.
 */
public class GameLayer extends CCLayer {
	float gameViewPosY;
	CCMenuItemImage line1;
	CCMenuItemImage line10;

	CCMenuItemImage line2;

	CCMenuItemImage line3;
	CCMenuItemImage line30_1;
	CCMenuItemImage line30_10;

	CCMenuItemImage line30_2;

	CCMenuItemImage line30_21;
	CCMenuItemImage line30_22;
	CCMenuItemImage line30_23;
	CCMenuItemImage line30_24;
	CCMenuItemImage line30_25;

	CCMenuItemImage line30_3;

	CCMenuItemImage line30_4;

	CCMenuItemImage line30_5;

	CCMenuItemImage line30_6;

	CCMenuItemImage line30_7;

	CCMenuItemImage line30_8;

	CCMenuItemImage line30_9;

	CCMenuItemImage line4;

	CCMenuItemImage line5;

	CCMenuItemImage line6;

	CCMenuItemImage line7;

	CCMenuItemImage line8;

	CCMenuItemImage line9;
	private CCColorLayer lines_20_left;
	private CCColorLayer lines_30_left;

	private CGSize winSize;

	// Builds the left payline panel for the 30-line layout: two staggered
	// columns of line buttons, each with a number label on top.
	void creatLines30Left() {
		CCSprite spTemp;
		CCLabel lblTemp;
		// The sprite only measures the button. Every layout value below is a multiple of this
		// image's size, so all line_button images are assumed to be the same size.
		spTemp = CCSprite.sprite("line_button_1@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		float fRightWidth = fWidth * 2.1f;
		float fLeftWidth = fWidth * 2.9f;
		// Rows are 1.3 button heights apart, and the left column starts 0.65 heights above the
		// right one, which is half a row. For example, with fHeight 40 the right column sits at y
		// 26, 78, 130 and so on, and the left column sits at y 52, 104, 156 and so on.
		float fBetHeight = fHeight * 1.3f;
		float firstRightPos_Y = fHeight * 0.65f;
		float firstLeftPos_Y = fHeight * 1.3f;

		// The panel is fully transparent. It is 11 button heights tall, which covers the top
		// right-column row at 0.65 + 7 * 1.3 = 9.75 heights plus half a button.
		lines_30_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth * 3.5f,
				fHeight * 11.0f);

		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		spBack.setPosition(fWidth, fHeight * 5.5f);
		// The cover sits at z 0, below the menu at z 1 and the labels at z 2, but it starts
		// hidden.
		spBack.setVisible(false);
		lines_30_left.addChild(spBack, 0);

		line30_5 = CCMenuItemImage.item("line_button_5@2x.png",
				"line_button_5@2x.png", this, "changeLines");
		line30_5.setPosition(fRightWidth, firstRightPos_Y);
		// All buttons share the "changeLines" selector, so the tag, which equals the printed line
		// number, is the only value set here that tells them apart.
		line30_5.setTag(5);
		lblTemp = CCLabel.makeLabel("5", "Helvetica", 15.0f);
		// The label copies the item's position. This only lines up because the menu is placed at
		// (0, 0) in the same panel, so both use panel coordinates.
		lblTemp.setPosition(line30_5.getPosition());
		// Labels go in at z 2, above the menu at z 1, so the number draws over its button.
		lines_30_left.addChild(lblTemp, 2);

		line30_23 = CCMenuItemImage.item("line_button_23@2x.png",
				"line_button_23@2x.png", this, "changeLines");
		line30_23.setPosition(fLeftWidth, firstLeftPos_Y);
		line30_23.setTag(23);
		lblTemp = CCLabel.makeLabel("23", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_23.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_3 = CCMenuItemImage.item("line_button_3@2x.png",
				"line_button_3@2x.png", this, "changeLines");
		line30_3.setPosition(fRightWidth, firstRightPos_Y + fBetHeight);
		line30_3.setTag(3);
		lblTemp = CCLabel.makeLabel("3", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_3.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_25 = CCMenuItemImage.item("line_button_25@2x.png",
				"line_button_25@2x.png", this, "changeLines");
		line30_25.setPosition(fLeftWidth, firstLeftPos_Y + fBetHeight);
		line30_25.setTag(25);
		lblTemp = CCLabel.makeLabel("25", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_25.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_9 = CCMenuItemImage.item("line_button_9@2x.png",
				"line_button_9@2x.png", this, "changeLines");
		line30_9.setPosition(fRightWidth, 2.0f * fBetHeight + firstRightPos_Y);
		line30_9.setTag(9);
		lblTemp = CCLabel.makeLabel("9", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_9.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_7 = CCMenuItemImage.item("line_button_7@2x.png",
				"line_button_7@2x.png", this, "changeLines");
		line30_7.setPosition(fLeftWidth, 2.0f * fBetHeight + firstLeftPos_Y);
		line30_7.setTag(7);
		lblTemp = CCLabel.makeLabel("7", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_7.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_10 = CCMenuItemImage.item("line_button_10@2x.png",
				"line_button_10@2x.png", this, "changeLines");
		line30_10.setPosition(fRightWidth, 3.0f * fBetHeight + firstRightPos_Y);
		line30_10.setTag(10);
		lblTemp = CCLabel.makeLabel("10", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_10.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_21 = CCMenuItemImage.item("line_button_21@2x.png",
				"line_button_21@2x.png", this, "changeLines");
		line30_21.setPosition(fLeftWidth, 3.0f * fBetHeight + firstLeftPos_Y);
		line30_21.setTag(21);
		lblTemp = CCLabel.makeLabel("21", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_21.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_1 = CCMenuItemImage.item("line_button_1@2x.png",
				"line_button_1@2x.png", this, "changeLines");
		line30_1.setPosition(fRightWidth, 4.0f * fBetHeight + firstRightPos_Y);
		line30_1.setTag(1);
		lblTemp = CCLabel.makeLabel("1", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_1.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_24 = CCMenuItemImage.item("line_button_24@2x.png",
				"line_button_24@2x.png", this, "changeLines");
		line30_24.setPosition(fLeftWidth, 4.0f * fBetHeight + firstLeftPos_Y);
		line30_24.setTag(24);
		lblTemp = CCLabel.makeLabel("24", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_24.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_6 = CCMenuItemImage.item("line_button_6@2x.png",
				"line_button_6@2x.png", this, "changeLines");
		line30_6.setPosition(fRightWidth, 5.0f * fBetHeight + firstRightPos_Y);
		line30_6.setTag(6);
		lblTemp = CCLabel.makeLabel("6", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_6.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_22 = CCMenuItemImage.item("line_button_22@2x.png",
				"line_button_22@2x.png", this, "changeLines");
		line30_22.setPosition(fLeftWidth, 5.0f * fBetHeight + firstLeftPos_Y);
		line30_22.setTag(22);
		lblTemp = CCLabel.makeLabel("22", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_22.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_8 = CCMenuItemImage.item("line_button_8@2x.png",
				"line_button_8@2x.png", this, "changeLines");
		line30_8.setPosition(fRightWidth, 6.0f * fBetHeight + firstRightPos_Y);
		line30_8.setTag(8);
		lblTemp = CCLabel.makeLabel("8", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_8.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_2 = CCMenuItemImage.item("line_button_2@2x.png",
				"line_button_2@2x.png", this, "changeLines");
		line30_2.setPosition(fLeftWidth, 6.0f * fBetHeight + firstLeftPos_Y);
		line30_2.setTag(2);
		lblTemp = CCLabel.makeLabel("2", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_2.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		line30_4 = CCMenuItemImage.item("line_button_4@2x.png",
				"line_button_4@2x.png", this, "changeLines");
		line30_4.setPosition(fRightWidth, 7.0f * fBetHeight + firstRightPos_Y);
		line30_4.setTag(4);
		lblTemp = CCLabel.makeLabel("4", "Helvetica", 15.0f);
		lblTemp.setPosition(line30_4.getPosition());
		lines_30_left.addChild(lblTemp, 2);

		CCMenu menu = CCMenu.menu(line30_5, line30_23, line30_3, line30_25,
				line30_9, line30_7, line30_10, line30_21, line30_1, line30_24,
				line30_6, line30_22, line30_8, line30_2, line30_4);
		// Without this the menu keeps its default position and the buttons shift away from the
		// labels that were placed at the same coordinates.
		menu.setPosition(0, 0);
		lines_30_left.addChild(menu, 1);

		addChild(lines_30_left, 1);
		// gameViewPosY must already hold the reels' vertical offset. A field left at 0 puts the
		// panel at the layer's bottom edge.
		lines_30_left.setPosition(0, gameViewPosY);
	}

	// Builds the left payline panel for the 20-line layout: a single column
	// of line buttons, each with a number label on top.
	void creatLines20Left() {
		CCSprite spTemp;
		CCLabel lblTemp;
		spTemp = CCSprite.sprite("line_button_1@2x.png");
		// Each button's column is 4.9 button widths wide, and buttons are centred at half of it.
		float fWidth = spTemp.getContentSize().width * 4.9f;
		float fHeight = spTemp.getContentSize().height;
		// The panel is 15 button heights tall, but only 10 rows are filled.
		lines_20_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, fHeight
				* 15.0f);

		line5 = CCMenuItemImage.item("line_button_5@2x.png",
				"line_button_5@2x.png", this, "changeLines");
		// Rows are one button height apart and centred on half steps. With fHeight 40 the centres
		// are 20, 60, ..., 380, so the top button ends at 400.
		line5.setPosition(0.5f * fWidth, 0.5f * fHeight);
		line5.setTag(5);
		lblTemp = CCLabel.makeLabel("5", "Helvetica", 15.0f);
		lblTemp.setPosition(line5.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line3 = CCMenuItemImage.item("line_button_3@2x.png",
				"line_button_3@2x.png", this, "changeLines");
		line3.setPosition(0.5f * fWidth, 1.5f * fHeight);
		line3.setTag(3);
		lblTemp = CCLabel.makeLabel("3", "Helvetica", 15.0f);
		lblTemp.setPosition(line3.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line9 = CCMenuItemImage.item("line_button_9@2x.png",
				"line_button_9@2x.png", this, "changeLines");
		line9.setPosition(0.5f * fWidth, 2.5f * fHeight);
		line9.setTag(9);
		lblTemp = CCLabel.makeLabel("9", "Helvetica", 15.0f);
		lblTemp.setPosition(line9.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line7 = CCMenuItemImage.item("line_button_7@2x.png",
				"line_button_7@2x.png", this, "changeLines");
		line7.setPosition(0.5f * fWidth, 3.5f * fHeight);
		line7.setTag(7);
		lblTemp = CCLabel.makeLabel("7", "Helvetica", 15.0f);
		lblTemp.setPosition(line7.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line10 = CCMenuItemImage.item("line_button_10@2x.png",
				"line_button_10@2x.png", this, "changeLines");
		line10.setPosition(0.5f * fWidth, 4.5f * fHeight);
		line10.setTag(10);
		lblTemp = CCLabel.makeLabel("10", "Helvetica", 15.0f);
		lblTemp.setPosition(line10.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line1 = CCMenuItemImage.item("line_button_1@2x.png",
				"line_button_1@2x.png", this, "changeLines");
		line1.setPosition(0.5f * fWidth, 5.5f * fHeight);
		line1.setTag(1);
		lblTemp = CCLabel.makeLabel("1", "Helvetica", 15.0f);
		lblTemp.setPosition(line1.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line6 = CCMenuItemImage.item("line_button_6@2x.png",
				"line_button_6@2x.png", this, "changeLines");
		line6.setPosition(0.5f * fWidth, 6.5f * fHeight);
		line6.setTag(6);
		lblTemp = CCLabel.makeLabel("6", "Helvetica", 15.0f);
		lblTemp.setPosition(line6.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line8 = CCMenuItemImage.item("line_button_8@2x.png",
				"line_button_8@2x.png", this, "changeLines");
		line8.setPosition(0.5f * fWidth, 7.5f * fHeight);
		line8.setTag(8);
		lblTemp = CCLabel.makeLabel("8", "Helvetica", 15.0f);
		lblTemp.setPosition(line8.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line2 = CCMenuItemImage.item("line_button_2@2x.png",
				"line_button_2@2x.png", this, "changeLines");
		line2.setPosition(0.5f * fWidth, 8.5f * fHeight);
		line2.setTag(2);
		lblTemp = CCLabel.makeLabel("2", "Helvetica", 15.0f);
		lblTemp.setPosition(line2.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		line4 = CCMenuItemImage.item("line_button_4@2x.png",
				"line_button_4@2x.png", this, "changeLines");
		line4.setPosition(0.5f * fWidth, 9.5f * fHeight);
		line4.setTag(4);
		lblTemp = CCLabel.makeLabel("4", "Helvetica", 15.0f);
		lblTemp.setPosition(line4.getPosition());
		lines_20_left.addChild(lblTemp, 2);

		// Menu order does not affect placement, because each item's position was set above.
		CCMenu menu = CCMenu.menu(line1, line2, line3, line4, line5, line6,
				line7, line8, line9, line10);
		menu.setPosition(0, 0);
		lines_20_left.addChild(menu, 1);

		addChild(lines_20_left, 1);
		// winSize must be assigned before this call or the access throws a NullPointerException.
		// The panel is inset by 2% of the window width.
		lines_20_left.setPosition(winSize.width * 0.02f,
				gameViewPosY);
	}
}
