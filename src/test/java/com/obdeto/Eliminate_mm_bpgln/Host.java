/*
 * Builds and starts MainActivity under Robolectric when constructed, then lets tests act on it as
 * a user would. Taps, drags and BACK become dispatched events, and time passes only when
 * waitSeconds idles the main looper, so frames and timers run in test time. The stack and screen
 * readers walk the engine's root scene, whose children are the stacked scenes.
 */
package com.obdeto.Eliminate_mm_bpgln;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.engine.resources.texture.region.PackerTiledTextureRegion;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The device's part for the launcher and the tests: starts MainActivity under Robolectric, turns
 * points in camera units into touches, sends keys, advances the main looper's clock and tells what
 * the scenes show.
 */
public final class Host {
	/**
	 * setup() runs create, start and resume, so the activity is on screen as soon as the Host
	 * exists.
	 */
	public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	public final MainActivity activity = controller.get();
	/**
	 * Holds the last toast that screen() reported, so each toast appears in only one description.
	 */
	private Object shownToast;

	public void waitSeconds(final float seconds) {
		// Runs the posted work due within that time; 0.1 s becomes 100 ms, and fractions of a
		// millisecond are dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void tap(final float x, final float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// Each gesture ends with 0.1 s idle, so its effects run before the next check.
		waitSeconds(0.1f);
	}

	public void drag(final float x1, final float y1, final float x2, final float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Ten moves 20 ms apart walk the line; from x 100 to 200, the third move is at 130.
		for (int i = 1; i <= 10; i++) {
			waitSeconds(0.02f);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitSeconds(0.1f);
	}

	public void back() {
		// Sends down then up, because scenes act on key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitSeconds(0.1f);
	}

	private void touch(final int action, final float x, final float y) {
		// The content view's first child receives the touches; its size and window offset turn
		// camera units into pixels.
		final View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		final int[] at = new int[2];
		view.getLocationInWindow(at);
		final long now = SystemClock.uptimeMillis();
		// If the view is twice the camera's size, camera point (240, 500) becomes 480 and 1000
		// pixels past the view's corner.
		final MotionEvent event = MotionEvent.obtain(now, now, action,
				at[0] + x * view.getWidth() / activity.getCameraWidth(),
				at[1] + y * view.getHeight() / activity.getCameraHeight(), 0);
		activity.dispatchTouchEvent(event);
		// Returns the event to the pool once it has been dispatched.
		event.recycle();
	}

	/** The scene stack, top first. */
	public List<SingleScreenScene> scenes() {
		final IEntity root = activity.getEngine().getScene();
		final List<SingleScreenScene> scenes = new ArrayList<SingleScreenScene>();
		// The root's last child is the top scene, so counting down gives top first; a child that
		// is not a SingleScreenScene fails the cast.
		for (int i = root.getChildCount() - 1; i >= 0; i--) {
			scenes.add((SingleScreenScene) root.getChild(i));
		}
		return scenes;
	}

	public SingleScreenScene top() {
		// Fails with an index error when no scene is attached.
		return scenes().get(0);
	}

	/** The scene stack, top first, with the sprites, buttons and texts of each. */
	public String screen() {
		final StringBuilder out = new StringBuilder();
		for (final SingleScreenScene scene : scenes()) {
			out.append(scene.getClass().getSimpleName()).append('\n');
			describeChildren(scene, 0, 0, "  ", out);
		}
		// A toast is reported only when a newer one is shown than last time.
		if (ShadowToast.getLatestToast() != shownToast) {
			shownToast = ShadowToast.getLatestToast();
			out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		return out.toString();
	}

	private static void describeChildren(final IEntity parent, final float x, final float y, final String indent,
			final StringBuilder out) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			final IEntity child = parent.getChild(i);
			// Positions are summed up through the parents, so they are in camera units, and are
			// rounded to whole units.
			final String at = String.format(" at (%.0f, %.0f)", x + child.getX(), y + child.getY());
			// An invisible child is skipped together with its whole subtree.
			if (!child.isVisible()) {
				continue;
			}
			if (child instanceof PackerSprite) {
				final PackerSprite sprite = (PackerSprite) child;
				out.append(indent).append(child instanceof ButtonEntity ? "button " : "sprite ")
						.append(((PackerTiledTextureRegion) sprite.getTextureRegion()).getName()).append(" tile ")
						.append(sprite.getCurrentTileIndex()).append(at)
						.append(String.format(" size %.0fx%.0f", sprite.getWidth(), sprite.getHeight())).append('\n');
			} else if (child instanceof ChangeableText) {
				out.append(indent).append("text \"").append(((ChangeableText) child).getText()).append('"').append(at)
						.append('\n');
			} else if (child.getChildCount() > 0) {
				out.append(indent).append(child.getClass().getSimpleName()).append(at).append('\n');
			}
			// Each level of children is indented two spaces deeper.
			describeChildren(child, x + child.getX(), y + child.getY(), indent + "  ", out);
		}
	}
}
