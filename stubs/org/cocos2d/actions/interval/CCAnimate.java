// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

/**
 * Shows image files in turn on a sprite, one every frameDelay seconds; its duration is the number
 * of frames times the delay. The first frame shows when it starts, the last one stays. Each file
 * is opened like CCSprite.sprite does, when its frame first shows.
 */
public class CCAnimate extends CCIntervalAction {
	private final float frameDelay;
	private final String[] frameFiles;
	private final CCTexture2D[] textures;
	private int shown;

	/**
	 * Takes image files directly, unlike the real CCAnimate, which takes a CCAnimation of sprite
	 * frames.
	 */
	protected CCAnimate(float frameDelay, String... frameFiles) {
		super(frameDelay * frameFiles.length);
		this.frameDelay = frameDelay;
		this.frameFiles = frameFiles.clone();
		this.textures = new CCTexture2D[frameFiles.length];
	}

	public static CCAnimate action(float frameDelay, String... frameFiles) {
		return new CCAnimate(frameDelay, frameFiles);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		shown = -1;
		show(0);
	}

	@Override
	protected void update(float t) {
		int index = frameDelay <= 0 ? frameFiles.length - 1 : (int) Math.floor(elapsed / frameDelay + 1e-6);
		show(Math.min(index, frameFiles.length - 1));
	}

	private void show(int index) {
		if (index < 0 || index == shown || !(target instanceof CCSprite)) {
			return;
		}
		if (textures[index] == null) {
			textures[index] = CCTexture2D.fromAsset(frameFiles[index]);
		}
		((CCSprite) target).setTexture(textures[index]);
		shown = index;
	}
}
