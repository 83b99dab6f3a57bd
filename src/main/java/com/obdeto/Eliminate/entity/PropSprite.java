package com.obdeto.Eliminate.entity;

import com.obdeto.engine.entity.sprite.PackerSprite;

/**
 * 道具精灵：a sprite that a bird collides with like with another bird.
 */
public class PropSprite extends PackerSprite {
	/**
	 * Adds nothing to PackerSprite; the type alone marks a prop.
	 */
	public PropSprite(final float pX, final float pY, final String pRegionName) {
		super(pX, pY, pRegionName);
	}
}
