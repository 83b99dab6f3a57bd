/* Stand-in for AndEngine (GLES1): texture filtering options as bookkeeping. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
