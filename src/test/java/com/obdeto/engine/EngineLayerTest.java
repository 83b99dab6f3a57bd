/*
 * Exercises the engine layer inside a running game. Two cases build a Host, let one second pass,
 * and then start their own scenes on host.activity. One checks which gestures click a
 * ButtonEntity. The other checks how finishing scenes in the stack changes the top and resumes the
 * scene below. The region case only builds a Host before reading TextureResources, with no time
 * passing.
 */
package com.obdeto.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obdeto.Eliminate_mm_bpgln.Host;
import com.obdeto.engine.entity.scene.DialogScene;
import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.engine.resources.texture.TextureResources;
import com.obdeto.engine.resources.texture.region.PackerTiledTextureRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineLayerTest {

	/** A scene that counts the times it is resumed. */
	static class CountingScene extends SingleScreenScene {
		int resumed;

		@Override
		public void onResume() {
			resumed++;
		}
	}

	@Test
	public void onlyATouchDownAndUpInsideAButtonOnTheTopSceneClicksIt() {
		final Host host = new Host();
		host.waitSeconds(1);
		final SingleScreenScene scene = new SingleScreenScene();
		host.activity.startScene(scene);
		// A one-element array lets the lambda, which may capture only effectively final locals,
		// still count clicks.
		final int[] clicks = { 0 };
		final ButtonEntity button = new ButtonEntity(100, 100, "start");
		button.setOnClickListener((pButton, pX, pY) -> clicks[0]++);
		scene.attachChild(button);

		// (150, 120) lies 50 and 20 units past the button's corner at (100, 100), so down and up
		// both land inside and the count reaches 1.
		host.tap(150, 120);
		assertEquals(1, clicks[0]);
		// Neither of the next two gestures may click: the tap falls 250 units right of the corner,
		// and the drag presses inside but lifts there.
		host.tap(350, 120);
		host.drag(150, 120, 350, 120);
		assertEquals(1, clicks[0]);
		// With another scene on top, the same inside tap must not reach the button, which still
		// sits on the scene below.
		host.activity.startScene(new DialogScene());
		host.tap(150, 120);
		assertEquals(1, clicks[0]);
	}

	@Test
	public void finishingKeepsTheTopAndResumesTheSceneUnderAFinishedTop() {
		final Host host = new Host();
		host.waitSeconds(1);
		final CountingScene bottom = new CountingScene();
		final CountingScene middle = new CountingScene();
		final SingleScreenScene top = new SingleScreenScene();
		host.activity.startScene(bottom);
		host.activity.startScene(middle);
		host.activity.startScene(top);

		// Finishing a scene that is not on top leaves the top as it is and resumes nothing, so
		// bottom's count stays 0.
		middle.finish();
		assertSame(top, host.top());
		assertEquals(0, bottom.resumed);
		// With middle already gone, finishing top exposes bottom, which is resumed exactly once.
		top.finish();
		assertSame(bottom, host.top());
		assertEquals(1, bottom.resumed);
	}

	@Test
	public void regionsHaveTheSizeOfTheirDescription() {
		new Host();
		final PackerTiledTextureRegion packs = TextureResources.getRegion("libbao");
		assertEquals(8, packs.getTileCount());
		assertEquals(90, packs.getTileWidth());
		assertEquals(55, packs.getTileHeight());
		// An unknown name must raise IllegalArgumentException naming it; reaching the
		// AssertionError means nothing was thrown.
		try {
			TextureResources.getRegion("no_such_region");
			throw new AssertionError("an unknown region was found");
		} catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage().contains("no_such_region"));
		}
	}
}
