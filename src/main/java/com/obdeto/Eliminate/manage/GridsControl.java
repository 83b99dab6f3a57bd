package com.obdeto.Eliminate.manage;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.obdeto.Eliminate.Scene.LevelScene;
import com.obdeto.Eliminate.Scene.Layout.BirdLayout;
import com.obdeto.Eliminate.entity.BirdSprite;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.Eliminate.utils.BirdColor;
import com.obdeto.Eliminate.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * 格子管理：the cells of the board, the matches of three or more birds of a colour, and the birds
 * being taken off.
 */
public class GridsControl {
	/** Each bird taken off adds this to the score. */
	public static final int SCORE_PER_BIRD = 10;
	/** How long a bird shakes (BirdSprite.shock(2)) before it goes. */
	private static final float SHAKE_SECONDS = 1f;
	private static final long VIBRATE_MILLIS = 100;

	/**
	 * Indexed grids[row][col], with row 0 at the top.
	 */
	private final AGrid[][] grids = new AGrid[Constant.ROWS][Constant.COLS];
	/** The birds being taken off, each with the timer that ends its shaking. */
	private final HashMap<BirdSprite, TimerHandler> mMap = new HashMap<BirdSprite, TimerHandler>();
	private final LevelScene scene;
	private final BirdLayout birdLayout;

	public GridsControl(final LevelScene scene, final BirdLayout birdLayout) {
		this.scene = scene;
		this.birdLayout = birdLayout;
		for (int row = 0; row < Constant.ROWS; row++) {
			for (int col = 0; col < Constant.COLS; col++) {
				grids[row][col] = new AGrid(row, col);
			}
		}
	}

	public AGrid[][] getGrids() {
		return grids;
	}

	public AGrid getAGrids(final int row, final int col) {
		return grids[row][col];
	}

	/**
	 * Returns the live map itself.
	 */
	public HashMap<BirdSprite, TimerHandler> getmMap() {
		return mMap;
	}

	/** Puts the bird into an empty cell, or one that holds this same bird; says whether it did. */
	public boolean setGrids(final int row, final int col, final BirdSprite bird) {
		final AGrid grid = grids[row][col];
		// Refilling a cell with its own bird is allowed, so a bird can set its cell again.
		if (grid.isHaveBird() && grid.getBirdSprite() != bird) {
			return false;
		}
		grid.setBirdSprite(bird);
		return true;
	}

	/**
	 * A settled prop bird uses itself; any other settled bird that is joined through left, right,
	 * up and down neighbours to two or more settled birds of its colour has that group taken off.
	 */
	public void checkASameBird(final BirdSprite bird) {
		// Only a settled bird still in its own cell starts a check; any other call does nothing.
		if (bird.getBirdSate() != BirdSprite.STATE_SET
				|| grids[bird.getmRow()][bird.getmCol()].getBirdSprite() != bird) {
			return;
		}
		// Colours 7 to 10 are props.
		if (bird.getColor() >= BirdColor.BOMB) {
			bird.usePropBird();
			return;
		}
		final List<BirdSprite> group = new ArrayList<BirdSprite>();
		group.add(bird);
		// group grows while it is walked, giving a flood fill; the contains check in addSameBird
		// adds each bird once.
		for (int i = 0; i < group.size(); i++) {
			final int row = group.get(i).getmRow();
			final int col = group.get(i).getmCol();
			addSameBird(group, bird.getColor(), row, col - 1);
			addSameBird(group, bird.getColor(), row, col + 1);
			addSameBird(group, bird.getColor(), row - 1, col);
			addSameBird(group, bird.getColor(), row + 1, col);
		}
		// The three include the bird itself, so two joined birds of its colour are enough.
		if (group.size() >= 3) {
			Log.d("GridsControl", group.size() + " birds of colour " + bird.getColor() + " go");
			removeBird(group);
			// Vibrates only when Share's shake setting is on.
			if (Share.getIsShake(scene.getActivity())) {
				((Vibrator) scene.getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATE_MILLIS);
			}
		}
	}

	private void addSameBird(final List<BirdSprite> group, final int color, final int row, final int col) {
		if (row < 0 || row >= Constant.ROWS || col < 0 || col >= Constant.COLS) {
			return;
		}
		final BirdSprite other = grids[row][col].getBirdSprite();
		// Only settled birds join, so a shaking or moving bird of the colour breaks the chain.
		if (other != null && other.getColor() == color && other.getBirdSate() == BirdSprite.STATE_SET
				&& !group.contains(other)) {
			group.add(other);
		}
	}

	/**
	 * Starts taking the birds off: each shakes, then goes to STATE_REMOVE, from where its own update
	 * hands it to removeInfo. A bird with an effect type stands for its cell and takes the birds of
	 * its effect's cells instead: 1 bomb the 3 × 3 around it, 2 fire its row, 3 lightning its
	 * column, 4 cross its row and column.
	 */
	public void removeBird(final List<BirdSprite> list) {
		final List<BirdSprite> taken = new ArrayList<BirdSprite>();
		for (final BirdSprite bird : list) {
			final int type = bird.getEff_Type();
			// A plain bird goes itself; a bird listed twice is taken once.
			if (type == 0) {
				if (!taken.contains(bird)) {
					taken.add(bird);
				}
				continue;
			}
			final int row = bird.getmRow();
			final int col = bird.getmCol();
			// The whole board is scanned and isInEffect picks the cells. Birds already in mMap are
			// left alone. The effect bird's own cell is inside every effect, so it goes too.
			for (int r = 0; r < Constant.ROWS; r++) {
				for (int c = 0; c < Constant.COLS; c++) {
					final BirdSprite other = grids[r][c].getBirdSprite();
					if (other != null && isInEffect(type, row, col, r, c) && !taken.contains(other)
							&& !mMap.containsKey(other)) {
						other.effect(type);
						taken.add(other);
					}
				}
			}
		}
		for (final BirdSprite bird : taken) {
			// A bird already shaking keeps its first timer, so it is counted once.
			if (mMap.containsKey(bird)) {
				continue;
			}
			// Fires once: after SHAKE_SECONDS the bird's state becomes STATE_REMOVE.
			final TimerHandler shaking = new TimerHandler(SHAKE_SECONDS, false, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					bird.setBirdSate(BirdSprite.STATE_REMOVE);
				}
			});
			// removeInfo scores only birds found in mMap.
			mMap.put(bird, shaking);
			bird.setBirdSate(BirdSprite.STATE_READY_REMOVE);
			bird.shock(2);
			bird.registerUpdateHandler(shaking);
		}
	}

	private static boolean isInEffect(final int type, final int row, final int col, final int r, final int c) {
		switch (type) {
		case 1:
			return Math.abs(r - row) <= 1 && Math.abs(c - col) <= 1;
		case 2:
			return r == row;
		case 3:
			return c == col;
		// Type 4 and any other value act as a cross.
		default:
			return r == row || c == col;
		}
	}

	/** Takes the bird off for good: its cell, the layout and the map; one being taken off scores. */
	public void removeInfo(final BirdSprite bird) {
		// Every cell is searched, not only the one at the bird's row and column.
		for (final AGrid[] row : grids) {
			for (final AGrid grid : row) {
				grid.removeBird(bird);
			}
		}
		birdLayout.detachChild(bird);
		// A bird never entered in mMap goes without adding score.
		if (mMap.remove(bird) != null) {
			scene.addScore(SCORE_PER_BIRD);
		}
	}
}
