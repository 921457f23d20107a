// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * A text node. No font is loaded: the content size is fontSize * 0.6 per character wide and
 * fontSize high. Its anchor point is the centre. Colour and opacity are kept.
 */
public class CCLabel extends CCNode {
	private String text;
	private final String fontName;
	private final float fontSize;
	private int opacity = 255;
	private ccColor3B color = new ccColor3B(ccColor3B.ccWHITE);

	protected CCLabel(String text, String fontName, float fontSize) {
		this.fontName = fontName;
		this.fontSize = fontSize;
		setAnchorPoint(0.5f, 0.5f);
		setString(text);
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text, fontName, fontSize);
	}

	public String getString() {
		return text;
	}

	public void setString(String text) {
		this.text = text == null ? "" : text;
		setContentSize(CGSize.make(fontSize * 0.6f * this.text.length(), fontSize));
	}

	public String getFontName() {
		return fontName;
	}

	public float getFontSize() {
		return fontSize;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	/** A copy of the colour. */
	public ccColor3B getColor() {
		return new ccColor3B(color);
	}

	public void setColor(ccColor3B color) {
		this.color = new ccColor3B(color);
	}

	@Override
	public String toString() {
		return "CCLabel(\"" + text + "\")";
	}
}
