package com.obdeto.engine.entity.view;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

/**
 * A box of children, placed in its own coordinates. A touch goes to its visible children, the
 * last attached first, until one uses it.
 */
public class ViewGroupEntity extends Entity implements ITouchEntity {
	/**
	 * The size is used only for the edges and centre. Touches are not limited to this box.
	 */
	protected float mWidth;
	protected float mHeight;

	public ViewGroupEntity(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getRightX() {
		return getX() + mWidth;
	}

	public float getBottomY() {
		return getY() + mHeight;
	}

	public float getCentreX() {
		return getX() + mWidth / 2;
	}

	public float getCentreY() {
		return getY() + mHeight / 2;
	}

	@Override
	public boolean onTouch(final int pAction, final float pX, final float pY) {
		// Only the position is taken off, and scale and rotation are not applied. A group at (20,
		// 100) passes a touch at (50, 130) to its children as (30, 30).
		final float localX = pX - getX();
		final float localY = pY - getY();
		// Later children are drawn on top, so they are asked first.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			final IEntity child = getChild(i);
			if (child instanceof ITouchEntity && child.isVisible()
					&& ((ITouchEntity) child).onTouch(pAction, localX, localY)) {
				return true;
			}
		}
		return false;
	}
}
