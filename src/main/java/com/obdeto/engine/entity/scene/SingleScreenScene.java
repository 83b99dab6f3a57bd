/*
 * Keeps one scene of the activity's stack: setActivity gives it its activity and a camera-sized
 * box, subclasses fill the empty lifecycle and key hooks, and scene starts, its own finish and
 * atlas loading all go through that activity.
 */
package com.obdeto.engine.entity.scene;

import android.view.KeyEvent;

import com.obdeto.engine.activity.SingleScreenActivity;
import com.obdeto.engine.entity.scene.tool.SceneBundle;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.engine.resources.texture.TextureResources;

/**
 * A scene of the activity's stack. It fills the camera, from (0, 0) to (getRightX(),
 * getBottomY()).
 */
public class SingleScreenScene extends ViewGroupEntity {
	private SingleScreenActivity mActivity;

	public SingleScreenScene() {
		super(0, 0, 0, 0);
	}

	/**
	 * Must run before startScene, finish or loadResourcesFormAssets, which all call through
	 * mActivity; until it runs the box is 0 by 0.
	 */
	public void setActivity(final SingleScreenActivity pActivity) {
		mActivity = pActivity;
		mWidth = pActivity.getCameraWidth();
		mHeight = pActivity.getCameraHeight();
	}

	public SingleScreenActivity getActivity() {
		return mActivity;
	}

	public void onCreate(final SceneBundle pBundle) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	/** Returns whether the key was used; a plain scene uses none. */
	public boolean onKeyUp(final int pKeyCode, final KeyEvent pEvent) {
		return false;
	}

	/**
	 * The background is attached after any earlier children, so it draws over them; attach it
	 * first to keep it behind.
	 */
	public void setBackground(final PackerSprite pBackground) {
		attachChild(pBackground);
	}

	public void startScene(final SingleScreenScene pScene) {
		mActivity.startScene(pScene);
	}

	public void startScene(final SingleScreenScene pScene, final SceneBundle pBundle) {
		mActivity.startScene(pScene, pBundle);
	}

	public void finish() {
		mActivity.finishScene(this);
	}

	/**
	 * Each path goes to TextureResources, which skips paths already loaded, so a repeated path
	 * does no second load.
	 */
	public void loadResourcesFormAssets(final String[] pXmlPaths) {
		for (final String path : pXmlPaths) {
			TextureResources.loadTexturesFromAssets(mActivity, mActivity.getTextureManager(), path);
		}
	}
}
