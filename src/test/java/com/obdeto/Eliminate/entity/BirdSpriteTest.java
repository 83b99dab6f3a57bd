package com.obdeto.Eliminate.entity;

import static org.junit.Assert.assertTrue;

import com.obdeto.Eliminate.Scene.Layout.BirdLayout;
import com.obdeto.Eliminate.utils.BirdColor;
import com.obdeto.Eliminate_mm_bpgln.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The move check of a bird in the top row of an edge column, with a bird beside it. */
@RunWith(RobolectricTestRunner.class)
public class BirdSpriteTest {

	@Test
	public void aBirdInATopCornerCanMove() {
		final Host host = new Host();
		host.waitSeconds(1);
		host.tap(240, 700);
		host.tap(240, 500);
		final BirdLayout layout = (BirdLayout) host.top().getChild(0);
		for (final int col : new int[] { 0, 6 }) {
			final int besideCol = col == 0 ? 1 : 5;
			// No time passes before the check, so nothing moves. The pair from column 0 stays on
			// the board while column 6 is tried.
			final BirdSprite bird = layout.dropBird(col, BirdColor.BLACK);
			// The neighbour is put directly into the top-row cell beside the edge bird.
			bird.control.setGrids(0, besideCol, layout.dropBird(besideCol, BirdColor.BLUE));
			assertTrue("column " + col, bird.isCanMove());
		}
	}
}
