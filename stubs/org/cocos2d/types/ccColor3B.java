// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.types;

/** An RGB colour, each part 0 to 255. */
public class ccColor3B {
	public static final ccColor3B ccWHITE = new ccColor3B(255, 255, 255);
	public static final ccColor3B ccBLACK = new ccColor3B(0, 0, 0);

	public int r;
	public int g;
	public int b;

	public ccColor3B(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public ccColor3B(ccColor3B other) {
		this(other.r, other.g, other.b);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ccColor3B)) {
			return false;
		}
		ccColor3B c = (ccColor3B) o;
		return r == c.r && g == c.g && b == c.b;
	}

	@Override
	public int hashCode() {
		return (r << 16) | (g << 8) | b;
	}

	@Override
	public String toString() {
		return "ccColor3B(" + r + ", " + g + ", " + b + ")";
	}
}
