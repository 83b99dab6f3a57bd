/* Stand-in for AndEngine (GLES1): a shape's vertex buffer as bookkeeping; there is no GPU. */
package org.anddev.andengine.opengl.vertex;

public class VertexBuffer {
	private boolean mLoaded = true;

	public boolean isManaged() {
		// Fixed true here; AndEngine returns the managed flag given at construction.
		return true;
	}

	public void unloadFromActiveBufferObjectManager() {
		mLoaded = false;
	}
}
