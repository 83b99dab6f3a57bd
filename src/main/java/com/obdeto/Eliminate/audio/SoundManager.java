/*
 * Keeps one shared instance that loads the named music and sound assets into two maps, then plays
 * them by file name. loadSound must run before any play call, because it stores the context used
 * to read the sound setting and fills the maps.
 */
package com.obdeto.Eliminate.audio;

import android.content.Context;

import com.obdeto.Eliminate.tool.Share;

import java.io.IOException;
import java.util.HashMap;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;

/**
 * 声音管理：the game's music and sounds from assets/sfx/. Nothing plays while Share's sound setting
 * is off.
 */
public class SoundManager {
	private static final String[] MUSICS = { "menu_bg.mp3" };
	private static final String[] SOUNDS = { "button.ogg", "button_bo.ogg", "button_click.ogg", "powerbird.wav" };
	private static SoundManager sSoundManager;

	private Context mContext;
	final HashMap<String, Music> mMusics = new HashMap<String, Music>();
	private final HashMap<String, Sound> mSounds = new HashMap<String, Sound>();

	public static SoundManager getSound() {
		if (sSoundManager == null) {
			sSoundManager = new SoundManager();
		}
		return sSoundManager;
	}

	public void loadSound(final Engine pEngine, final Context pContext) {
		mContext = pContext;
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		// Any asset that fails to load aborts the rest, and the failure surfaces as an unchecked
		// exception.
		try {
			for (final String name : MUSICS) {
				mMusics.put(name, MusicFactory.createMusicFromAsset(pEngine.getMusicManager(), pContext, name));
			}
			for (final String name : SOUNDS) {
				mSounds.put(name, SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, name));
			}
		} catch (final IOException e) {
			throw new IllegalStateException("cannot load a sound", e);
		}
	}

	public void playerSound(final String pName) {
		// The sound setting is read on every call, so a change in the settings takes effect on the
		// next sound.
		if (Share.getIsSound(mContext)) {
			mSounds.get(pName).play();
		}
	}

	/** 1 starts the music looping, 0 pauses it. */
	public void playerSoundLooping(final String pName, final int pPlay) {
		final Music music = mMusics.get(pName);
		// Pausing happens whatever the sound setting is. Any value other than 0 starts the music,
		// and only while sound is on.
		if (pPlay == 0) {
			if (music.isPlaying()) {
				music.pause();
			}
		} else if (Share.getIsSound(mContext)) {
			music.setLooping(true);
			music.play();
		}
	}
}
