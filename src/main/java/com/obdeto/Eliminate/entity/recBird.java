package com.obdeto.Eliminate.entity;

import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * 小鸟检测矩形：a bird's collision box, the size of a cell. It is not drawn.
 */
public class recBird extends Rectangle {
	public recBird(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
		// Only hidden; it still stands where it is placed for collision checks.
		setVisible(false);
	}
}
