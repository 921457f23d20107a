/*
 * Hands out sprites by asset name through a singleton that is created lazily. loadData builds a
 * sprite and discards it, so the image is loaded before it is needed.
 */
package com.belrevel.aphroditeslots.common;

import org.cocos2d.nodes.CCSprite;

/**
 * Sprites by name: the name is the image file under assets/ without ".png".
 */
public class ResourceManager {
	private static ResourceManager _sharedResourceManager = null;

	public static ResourceManager sharedResourceManager()
	{
		// There is no locking, so only calls made from one thread are sure to share a single
		// instance.
		if (_sharedResourceManager == null)
			_sharedResourceManager = new ResourceManager();
		return _sharedResourceManager;
	}

	public CCSprite getSpriteWithName(String name)
	{
		return CCSprite.sprite(name + ".png");
	}

	/** Opens the named image ahead of its use, so that a missing one fails here. */
	public void loadData(String name)
	{
		// Only the image load matters; the sprite is dropped at once.
		CCSprite.sprite(name + ".png");
	}
}
