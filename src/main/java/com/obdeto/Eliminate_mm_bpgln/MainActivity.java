/*
 * Sets up a portrait game activity on the engine's single-screen base, with an 800 by 800 design
 * size. Resource loading builds a bold 48-point white font, loads two texture sets from assets and
 * loads the sounds. The logo scene starts in onLoadComplete. The font sits in a public static
 * field for other classes, and an SDK is initialized in onCreate.
 */
package com.obdeto.Eliminate_mm_bpgln;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import com.obdeto.Eliminate.Scene.LogoScene;
import com.obdeto.Eliminate.audio.SoundManager;
import com.obdeto.Eliminate.mm.MMSDK;
import com.obdeto.engine.activity.SingleScreenActivity;
import com.obdeto.engine.resources.texture.TextureResources;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class MainActivity extends SingleScreenActivity {

	/**
	 * Assigned only in onLoadResources, so it stays null until resources have loaded.
	 */
	public static Font mFont;
	private BitmapTextureAtlas mFontTexture;

	@Override
	public void onLoadComplete() {
		startScene(new LogoScene());
	}

	@Override
	protected EngineOptions.ScreenOrientation getScreenOrientation() {
		return EngineOptions.ScreenOrientation.PORTRAIT;
	}

	@Override
	protected void onInit() {

	}

	@Override
	protected float getDesiredHeight() {
		return 800;
	}

	@Override
	protected float getDesiredWidth() {
		return 800;
	}

	@Override
	public void onLoadResources() {
		mFontTexture = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT,
				Typeface.BOLD), 48, true, Color.WHITE);
		// The atlas holding the font's glyphs is loaded along with the font.
		mEngine.getTextureManager().loadTexture(mFontTexture);
		mEngine.getFontManager().loadFont(mFont);
		TextureResources.loadTexturesFromAssets(this, getTextureManager(),
				"gfx/logo.xml");
		TextureResources.loadTexturesFromAssets(this, getTextureManager(),
				"gfx/libao.xml");
		SoundManager.getSound().loadSound(mEngine, this);
	}

	@Override
	protected int getRatioMode() {
		return 2;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Killing the process after destruction discards static state such as mFont, so a relaunch
		// starts from scratch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		MMSDK.getInstance().initSDK(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
