package com.obdeto.Eliminate.entity;

import com.obdeto.engine.entity.view.widget.ButtonEntity;

/**
 * 缩放按钮：a button that grows a little while a touch holds it.
 */
public class ScaleButton extends ButtonEntity {
	private static final float PRESSED_SCALE = 1.1f;

	public ScaleButton(final float pX, final float pY, final String pRegionName) {
		super(pX, pY, pRegionName);
	}

	@Override
	public boolean onTouch(final int pAction, final float pX, final float pY) {
		final boolean used = super.onTouch(pAction, pX, pY);
		// Set after the base class updates its pressed state, so a release returns the scale to 1.
		setScale(isPressed() ? PRESSED_SCALE : 1);
		return used;
	}
}
