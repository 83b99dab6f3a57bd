package com.obdeto.engine.entity.scene;

import android.view.KeyEvent;

/** A scene drawn over the scene below it. BACK closes it. */
public class DialogScene extends SingleScreenScene {
	/**
	 * Only BACK on key up closes the dialog and counts as used. Other keys fall through to the
	 * plain scene, which uses none.
	 */
	@Override
	public boolean onKeyUp(final int pKeyCode, final KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyUp(pKeyCode, pEvent);
	}
}
