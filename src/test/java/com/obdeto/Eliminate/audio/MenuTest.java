/*
 * Checks the menu after the start gift dialog is closed. Its buttons open settings, the mall and a
 * level; the menu music plays only while the menu is on top and sound is on; settings persist
 * through Share; and BACK asks before the game exits.
 */
package com.obdeto.Eliminate.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdeto.Eliminate.Scene.DialogToastScene;
import com.obdeto.Eliminate.Scene.LevelScene;
import com.obdeto.Eliminate.Scene.MallScene;
import com.obdeto.Eliminate.Scene.MenuScene;
import com.obdeto.Eliminate.Scene.SetingScene;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.Eliminate_mm_bpgln.Host;
import com.obdeto.engine.entity.view.widget.ButtonEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MenuScene and its screens, after the gift dialog's back button. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Host host;

	@Before
	public void startAtTheMenu() {
		host = new Host();
		host.waitSeconds(1);
		host.tap(240, 700);
	}

	private boolean musicPlaying() {
		// Reads the menu track from the shared sound manager directly.
		return SoundManager.getSound().mMusics.get("menu_bg.mp3").isPlaying();
	}

	private int soundToggleTile() {
		// The settings scene's third child is its sound toggle, where tile 0 means on and tile 1
		// off.
		return ((ButtonEntity) host.top().getChild(2)).getCurrentTileIndex();
	}

	@Test
	public void menuButtonsOpenTheirScenesAndTheMusicFollowsTheTop() {
		assertTrue(host.top() instanceof MenuScene);
		assertTrue(musicPlaying());
		host.tap(240, 680);
		assertTrue(host.top() instanceof SetingScene);
		assertFalse(musicPlaying());
		host.back();
		assertTrue(musicPlaying());
		host.tap(240, 590);
		assertTrue(host.top() instanceof MallScene);
		host.back();
		host.tap(240, 500);
		assertTrue(host.top() instanceof LevelScene);
		// Starting a level leaves only the level scene on the stack.
		assertEquals(1, host.scenes().size());
	}

	@Test
	public void settingsAreStoredAndShownAgain() {
		host.tap(240, 680);
		assertEquals(0, soundToggleTile());
		host.tap(340, 310);
		assertFalse(Share.getIsSound(host.activity));
		assertEquals(1, soundToggleTile());
		host.tap(340, 410);
		assertTrue(Share.getIsShake(host.activity));
		host.back();
		assertTrue(host.top() instanceof MenuScene);
		// Sound is off, so the menu music stays stopped.
		assertFalse(musicPlaying());
		host.tap(240, 680);
		assertEquals(1, soundToggleTile());
		host.tap(340, 310);
		assertTrue(musicPlaying());
	}

	@Test
	public void backAsksBeforeTheGameExits() {
		host.back();
		assertTrue(host.top() instanceof DialogToastScene);
		// The tap at (330, 465) dismisses the question; the one at (150, 465) confirms it and
		// finishes the activity.
		host.tap(330, 465);
		assertTrue(host.top() instanceof MenuScene);
		assertFalse(host.activity.isFinishing());
		host.back();
		host.tap(150, 465);
		assertTrue(host.activity.isFinishing());
	}
}
