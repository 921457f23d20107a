// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

/**
 * A CCMenuItemSprite made from two image files, opened as sprites (CCSprite.sprite). To subclass
 * it from another package, call the protected constructor
 * {@code super(normalImage, selectedImage, target, selector)}.
 */
public class CCMenuItemImage extends CCMenuItemSprite {
	/** Opens both files as sprites; a null selected image file means no selected image. */
	protected CCMenuItemImage(String normalImage, String selectedImage, Object target, String selector) {
		super(CCSprite.sprite(normalImage), selectedImage == null ? null : CCSprite.sprite(selectedImage),
				target, selector);
	}

	/** An item with no target: activating it calls nothing. */
	public static CCMenuItemImage item(String normalImage, String selectedImage) {
		return new CCMenuItemImage(normalImage, selectedImage, null, null);
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		return new CCMenuItemImage(normalImage, selectedImage, target, selector);
	}
}
