// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * A menu item showing a normal image, and its selected image while selected. The images are its
 * children (anchor 0, 0 at its origin); the one not shown is made invisible. Its content size is
 * the normal image's.
 */
public class CCMenuItemSprite extends CCMenuItem {
	private CCNode normalImage;
	private CCNode selectedImage;
	private int opacity = 255;

	protected CCMenuItemSprite(CCNode normalImage, CCNode selectedImage, Object target, String selector) {
		super(target, selector);
		setNormalImage(normalImage);
		setSelectedImage(selectedImage);
	}

	public CCNode getNormalImage() {
		return normalImage;
	}

	public void setNormalImage(CCNode image) {
		CCNode old = normalImage;
		normalImage = image;
		swapImage(old, image, selectedImage);
		if (image != null) {
			setContentSize(image.getContentSize());
		}
		showImages();
	}

	public void setSelectedImage(CCNode image) {
		CCNode old = selectedImage;
		selectedImage = image;
		swapImage(old, image, normalImage);
		showImages();
	}

	/** Keeps the opacity and gives it to the images. */
	public void setOpacity(int opacity) {
		this.opacity = opacity;
		applyOpacity(normalImage);
		applyOpacity(selectedImage);
	}

	public int getOpacity() {
		return opacity;
	}

	@Override
	public void selected() {
		super.selected();
		showImages();
	}

	@Override
	public void unselected() {
		super.unselected();
		showImages();
	}

	private void swapImage(CCNode old, CCNode now, CCNode other) {
		if (old != null && old != now && old != other) {
			removeChild(old, true);
		}
		if (now != null && !getChildren().contains(now)) {
			now.setAnchorPoint(0, 0);
			now.setPosition(0, 0);
			addChild(now);
		}
	}

	private void showImages() {
		boolean showSelected = isSelected() && selectedImage != null;
		if (selectedImage != null) {
			selectedImage.setVisible(showSelected);
		}
		if (normalImage != null) {
			normalImage.setVisible(!showSelected || normalImage == selectedImage);
		}
	}

	private void applyOpacity(CCNode image) {
		if (image instanceof CCSprite) {
			((CCSprite) image).setOpacity(opacity);
		} else if (image instanceof CCLabel) {
			((CCLabel) image).setOpacity(opacity);
		}
	}
}
