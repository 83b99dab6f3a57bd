/*
 * Drives an engine from a main-thread loop about 60 times a second and keeps a stack of scenes
 * attached to one root scene. Touches are scaled from view pixels to camera units and, like
 * key-ups, go only to the top scene. startScene and finishScene maintain the stack, pausing the
 * old top or resuming the new one. onPause and onResume stop and restart the frame loop and pass
 * the call on to the top scene.
 */
package com.obdeto.engine.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * An activity that shows one stack of scenes on one engine. The scenes are children of the
 * engine's root scene, the top one last; only the top one gets keys and touches.
 */
public abstract class SingleScreenActivity extends Activity {
	/**
	 * Integer division gives 16 ms between frames.
	 */
	private static final long FRAME_MILLIS = 1000 / 60;

	protected Engine mEngine;
	private final Scene mRootScene = new Scene();
	private final ArrayList<SingleScreenScene> mScenes = new ArrayList<SingleScreenScene>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private float mCameraWidth;
	private float mCameraHeight;
	private long mLastFrameTime;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			// The engine advances by the seconds elapsed since the last frame, and each frame
			// posts the next one.
			mEngine.onUpdate((now - mLastFrameTime) / 1000f);
			mLastFrameTime = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	protected abstract void onInit();

	protected abstract EngineOptions.ScreenOrientation getScreenOrientation();

	protected abstract float getDesiredWidth();

	protected abstract float getDesiredHeight();

	/** 2 keeps the desired height and takes the width from the screen's aspect ratio. */
	protected abstract int getRatioMode();

	public abstract void onLoadResources();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		onInit();
		setRequestedOrientation(getScreenOrientation() == EngineOptions.ScreenOrientation.PORTRAIT
				? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		mCameraWidth = getDesiredWidth();
		mCameraHeight = getDesiredHeight();
		if (getRatioMode() == 2) {
			final DisplayMetrics metrics = getResources().getDisplayMetrics();
			// With mode 2, a desired height of 800 on a 720 × 1280 screen gives a camera width of
			// 800 × 720 / 1280 = 450.
			mCameraWidth = mCameraHeight * metrics.widthPixels / metrics.heightPixels;
		}
		mEngine = new Engine();
		mEngine.setScene(mRootScene);
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pEvent) {
				final SingleScreenScene top = getTopScene();
				if (top != null && getWidth() > 0 && getHeight() > 0) {
					// Scaling maps view pixels to camera units. On a 720-wide view with a 450-wide
					// camera, x 360 becomes 225. A view with no size yet passes no touches on.
					top.onTouch(pEvent.getActionMasked(), pEvent.getX() * mCameraWidth / getWidth(),
							pEvent.getY() * mCameraHeight / getHeight());
				}
				return true;
			}
		});
		onLoadResources();
		// Resources are loaded before onLoadComplete runs, and both happen while the activity is
		// created.
		onLoadComplete();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resetting the frame time keeps the first frame after a pause from counting the whole
		// pause as elapsed time.
		mLastFrameTime = SystemClock.uptimeMillis();
		mHandler.postDelayed(mFrame, FRAME_MILLIS);
		final SingleScreenScene top = getTopScene();
		if (top != null) {
			top.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mFrame);
		final SingleScreenScene top = getTopScene();
		if (top != null) {
			top.onPause();
		}
	}

	/** Key-ups go to the top scene; BACK never reaches the activity's own handling. */
	@Override
	public boolean onKeyUp(final int pKeyCode, final KeyEvent pEvent) {
		final SingleScreenScene top = getTopScene();
		if (top != null && top.onKeyUp(pKeyCode, pEvent)) {
			return true;
		}
		return pKeyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(pKeyCode, pEvent);
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public float getCameraWidth() {
		return mCameraWidth;
	}

	public float getCameraHeight() {
		return mCameraHeight;
	}

	private SingleScreenScene getTopScene() {
		return mScenes.isEmpty() ? null : mScenes.get(mScenes.size() - 1);
	}

	public void startScene(final SingleScreenScene pScene) {
		startScene(pScene, null);
	}

	/** The scene goes on top; the one under it is paused first. */
	public void startScene(final SingleScreenScene pScene, final SceneBundle pBundle) {
		final SingleScreenScene top = getTopScene();
		if (top != null) {
			top.onPause();
		}
		// The activity is set and the scene attached before onCreate, so a scene can reach its
		// activity while it builds itself.
		pScene.setActivity(this);
		mScenes.add(pScene);
		mRootScene.attachChild(pScene);
		pScene.onCreate(pBundle);
	}

	/** Takes the scene out wherever it stands; a new top scene is resumed. */
	public void finishScene(final SingleScreenScene pScene) {
		// This is checked before removal, since the top changes once the scene is gone. A scene
		// removed from below the top resumes nothing, and one not in the stack is ignored.
		final boolean wasTop = pScene == getTopScene();
		if (!mScenes.remove(pScene)) {
			return;
		}
		mRootScene.detachChild(pScene);
		pScene.onDestroy();
		final SingleScreenScene top = getTopScene();
		if (wasTop && top != null) {
			top.onResume();
		}
	}
}
