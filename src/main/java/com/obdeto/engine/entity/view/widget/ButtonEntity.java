/*
 * Turns touches in its parent's coordinates into clicks. A down inside the sprite arms it, an up
 * inside after that calls the listener, and a cancel only disarms it.
 */
package com.obdeto.engine.entity.view.widget;

import android.view.MotionEvent;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ITouchEntity;

/**
 * A sprite that is clicked by a touch that goes down and up inside it. Its tile index is left to
 * its caller.
 */
public class ButtonEntity extends PackerSprite implements ITouchEntity {
	private OnClickListener mOnClickListener;
	private boolean mPressed;

	public ButtonEntity(final float pX, final float pY, final String pRegionName) {
		super(pX, pY, pRegionName);
	}

	public void setOnClickListener(final OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	public boolean isPressed() {
		return mPressed;
	}

	@Override
	public boolean onTouch(final int pAction, final float pX, final float pY) {
		// Points on the edges count as inside.
		final boolean inside = pX >= getX() && pX <= getRightX() && pY >= getY() && pY <= getBottomY();
		switch (pAction) {
		case MotionEvent.ACTION_DOWN:
			// A down outside disarms the button and passes the touch on to its siblings.
			mPressed = inside;
			return inside;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			final boolean wasPressed = mPressed;
			mPressed = false;
			// The listener gets coordinates local to the button: for a button at (280, 406), a tap
			// at (330, 436) gives (50, 30).
			if (wasPressed && inside && pAction == MotionEvent.ACTION_UP && mOnClickListener != null) {
				mOnClickListener.onClick(this, pX - getX(), pY - getY());
			}
			// An up or cancel is used only when the button was armed, even if the finger has left
			// it.
			return wasPressed;
		default:
			// Moves are kept while the button is armed, so the gesture stays with it.
			return mPressed;
		}
	}

	public interface OnClickListener {
		void onClick(ButtonEntity pButtonEntity, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
