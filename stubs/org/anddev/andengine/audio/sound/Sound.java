/* Stand-in for AndEngine (GLES1): a sound that counts its plays; there is no audio output. */
package org.anddev.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	Sound() {
	}

	public void play() {
		mPlayCount++;
	}
}
