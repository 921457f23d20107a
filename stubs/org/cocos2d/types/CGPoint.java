// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.types;

/** A point or vector in points. */
public class CGPoint {
	public float x;
	public float y;

	public CGPoint() {
	}

	public CGPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static CGPoint ccp(float x, float y) {
		return new CGPoint(x, y);
	}

	public static CGPoint ccpAdd(CGPoint a, CGPoint b) {
		return new CGPoint(a.x + b.x, a.y + b.y);
	}

	public static CGPoint ccpSub(CGPoint a, CGPoint b) {
		return new CGPoint(a.x - b.x, a.y - b.y);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
