// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.types;

/** A width and a height. */
public class CGSize {
	public float width;
	public float height;

	public CGSize() {
	}

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public static CGSize make(float width, float height) {
		return new CGSize(width, height);
	}

	@Override
	public String toString() {
		return "<" + width + " x " + height + ">";
	}
}
