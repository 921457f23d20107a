// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.ccColor3B;

/**
 * A node showing an image. Its content size is the image size; its anchor point is the centre.
 * Opacity (0 to 255) and colour are kept.
 */
public class CCSprite extends CCNode {
	private CCTexture2D texture;
	private int opacity = 255;
	private ccColor3B color = new ccColor3B(ccColor3B.ccWHITE);

	public CCSprite() {
		setAnchorPoint(0.5f, 0.5f);
	}

	/** A sprite of the image file in the assets (see {@link CCTexture2D#fromAsset}). */
	public CCSprite(String file) {
		this();
		setTexture(CCTexture2D.fromAsset(file));
	}

	/**
	 * A sprite of the image file opened from the director's activity's assets; throws a
	 * RuntimeException naming the file when it is missing.
	 */
	public static CCSprite sprite(String file) {
		return new CCSprite(file);
	}

	/** A sprite showing the texture. */
	public static CCSprite sprite(CCTexture2D texture) {
		CCSprite sprite = new CCSprite();
		sprite.setTexture(texture);
		return sprite;
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	/** Shows the image; the content size becomes the image size. */
	public void setTexture(CCTexture2D texture) {
		this.texture = texture;
		if (texture != null) {
			setContentSize(texture.getContentSize());
		}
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
}
