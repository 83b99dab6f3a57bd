/* Stand-in for AndEngine (GLES1): runs its modifiers one after another. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifierListener mListener;
	private final IEntityModifier[] mModifiers;
	private int mCurrent;
	private boolean mStarted;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		this(null, pModifiers);
	}

	public SequenceEntityModifier(final IEntityModifierListener pListener, final IEntityModifier... pModifiers) {
		mListener = pListener;
		// Takes an empty list and counts it as finished; AndEngine throws
		// IllegalArgumentException.
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (isFinished()) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = 0;
		while (mCurrent < mModifiers.length) {
			used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pItem);
			if (!mModifiers[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		if (isFinished() && mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mCurrent == mModifiers.length;
	}

	@Override
	public void reset() {
		mCurrent = 0;
		mStarted = false;
		for (final IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
