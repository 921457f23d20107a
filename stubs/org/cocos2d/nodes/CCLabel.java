// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

/**
 * A text node. No font is loaded: the content size is fontSize * 0.6 per character wide and
 * fontSize high. A sprite without an image, so its colour and opacity are kept as a sprite's.
 */
public class CCLabel extends CCSprite {
	private String text;
	private final float fontSize;

	protected CCLabel(String text, String fontName, float fontSize) {
		// The font name is ignored in this stub, unlike the engine, which loads that font to draw
		// and measure the text.
		this.fontSize = fontSize;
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

	@Override
	public String toString() {
		return "CCLabel(\"" + text + "\")";
	}
}
