package com.obdeto.engine.entity.sprite;

import com.obdeto.engine.resources.texture.TextureResources;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * An animated sprite whose region is looked up by name among the loaded atlases, with helpers that
 * place it by its centre or its edges.
 */
public class PackerSprite extends AnimatedSprite {

	/**
	 * Throws IllegalArgumentException before the sprite exists if no loaded description holds the
	 * name.
	 */
	public PackerSprite(final float pX, final float pY, final String pRegionName) {
		super(pX, pY, TextureResources.getRegion(pRegionName));
	}

	public float getTopY() {
		return getY();
	}

	public float getRightX() {
		return getX() + getWidth();
	}

	public float getBottomY() {
		return getY() + getHeight();
	}

	public float getCentreX() {
		return getX() + getWidth() / 2;
	}

	public float getCentreY() {
		return getY() + getHeight() / 2;
	}

	/**
	 * Uses the current size, so a 40-wide sprite centred at x 120 gets x 100. A later size change
	 * does not keep it centred.
	 */
	public void setCentrePosition(final float pCentreX, final float pCentreY) {
		setPosition(pCentreX - getWidth() / 2, pCentreY - getHeight() / 2);
	}

	public void setCentrePositionX(final float pCentreX) {
		setPosition(pCentreX - getWidth() / 2, getY());
	}

	public void setTopPositionY(final float pTopY) {
		setPosition(getX(), pTopY);
	}

	/**
	 * Uses the current height, so height 64 and bottom 728 give y 664.
	 */
	public void setBottomPositionY(final float pBottomY) {
		setPosition(getX(), pBottomY - getHeight());
	}

	public void setRightPositionX(final float pRightX) {
		setPosition(pRightX - getWidth(), getY());
	}
}
