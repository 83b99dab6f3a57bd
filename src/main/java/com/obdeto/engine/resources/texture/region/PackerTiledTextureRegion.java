/*
 * Keeps the region's description name beside a tiled texture region; Host prints that name to tell
 * which region a sprite shows.
 */
package com.obdeto.engine.resources.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A named region of an atlas description, cut into tiles. */
public class PackerTiledTextureRegion extends TiledTextureRegion {
	private final String mName;
	private boolean mBufferLoaded = true;

	public PackerTiledTextureRegion(final String pName, final BitmapTextureAtlas pTexture, final int pX,
			final int pY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		// The width and height are cut into columns by rows tiles, so a region 120 wide with 3
		// columns has tiles 40 wide.
		super(pTexture, pX, pY, pWidth, pHeight, pTileColumns, pTileRows);
		mName = pName;
	}

	public String getName() {
		return mName;
	}

	public void unloadFromActiveBufferObjectManager() {
		mBufferLoaded = false;
	}
}
