/* Stand-in for AndEngine (GLES1): keeps the music made for it; there is no audio output. */
package org.anddev.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager {
	final ArrayList<Music> mMusics = new ArrayList<Music>();
}
