/*
 * Reads one asset XML description and stacks its regions top to bottom in a new bitmap atlas as
 * wide as the widest region. It hands the atlas to the texture manager and records each region by
 * name in a static map that getRegion, and so every PackerSprite, reads. Both static collections
 * are shared by the whole process, and no shown code removes from them.
 */
package com.obdeto.engine.resources.texture;

import android.content.Context;
import android.util.Xml;

import com.obdeto.engine.resources.texture.region.PackerTiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Loads atlas descriptions from assets and keeps their regions by name. A description is
 * {@code <atlas><region name= image= width= height= columns= rows=/>...</atlas>}; the image lies
 * beside the description, the size is the whole region, columns and rows default to 1.
 */
public class TextureResources {
	/**
	 * A later description with a name already held replaces the older region.
	 */
	private static final HashMap<String, PackerTiledTextureRegion> sRegions = new HashMap<String, PackerTiledTextureRegion>();
	private static final HashSet<String> sLoadedPaths = new HashSet<String>();

	/** Loads one description once; loading it again keeps the first set. */
	public static void loadTexturesFromAssets(final Context pContext, final TextureManager pTextureManager,
			final String pXmlPath) {
		if (sLoadedPaths.contains(pXmlPath)) {
			return;
		}
		// Keeps the folder with its slash, so "ui/menu.xml" gives "ui/"; a path without a slash
		// gives an empty folder, so images are looked up at the assets root.
		final String folder = pXmlPath.substring(0, pXmlPath.lastIndexOf('/') + 1);
		final ArrayList<String[]> regions = new ArrayList<String[]>();
		// The atlas is as wide as the widest region and one pixel taller than the stacked heights,
		// so regions of 100x50 and 80x30 give an atlas of 100x81.
		int atlasWidth = 1;
		int atlasHeight = 1;
		try {
			final InputStream in = pContext.getAssets().open(pXmlPath);
			try {
				final XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event == XmlPullParser.START_TAG && parser.getName().equals("region")) {
						final String[] region = { parser.getAttributeValue(null, "name"),
								parser.getAttributeValue(null, "image"), parser.getAttributeValue(null, "width"),
								parser.getAttributeValue(null, "height"), parser.getAttributeValue(null, "columns"),
								parser.getAttributeValue(null, "rows") };
						regions.add(region);
						// A missing or non-numeric width or height fails here with
						// NumberFormatException, which neither catch below handles.
						atlasWidth = Math.max(atlasWidth, Integer.parseInt(region[2]));
						atlasHeight += Integer.parseInt(region[3]);
					}
				}
			} finally {
				in.close();
			}
			final BitmapTextureAtlas atlas = new BitmapTextureAtlas(atlasWidth, atlasHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			int y = 0;
			for (final String[] region : regions) {
				// Opens and closes the image only to check that it exists; a missing image ends as
				// IllegalStateException.
				pContext.getAssets().open(folder + region[1]).close();
				final int height = Integer.parseInt(region[3]);
				// Every region starts at x 0 and at the running y, so the second region in the
				// example above sits at y 50.
				sRegions.put(region[0], new PackerTiledTextureRegion(region[0], atlas, 0, y,
						Integer.parseInt(region[2]), height, count(region[4]), count(region[5])));
				y += height;
			}
			pTextureManager.loadTexture(atlas);
		} catch (final IOException e) {
			throw new IllegalStateException("cannot load atlas " + pXmlPath, e);
		} catch (final XmlPullParserException e) {
			throw new IllegalStateException("cannot read atlas " + pXmlPath, e);
		}
		// The path is recorded only after success, so a failed description can be tried again,
		// though any regions it put before failing stay in the map.
		sLoadedPaths.add(pXmlPath);
	}

	private static int count(final String pValue) {
		// An absent columns or rows attribute means one tile.
		return pValue == null ? 1 : Integer.parseInt(pValue);
	}

	/** Fails for a name that no loaded description holds. */
	public static PackerTiledTextureRegion getRegion(final String pName) {
		final PackerTiledTextureRegion region = sRegions.get(pName);
		if (region == null) {
			throw new IllegalArgumentException("no texture region named " + pName);
		}
		return region;
	}
}
