/*
 * Stand-in for AndEngine (GLES1): no registry serves it. Nothing is drawn; it keeps the managers the
 * game reaches and updates the scene that the activity hands it by the seconds that have passed.
 */
package org.anddev.andengine.engine;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private Scene mScene;

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	/**
	 * Takes seconds, unlike AndEngine's Engine.onUpdate, which takes elapsed nanoseconds.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}
}
