// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.layers;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/** A layer filled with a colour, of a given size. The colour and its opacity (alpha) are kept. */
public class CCColorLayer extends CCLayer {
	private ccColor3B color;
	private int opacity;

	protected CCColorLayer(ccColor4B color, float width, float height) {
		this.color = new ccColor3B(color.r, color.g, color.b);
		this.opacity = color.a;
		setContentSize(CGSize.make(width, height));
	}

	public static CCColorLayer node(ccColor4B color, float width, float height) {
		return new CCColorLayer(color, width, height);
	}

	/** A copy of the colour. */
	public ccColor3B getColor() {
		return new ccColor3B(color);
	}

	public void setColor(ccColor3B color) {
		this.color = new ccColor3B(color);
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}
}
