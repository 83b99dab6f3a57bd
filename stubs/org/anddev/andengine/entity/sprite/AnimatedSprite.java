/*
 * Stand-in for AndEngine (GLES1): a tiled sprite whose tile index and animation advance with the
 * update time. Nothing is drawn.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Shape {
	protected final TiledTextureRegion mTextureRegion;
	/**
	 * The tile index lives in the sprite, so sprites built on one region each keep their own,
	 * whereas AndEngine GLES1 keeps it in the shared TiledTextureRegion.
	 */
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long mFrameDuration;
	private float mFrameMillisElapsed;
	/** Loops still to run after the current one; -1 runs for ever. */
	private int mLoopsLeft;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion.getTileWidth(), pTextureRegion.getTileHeight());
		mTextureRegion = pTextureRegion;
	}

	public TiledTextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		mCurrentTileIndex = pTileIndex;
	}

	public void animate(final long pFrameDuration) {
		animate(pFrameDuration, true);
	}

	public void animate(final long pFrameDuration, final boolean pLoop) {
		animate(pFrameDuration, pLoop ? -1 : 0, null);
	}

	/** A loop count of 0 runs through the tiles once, then calls the listener. */
	public void animate(final long pFrameDuration, final int pLoopCount, final IAnimationListener pListener) {
		mFrameDuration = pFrameDuration;
		mLoopsLeft = pLoopCount;
		mAnimationListener = pListener;
		mFrameMillisElapsed = 0;
		mCurrentTileIndex = 0;
		mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mAnimationRunning) {
			mFrameMillisElapsed += pSecondsElapsed * 1000;
			while (mAnimationRunning && mFrameMillisElapsed >= mFrameDuration) {
				mFrameMillisElapsed -= mFrameDuration;
				if (mCurrentTileIndex + 1 < mTextureRegion.getTileCount()) {
					mCurrentTileIndex++;
				} else if (mLoopsLeft != 0) {
					if (mLoopsLeft > 0) {
						mLoopsLeft--;
					}
					mCurrentTileIndex = 0;
				} else {
					mAnimationRunning = false;
					if (mAnimationListener != null) {
						mAnimationListener.onAnimationEnd(this);
					}
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}
