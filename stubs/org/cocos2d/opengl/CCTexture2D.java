// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.opengl;

import java.io.IOException;
import java.io.InputStream;

import android.app.Activity;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

/** An image: the file it came from and its size in pixels. No pixels are kept. */
public class CCTexture2D {
	private final String fileName;
	private final float width;
	private final float height;

	public CCTexture2D(String fileName, float width, float height) {
		this.fileName = fileName;
		this.width = width;
		this.height = height;
	}

	/**
	 * Opens the file from the assets of the director's activity and reads its size from the PNG
	 * header (IHDR); a file that is not a PNG gets the size 0 x 0. Throws a RuntimeException
	 * naming the file when it cannot be opened.
	 */
	public static CCTexture2D fromAsset(String fileName) {
		Activity activity = CCDirector.sharedDirector().getActivity();
		if (activity == null) {
			throw new RuntimeException("cannot open image " + fileName + ": no activity attached to the director");
		}
		byte[] head = new byte[24];
		int n = 0;
		try (InputStream in = activity.getAssets().open(fileName)) {
			while (n < head.length) {
				int r = in.read(head, n, head.length - n);
				if (r < 0) {
					break;
				}
				n += r;
			}
		} catch (IOException e) {
			throw new RuntimeException("cannot open image " + fileName, e);
		}
		boolean png = n == head.length
				&& (head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G'
				&& head[12] == 'I' && head[13] == 'H' && head[14] == 'D' && head[15] == 'R';
		if (!png) {
			return new CCTexture2D(fileName, 0, 0);
		}
		return new CCTexture2D(fileName, readInt(head, 16), readInt(head, 20));
	}

	private static int readInt(byte[] b, int at) {
		return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
	}

	public String getFileName() {
		return fileName;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public CGSize getContentSize() {
		return CGSize.make(width, height);
	}

	@Override
	public String toString() {
		return "CCTexture2D(" + fileName + ", " + width + " x " + height + ")";
	}
}
