// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.types;

/** A rectangle: origin (lower left corner) and size. */
public class CGRect {
	public CGPoint origin;
	public CGSize size;

	public CGRect() {
		this(0, 0, 0, 0);
	}

	public CGRect(float x, float y, float width, float height) {
		origin = new CGPoint(x, y);
		size = new CGSize(width, height);
	}

	public static CGRect make(float x, float y, float width, float height) {
		return new CGRect(x, y, width, height);
	}

	public static float width(CGRect rect) {
		return rect.size.width;
	}

	public static float height(CGRect rect) {
		return rect.size.height;
	}

	@Override
	public String toString() {
		return "[" + origin + " " + size + "]";
	}
}
