/*
 * Holds int extras by key for a scene's onCreate; putting a key again replaces its value.
 */
package com.obdeto.engine.entity.scene.tool;

import java.util.HashMap;

/** Values handed to a scene when it starts. */
public class SceneBundle {
	private final HashMap<String, Integer> mInts = new HashMap<String, Integer>();

	public void putIntExtra(final String pKey, final int pValue) {
		mInts.put(pKey, pValue);
	}

	public int getIntExtra(final String pKey, final int pDefaultValue) {
		final Integer value = mInts.get(pKey);
		// A missing key gives pDefaultValue, while a stored 0 comes back as 0.
		return value == null ? pDefaultValue : value;
	}
}
