/*
 * Plays the board through Host. Each test opens a level round, switches off the random drop timer,
 * drops chosen colours into columns and lets frames run for set times. It then checks which cells
 * of the two bottom rows are taken, and also the score text, stored settings and best scores. Rows
 * count from 0 at the top to 7 at the bottom, and columns from 0 to 6.
 */
package com.obdeto.Eliminate.Scene.Layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.obdeto.Eliminate.Scene.LevelScene;
import com.obdeto.Eliminate.Scene.MenuScene;
import com.obdeto.Eliminate.entity.BirdSprite;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.Eliminate.utils.BirdColor;
import com.obdeto.Eliminate_mm_bpgln.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The board, started from the menu's start button. The random drops are stopped, and chosen birds
 * are dropped with the drop method while frames run.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {
	/**
	 * Replaced in propBirdsClearTheirCells, so each prop gets a fresh game.
	 */
	private Host host = new Host();

	private BirdLayout startRound() {
		host.waitSeconds(1);
		// The first tap closes the gift dialog shown at start; the second is the menu's start
		// button.
		host.tap(240, 700);
		host.tap(240, 500);
		assertTrue(host.top() instanceof LevelScene);
		final BirdLayout layout = (BirdLayout) host.top().getChild(0);
		// Without this line, random birds would also fall and change the rows being checked.
		layout.unregisterUpdateHandler(layout.mDropTimer);
		return layout;
	}

	/** Rows 6 and 7, 'x' for a taken cell. */
	private static String lowRows(final BirdLayout layout) {
		final StringBuilder rows = new StringBuilder();
		for (int row = 6; row <= 7; row++) {
			for (int col = 0; col < 7; col++) {
				rows.append(layout.control.getAGrids(row, col).isHaveBird() ? 'x' : '.');
			}
			// The bar splits row 6 from row 7, so ".......|x......" means only column 0 of row 7
			// is taken.
			rows.append(row == 6 ? "|" : "");
		}
		return rows.toString();
	}

	private static float x(final int col) {
		// Gives the centre of a column in camera units: column 3 is 19 + 189 + 31 = 239.
		return 19 + col * 63 + 31;
	}

	private static float y(final int row) {
		// Gives the centre of a row: row 7 is 248 + 448 + 32 = 728.
		return 248 + row * 64 + 32;
	}

	@Test
	public void threeOfAColourGoAndTheBirdOverThemFalls() {
		Share.setIsShake(host.activity, true);
		final BirdLayout layout = startRound();
		layout.dropBird(0, BirdColor.BLACK);
		layout.dropBird(1, BirdColor.BLACK);
		layout.dropBird(2, BirdColor.BLACK);
		// Lets the three blacks land in row 7 before the blue lands on column 0 above them.
		host.waitSeconds(0.6f);
		final BirdSprite blue = layout.dropBird(0, BirdColor.BLUE);
		host.waitSeconds(2.5f);
		// The three blacks are gone, and the blue has fallen from row 6 to row 7.
		assertEquals(".......|x......", lowRows(layout));
		assertSame(blue, layout.control.getAGrids(7, 0).getBirdSprite());
		assertTrue(host.screen().contains("text \"score: 30\""));
		final Vibrator vibrator = (Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE);
		// With shaking switched on, the match vibrates for 100 ms.
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		host.back();
		assertTrue(host.top() instanceof MenuScene);
		// BACK ends the round and stores its 30 points as the best score for level 1.
		assertEquals(30, Share.getMaxScore(host.activity, 1));
	}

	@Test
	public void aDragMovesABirdOnlyIntoAnEmptyCellBesideIt() {
		final BirdLayout layout = startRound();
		final BirdSprite black = layout.dropBird(3, BirdColor.BLACK);
		final BirdSprite blue = layout.dropBird(4, BirdColor.BLUE);
		host.waitSeconds(0.8f);
		// The blue is dragged onto the taken column 3 and stays put; the black then moves into the
		// empty column 2.
		host.drag(x(4), y(7), x(3), y(7));
		host.drag(x(3), y(7), x(2), y(7));
		host.waitSeconds(0.5f);
		assertSame(black, layout.control.getAGrids(7, 2).getBirdSprite());
		assertSame(blue, layout.control.getAGrids(7, 4).getBirdSprite());
		assertEquals(".......|..x.x..", lowRows(layout));
	}

	@Test
	public void propBirdsClearTheirCells() {
		final int[] props = { BirdColor.BOMB, BirdColor.FIRE, BirdColor.LIGHTNING, BirdColor.CROSS };
		final String[] left = { "x......|xx...xx", ".......|xxxxxxx", "x......|xxx.xxx", ".......|xxx.xxx" };
		for (int i = 0; i < props.length; i++) {
			if (i > 0) {
				host = new Host();
			}
			final BirdLayout layout = startRound();
			// The bottom colours alternate, so no three match before the prop lands.
			final int[] bottom = { 0, 1, 0, 2, 1, 0, 1 };
			for (int col = 0; col < 7; col++) {
				layout.dropBird(col, bottom[col]);
			}
			host.waitSeconds(0.6f);
			layout.dropBird(0, BirdColor.PINK);
			host.waitSeconds(0.6f);
			// The prop lands in row 6 of column 3; the pink in row 6 of column 0 shows whether
			// that row is cleared.
			layout.dropBird(3, props[i]);
			host.waitSeconds(2.5f);
			assertEquals("prop " + props[i], left[i], lowRows(layout));
		}
	}

	@Test
	public void matchRulesAndTheEndOfTheRound() {
		Share.setMaxScore(host.activity, 1, 100);
		final BirdLayout layout = startRound();
		layout.dropBird(0, BirdColor.BLACK);
		layout.dropBird(2, BirdColor.BLACK);
		host.waitSeconds(0.6f);
		layout.dropBird(0, BirdColor.BLACK);
		host.waitSeconds(1.5f);
		// Two blacks in row 7 with a gap between them, and one over column 0, make no match.
		assertEquals("x......|x.x....", lowRows(layout));
		final BirdSprite corner = layout.control.getAGrids(7, 0).getBirdSprite();
		// setGrids returns false for putting the column-2 black into the taken corner, and true
		// for putting the corner's own bird back.
		assertFalse(layout.control.setGrids(7, 0, layout.control.getAGrids(7, 2).getBirdSprite()));
		assertTrue(layout.control.setGrids(7, 0, corner));

		layout.dropBird(1, BirdColor.BLACK);
		host.waitSeconds(2);
		// The fourth black joins column 0's two blacks and row 7's blacks, and all four go for 40
		// points.
		assertEquals(".......|.......", lowRows(layout));
		assertTrue(host.screen().contains("text \"score: 40\""));

		final BirdSprite blocker = layout.dropBird(6, BirdColor.BLUE);
		blocker.setBirdSate(BirdSprite.STATE_READY);
		for (int col = 0; col < 7; col++) {
			layout.control.setGrids(0, col, blocker);
		}
		// With row 0 full, the next timed drop ends the round and returns to the menu; the best
		// score stays at 100 because 40 is lower.
		layout.registerUpdateHandler(layout.mDropTimer);
		host.waitSeconds(1.1f);
		assertTrue(host.top() instanceof MenuScene);
		assertEquals(100, Share.getMaxScore(host.activity, 1));
	}
}
