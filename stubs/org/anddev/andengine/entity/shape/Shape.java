/*
 * Stand-in for AndEngine (GLES1): an entity with a size, bounding-box collisions and the vertex
 * buffer and blend function as bookkeeping. Nothing is drawn.
 */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.vertex.VertexBuffer;

public abstract class Shape extends Entity {
	protected final float mBaseWidth;
	protected final float mBaseHeight;
	private float mWidth;
	private float mHeight;
	private int mSourceBlendFunction;
	private int mDestinationBlendFunction;
	private final VertexBuffer mVertexBuffer = new VertexBuffer();

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mBaseWidth = mWidth = pWidth;
		mBaseHeight = mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setWidth(final float pWidth) {
		mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		mHeight = pHeight;
	}

	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
		mSourceBlendFunction = pSourceBlendFunction;
		mDestinationBlendFunction = pDestinationBlendFunction;
	}

	/** True when the two boxes overlap; boxes that only touch at an edge do not collide. */
	public boolean collidesWith(final Shape pOther) {
		// Local boxes only, unlike AndEngine, which compares them in scene coordinates with scale
		// and rotation.
		return mX < pOther.mX + pOther.mWidth && pOther.mX < mX + mWidth
				&& mY < pOther.mY + pOther.mHeight && pOther.mY < mY + mHeight;
	}

	public VertexBuffer getVertexBuffer() {
		return mVertexBuffer;
	}

	public void unloadBuffers() {
		mVertexBuffer.unloadFromActiveBufferObjectManager();
	}
}
