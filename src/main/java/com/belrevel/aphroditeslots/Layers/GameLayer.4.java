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
 * Builds the pay table overlay: its background, title, and one panel per symbol
 * with its payout labels.
 */
public class GameLayer extends CCLayer
{
    /**
     * Screen size. It must be set before creatPayTableView runs, because that method reads it for
     * every size and position.
     */
    private CGSize winSize;

    //pay table
    private CCColorLayer viewPayTable;

    /**
     * The symbol icons are kept in fields after the overlay is built, while the labels are not.
     */
    private CCSprite imgA;
    private CCSprite imgK;
    private CCSprite imgQ;
    private CCSprite imgJ;

    private CCSprite imgDiamond;
    private CCSprite img7;
    private CCSprite imgLemon;
    private CCSprite imgStar;
    private CCSprite imgWild;
    private CCSprite imgBonus;

    /**
     * Builds the overlay and attaches it to this layer at z-order 100, placed off screen. winSize
     * must already be set, because every size and position here is a fraction of it. Each call
     * creates a new overlay and adds it as another child, and the field then refers only to the
     * newest one.
     */
    void creatPayTableView()
    {
        // Base font size that the other labels scale from: 24 for the subtitle, and 30 for the
        // Wild, Bonus and button text.
        int titleSize = 20;

        // A fully transparent layer the size of the screen. It only groups the children, so they
        // move together and its z-order applies to all of them.
        viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width,winSize.height);

        CCSprite spBack = CCSprite.sprite("paytablebg@2x.png");
        // The background is centered horizontally but set 10 points below the middle. It is at z
        // 0, so the title, labels and panels at z 1 and 2 draw over it.
        spBack.setPosition(winSize.width / 2.0f,winSize.height / 2.0f - 10);
        viewPayTable.addChild(spBack,0);

        CCSprite spTitle = CCSprite.sprite("text_paytable@2x.png");
        spTitle.setPosition(winSize.width / 2.0f,winSize.height * 0.85f);
        viewPayTable.addChild(spTitle,1);

        // The subtitle is 1.2 times titleSize, which is 24 points, and sits at 0.8 of the height,
        // just below the title at 0.85.
        CCLabel lblTop = CCLabel.makeLabel("All line payouts are multiplied by line bet","Helvetica",1.2f * titleSize);
        lblTop.setPosition(winSize.width / 2.0f,winSize.height * 0.8f);
        viewPayTable.addChild(lblTop,1);

        //A
        {
            // Each symbol panel is a transparent layer a quarter of the screen wide and 0.28 of it
            // tall. Child positions are fractions of the panel size, so a panel can be moved as a
            // unit. On a 480 by 320 screen a panel is 120 by 89.6.
            CCColorLayer layerA = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            float fWidth = layerA.getContentSize().width;
            float fHeight = layerA.getContentSize().height;

            imgA = CCSprite.sprite("slotitem_A@2x.png");
            // The A, K and Q icons sit 10 points right of the quarter-width point that the other
            // symbol icons use.
            imgA.setPosition(0.25f * fWidth + 10,0.5f * fHeight);
            layerA.addChild(imgA,1);

            // Symbol counts go in the column at 0.55 of the panel width and payouts in the column
            // at 0.7. Higher counts sit higher up: 3 at 0.3, 4 at 0.5 and 5 at 0.7 of the height.
            CCLabel lblA3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblA3.setPosition(0.55f * fWidth, 0.3f * fHeight);
            layerA.addChild(lblA3,1);

            // The payout figures are literal label text, and nothing in this method computes or
            // reads them.
            CCLabel lblA3Value = CCLabel.makeLabel("10", "Helvetica", titleSize);
            lblA3Value.setPosition(0.7f * fWidth, 0.3f * fHeight);
            layerA.addChild(lblA3Value, 1);

            CCLabel lblA4  = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblA4.setPosition(0.55f * fWidth, 0.5f * fHeight);
            layerA.addChild(lblA4, 1);

            CCLabel lblA4Value = CCLabel.makeLabel("20", "Helvetica", titleSize);
            lblA4Value.setPosition(0.7f * fWidth, 0.5f * fHeight);
            layerA.addChild(lblA4Value, 1);

            CCLabel lblA5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblA5.setPosition(0.55f * fWidth, 0.7f * fHeight);
            layerA.addChild(lblA5, 1);

            CCLabel lblA5Value = CCLabel.makeLabel("40", "Helvetica", titleSize);
            lblA5Value.setPosition(0.7f * fWidth, 0.7f * fHeight);
            layerA.addChild(lblA5Value, 1);

            // Panels sit in four columns starting at 0.05, 0.28, 0.51 and 0.74 of the width. At
            // 0.25 wide each, neighbours overlap by 0.02 of the width, which does not show because
            // the panels are transparent. The rows overlap as well: this row spans 0.35 to 0.63 of
            // the height and the upper row spans 0.55 to 0.83.
            layerA.setPosition(winSize.width * 0.05f, winSize.height * 0.35f);
            viewPayTable.addChild(layerA,2);
        }

        //K
        {
            CCColorLayer layerK = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgK = CCSprite.sprite("slotitem_K@2x.png");
            imgK.setPosition(0.25f * layerK.getContentSize().width + 10,0.5f * layerK.getContentSize().height);
            layerK.addChild(imgK, 1);

            CCLabel lblK3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblK3.setPosition(0.55f * layerK.getContentSize().width, 0.3f * layerK.getContentSize().height);
            layerK.addChild(lblK3, 1);

            CCLabel lblK3Value = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblK3Value.setPosition(0.7f * layerK.getContentSize().width, 0.3f * layerK.getContentSize().height);
            layerK.addChild(lblK3Value, 1);

            CCLabel lblK4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblK4.setPosition(0.55f * layerK.getContentSize().width, 0.5f * layerK.getContentSize().height);
            layerK.addChild(lblK4, 1);

            CCLabel lblK4Value = CCLabel.makeLabel("10", "Helvetica", titleSize);
            lblK4Value.setPosition(0.7f * layerK.getContentSize().width, 0.5f * layerK.getContentSize().height);
            layerK.addChild(lblK4Value, 1);

            CCLabel lblK5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblK5.setPosition(0.55f * layerK.getContentSize().width, 0.7f * layerK.getContentSize().height);
            layerK.addChild(lblK5, 1);

            CCLabel lblK5Value = CCLabel.makeLabel("20", "Helvetica", titleSize);
            lblK5Value.setPosition(0.7f * layerK.getContentSize().width, 0.7f * layerK.getContentSize().height);
            layerK.addChild(lblK5Value, 1);

            layerK.setPosition(winSize.width * 0.28f, winSize.height * 0.35f);
            viewPayTable.addChild(layerK,2);
        }

        //Q
        {
            CCColorLayer layerQ = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgQ = CCSprite.sprite("slotitem_Q@2x.png");
            imgQ.setPosition(0.25f * layerQ.getContentSize().width + 10,0.5f * layerQ.getContentSize().height);
            layerQ.addChild(imgQ, 1);

            // This symbol also pays for 2, so its four rows are spaced 0.2 apart, from 0.2 to 0.8,
            // to fit in the same panel height.
            CCLabel lblQ2 = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblQ2.setPosition(0.55f * layerQ.getContentSize().width, 0.2f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ2, 1);

            CCLabel lblQ2Value = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblQ2Value.setPosition(0.7f * layerQ.getContentSize().width, 0.2f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ2Value, 1);

            CCLabel lblQ3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblQ3.setPosition(0.55f * layerQ.getContentSize().width, 0.4f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ3, 1);

            CCLabel lblQ3Value = CCLabel.makeLabel("8", "Helvetica", titleSize);
            lblQ3Value.setPosition(0.7f * layerQ.getContentSize().width, 0.4f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ3Value, 1);

            CCLabel lblQ4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblQ4.setPosition(0.55f * layerQ.getContentSize().width, 0.6f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ4, 1);

            CCLabel lblQ4Value = CCLabel.makeLabel("16", "Helvetica", titleSize);
            lblQ4Value.setPosition(0.7f * layerQ.getContentSize().width, 0.6f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ4Value, 1);

            CCLabel lblQ5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblQ5.setPosition(0.55f * layerQ.getContentSize().width, 0.8f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ5, 1);

            CCLabel lblQ5Value = CCLabel.makeLabel("32", "Helvetica", titleSize);
            lblQ5Value.setPosition(0.7f * layerQ.getContentSize().width, 0.8f * layerQ.getContentSize().height);
            layerQ.addChild(lblQ5Value, 1);

            layerQ.setPosition(winSize.width * 0.51f, winSize.height * 0.35f);
            viewPayTable.addChild(layerQ,2);
        }

        //J
        {
            CCColorLayer layerJ = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgJ = CCSprite.sprite("slotitem_J@2x.png");
            imgJ.setPosition(0.25f * layerJ.getContentSize().width,0.5f * layerJ.getContentSize().height);
            layerJ.addChild(imgJ, 1);

            CCLabel lblJ2 = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblJ2.setPosition(0.55f * layerJ.getContentSize().width, 0.2f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ2, 1);

            CCLabel lblJ2Value = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblJ2Value.setPosition(0.7f * layerJ.getContentSize().width, 0.2f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ2Value, 1);

            CCLabel lblJ3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblJ3.setPosition(0.55f * layerJ.getContentSize().width, 0.4f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ3, 1);

            CCLabel lblJ3Value = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblJ3Value.setPosition(0.7f * layerJ.getContentSize().width, 0.4f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ3Value, 1);

            CCLabel lblJ4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblJ4.setPosition(0.55f * layerJ.getContentSize().width, 0.6f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ4, 1);

            CCLabel lblJ4Value = CCLabel.makeLabel("8", "Helvetica", titleSize);
            lblJ4Value.setPosition(0.7f * layerJ.getContentSize().width, 0.6f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ4Value, 1);

            CCLabel lblJ5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblJ5.setPosition(0.55f * layerJ.getContentSize().width, 0.8f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ5, 1);

            CCLabel lblJ5Value = CCLabel.makeLabel("16", "Helvetica", titleSize);
            lblJ5Value.setPosition(0.7f * layerJ.getContentSize().width, 0.8f * layerJ.getContentSize().height);
            layerJ.addChild(lblJ5Value, 1);

            layerJ.setPosition(winSize.width * 0.74f, winSize.height * 0.35f);
            viewPayTable.addChild(layerJ,2);
        }

        //Diamond
        {
            CCColorLayer layerDiamond = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgDiamond = CCSprite.sprite("slotitem_Diamond@2x.png");
            imgDiamond.setPosition(0.25f * layerDiamond.getContentSize().width,0.5f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(imgDiamond, 1);

            CCLabel lblDiamond3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblDiamond3.setPosition(0.55f * layerDiamond.getContentSize().width, 0.3f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond3, 1);

            CCLabel lblDiamond3Value = CCLabel.makeLabel("100", "Helvetica", titleSize);
            lblDiamond3Value.setPosition(0.7f * layerDiamond.getContentSize().width, 0.3f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond3Value, 1);

            CCLabel lblDiamond4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblDiamond4.setPosition(0.55f * layerDiamond.getContentSize().width, 0.5f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond4, 1);

            CCLabel lblDiamond4Value = CCLabel.makeLabel("200", "Helvetica", titleSize);
            lblDiamond4Value.setPosition(0.7f * layerDiamond.getContentSize().width, 0.5f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond4Value, 1);

            CCLabel lblDiamond5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblDiamond5.setPosition(0.55f * layerDiamond.getContentSize().width, 0.7f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond5, 1);

            CCLabel lblDiamond5Value = CCLabel.makeLabel("400", "Helvetica", titleSize);
            lblDiamond5Value.setPosition(0.7f * layerDiamond.getContentSize().width, 0.7f * layerDiamond.getContentSize().height);
            layerDiamond.addChild(lblDiamond5Value, 1);

            layerDiamond.setPosition(winSize.width * 0.05f, winSize.height * 0.55f);
            viewPayTable.addChild(layerDiamond,2);
        }

        //7
        {
            CCColorLayer layer7 = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            img7 = CCSprite.sprite("slotitem_7@2x.png");
            img7.setPosition(0.25f * layer7.getContentSize().width,0.5f * layer7.getContentSize().height);
            layer7.addChild(img7, 1);

            CCLabel lbl73 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lbl73.setPosition(0.55f * layer7.getContentSize().width, 0.3f * layer7.getContentSize().height);
            layer7.addChild(lbl73, 1);

            CCLabel lbl73Value = CCLabel.makeLabel("25", "Helvetica", titleSize);
            lbl73Value.setPosition(0.7f * layer7.getContentSize().width, 0.3f * layer7.getContentSize().height);
            layer7.addChild(lbl73Value, 1);

            CCLabel lbl74 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lbl74.setPosition(0.55f * layer7.getContentSize().width, 0.5f * layer7.getContentSize().height);
            layer7.addChild(lbl74, 1);

            CCLabel lbl74Value = CCLabel.makeLabel("50", "Helvetica", titleSize);
            lbl74Value.setPosition(0.7f * layer7.getContentSize().width, 0.5f * layer7.getContentSize().height);
            layer7.addChild(lbl74Value, 1);

            CCLabel lbl75 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lbl75.setPosition(0.55f * layer7.getContentSize().width, 0.7f * layer7.getContentSize().height);
            layer7.addChild(lbl75, 1);

            CCLabel lbl75Value = CCLabel.makeLabel("100", "Helvetica", titleSize);
            lbl75Value.setPosition(0.7f * layer7.getContentSize().width, 0.7f * layer7.getContentSize().height);
            layer7.addChild(lbl75Value, 1);

            layer7.setPosition(winSize.width * 0.28f, winSize.height * 0.55f);
            viewPayTable.addChild(layer7,2);
        }

        //Lemon
        {
            CCColorLayer layerLemon = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgLemon = CCSprite.sprite("slotitem_Lemon@2x.png");
            imgLemon.setPosition(0.25f * layerLemon.getContentSize().width,0.5f * layerLemon.getContentSize().height);
            layerLemon.addChild(imgLemon, 1);

            CCLabel lblLemon3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblLemon3.setPosition(0.55f * layerLemon.getContentSize().width, 0.3f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon3, 1);

            CCLabel lblLemon3Value = CCLabel.makeLabel("20", "Helvetica", titleSize);
            lblLemon3Value.setPosition(0.7f * layerLemon.getContentSize().width, 0.3f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon3Value, 1);

            CCLabel lblLemon4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblLemon4.setPosition(0.55f * layerLemon.getContentSize().width, 0.5f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon4, 1);

            CCLabel lblLemon4Value = CCLabel.makeLabel("40", "Helvetica", titleSize);
            lblLemon4Value.setPosition(0.7f * layerLemon.getContentSize().width, 0.5f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon4Value, 1);

            CCLabel lblLemon5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblLemon5.setPosition(0.55f * layerLemon.getContentSize().width, 0.7f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon5, 1);

            CCLabel lblLemon5Value = CCLabel.makeLabel("80", "Helvetica", titleSize);
            lblLemon5Value.setPosition(0.7f * layerLemon.getContentSize().width, 0.7f * layerLemon.getContentSize().height);
            layerLemon.addChild(lblLemon5Value, 1);

            layerLemon.setPosition(winSize.width * 0.51f, winSize.height * 0.55f);
            viewPayTable.addChild(layerLemon,2);
        }

        //Star
        {
            CCColorLayer layerStar = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.25f,winSize.height * 0.28f);
            imgStar = CCSprite.sprite("slotitem_Star@2x.png");
            imgStar.setPosition(0.25f * layerStar.getContentSize().width,0.5f * layerStar.getContentSize().height);
            layerStar.addChild(imgStar, 1);

            // The four rows here run from 0.25 to 0.85, shifted 0.05 above the layout used by Q
            // and J.
            CCLabel lblStar2 = CCLabel.makeLabel("2", "Helvetica", titleSize);
            lblStar2.setPosition(0.55f * layerStar.getContentSize().width, 0.25f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar2, 1);

            CCLabel lblStar2Value = CCLabel.makeLabel("10", "Helvetica", titleSize);
            lblStar2Value.setPosition(0.7f * layerStar.getContentSize().width, 0.25f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar2Value, 1);

            CCLabel lblStar3 = CCLabel.makeLabel("3", "Helvetica", titleSize);
            lblStar3.setPosition(0.55f * layerStar.getContentSize().width, 0.45f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar3, 1);

            CCLabel lblStar3Value = CCLabel.makeLabel("30", "Helvetica", titleSize);
            lblStar3Value.setPosition(0.7f * layerStar.getContentSize().width, 0.45f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar3Value, 1);

            CCLabel lblStar4 = CCLabel.makeLabel("4", "Helvetica", titleSize);
            lblStar4.setPosition(0.55f * layerStar.getContentSize().width, 0.65f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar4, 1);

            CCLabel lblStar4Value = CCLabel.makeLabel("60", "Helvetica", titleSize);
            lblStar4Value.setPosition(0.7f * layerStar.getContentSize().width, 0.65f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar4Value, 1);

            CCLabel lblStar5 = CCLabel.makeLabel("5", "Helvetica", titleSize);
            lblStar5.setPosition(0.55f * layerStar.getContentSize().width, 0.85f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar5, 1);

            CCLabel lblStar5Value = CCLabel.makeLabel("120", "Helvetica", titleSize);
            lblStar5Value.setPosition(0.7f * layerStar.getContentSize().width, 0.85f * layerStar.getContentSize().height);
            layerStar.addChild(lblStar5Value, 1);

            layerStar.setPosition(winSize.width * 0.74f, winSize.height * 0.55f);
            viewPayTable.addChild(layerStar,2);
        }

        //Wild
        {
            // The Wild and Bonus panels are half the screen wide and share a lower row at 0.18 of
            // the height. Wild starts at x 0 and Bonus at 0.45, so they overlap by 0.05 of the
            // width.
            CCColorLayer layerWild = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.5f,winSize.height * 0.28f);
            float fWidth = layerWild.getContentSize().width;
            float fHeight = layerWild.getContentSize().height;

            imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
            imgWild.setPosition(0.25f * fWidth, 0.4f * fHeight);
            layerWild.addChild(imgWild,1);

            CCLabel lblWildTop = CCLabel.makeLabel("Wild counts any","Heltecia",titleSize * 1.5f);
            CCLabel lblWildBottom = CCLabel.makeLabel("symbol expect Bonus","Helvetica",titleSize * 1.5f);
            // Anchor (0, 0.5) left-aligns the text at 0.4 of the panel width, so longer text grows
            // to the right instead of spreading both ways from that point.
            lblWildTop.setAnchorPoint(0,0.5f);
            lblWildBottom.setAnchorPoint(0,0.5f);
            lblWildTop.setPosition(0.4f * fWidth, 0.6f * fHeight);
            lblWildBottom.setPosition(0.4f * fWidth, 0.4f * fHeight);
            layerWild.addChild(lblWildTop,1);
            layerWild.addChild(lblWildBottom, 1);
            layerWild.setPosition(winSize.width * 0.0f, winSize.height * 0.18f);
            viewPayTable.addChild(layerWild,2);
        }

        //Bonus
        {
            CCColorLayer layerBonus = CCColorLayer.node(ccColor4B.ccc4(0,0,0,0),winSize.width * 0.5f,winSize.height * 0.28f);
            float fWidth = layerBonus.getContentSize().width;
            float fHeight = layerBonus.getContentSize().height;

            imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
            imgBonus.setPosition(0.25f * fWidth, 0.4f * fHeight);
            layerBonus.addChild(imgBonus,1);

            CCLabel lblBonusTop = CCLabel.makeLabel("3 or more 'Bonus'","Heltecia",titleSize * 1.5f);
            CCLabel lblBonusBottom = CCLabel.makeLabel("plays Bonus Games","Helvetica",titleSize * 1.5f);
            // Same left alignment as the Wild text, so both lines start at 0.4 of the panel width.
            lblBonusTop.setAnchorPoint(0,0.5f);
            lblBonusBottom.setAnchorPoint(0,0.5f);
            lblBonusTop.setPosition(0.4f * fWidth, 0.6f * fHeight);
            lblBonusBottom.setPosition(0.4f * fWidth, 0.4f * fHeight);
            layerBonus.addChild(lblBonusTop,1);
            layerBonus.addChild(lblBonusBottom, 1);
            layerBonus.setPosition(winSize.width * 0.45f, winSize.height * 0.18f);
            viewPayTable.addChild(layerBonus,2);
        }

        // The selector is given by name and looked up on this object when the button is tapped, so
        // renaming hidePayTable breaks the button without a compile error. Both images are the
        // same file, so the button shows no pressed state.
        CCMenuItemImage btnBack = CCMenuItemImage.item("BacktoGame@2x.png","BacktoGame@2x.png",this,"hidePayTable");
        btnBack.setPosition(winSize.width * 0.5f,winSize.height * 0.16f);
        // Stretches the button vertically only, by 1.2, leaving its width unchanged.
        btnBack.setScaleY(1.2f);
        CCMenu menu = CCMenu.menu(btnBack);
        // A menu is centered on the screen by default. Moving it to the origin makes btnBack's
        // position read in overlay coordinates, which lines it up with lblButton at the same
        // point.
        menu.setPosition(0,0);
        viewPayTable.addChild(menu, 1);

        CCLabel lblButton = CCLabel.makeLabel("Back to Game","Heltevica",1.5f * titleSize);
        lblButton.setPosition(winSize.width * 0.5f,winSize.height * 0.16f);
        viewPayTable.addChild(lblButton,2);
        // The label is added but hidden, so only the button image is drawn. If it is ever shown,
        // it sits at z 2, above the menu at z 1.
        lblButton.setVisible(false);

        addChild(viewPayTable,100);
        // A color layer is placed by its bottom-left corner. Putting that corner at the screen's
        // top-right corner leaves the whole overlay outside the visible area until something moves
        // it.
        viewPayTable.setPosition(winSize.width,winSize.height);
    }

}
