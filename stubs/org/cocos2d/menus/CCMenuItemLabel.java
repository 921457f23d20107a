// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.ccColor3B;

/** A menu item showing a text: a CCLabel child (anchor 0, 0 at its origin) of its size. */
public class CCMenuItemLabel extends CCMenuItem {
	/** The font of labels made from a text. */
	public static final String FONT_NAME = "Helvetica";
	public static final float FONT_SIZE = 20;

	private final CCLabel label;

	protected CCMenuItemLabel(CCLabel label, Object target, String selector) {
		super(target, selector);
		this.label = label;
		label.setAnchorPoint(0, 0);
		label.setPosition(0, 0);
		addChild(label);
		setContentSize(label.getContentSize());
	}

	/** An item showing the text in a label of FONT_NAME, FONT_SIZE. */
	public static CCMenuItemLabel item(String text, Object target, String selector) {
		return new CCMenuItemLabel(CCLabel.makeLabel(text, FONT_NAME, FONT_SIZE), target, selector);
	}

	/** Colours the label. */
	public void setColor(ccColor3B color) {
		label.setColor(color);
	}

	public ccColor3B getColor() {
		return label.getColor();
	}
}
