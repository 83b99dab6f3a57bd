/*
 * Boots the game through Host, lets one second of game time pass, and compares the scene classes
 * that Host.scenes() then lists against an expected order; the second case stores 8 through
 * Share.setLiBao first.
 */
package com.obdeto.Eliminate_mm_bpgln;

import static org.junit.Assert.assertEquals;

import com.obdeto.Eliminate.Scene.LiBaoDialogScene;
import com.obdeto.Eliminate.Scene.MenuScene;
import com.obdeto.Eliminate.tool.Share;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Maps each scene to its runtime class in Host.scenes() order, so the assertions compare kinds
	 * of scene rather than instances.
	 */
	private static List<Class<?>> stack(final Host host) {
		final Class<?>[] classes = new Class<?>[host.scenes().size()];
		for (int i = 0; i < classes.length; i++) {
			classes[i] = host.scenes().get(i).getClass();
		}
		return Arrays.asList(classes);
	}

	@Test
	public void startLeavesTheMenuUnderTheGiftPacks() {
		final Host host = new Host();
		host.waitSeconds(1);
		assertEquals(Arrays.asList(LiBaoDialogScene.class, MenuScene.class), stack(host));
	}

	@Test
	public void startWithAllGiftPacksBoughtShowsTheMenuAlone() {
		// Written before the Host is built, so the value is already stored when the game starts.
		Share.setLiBao(RuntimeEnvironment.getApplication(), 8);
		final Host host = new Host();
		host.waitSeconds(1);
		assertEquals(Arrays.<Class<?>>asList(MenuScene.class), stack(host));
	}
}
