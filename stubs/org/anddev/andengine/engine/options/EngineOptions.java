/* Stand-in for AndEngine (GLES1): only the screen orientation that the activities name. */
package org.anddev.andengine.engine.options;

public class EngineOptions {
	public enum ScreenOrientation {
		LANDSCAPE, PORTRAIT
	}
}
