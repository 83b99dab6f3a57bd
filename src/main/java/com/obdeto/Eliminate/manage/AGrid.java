package com.obdeto.Eliminate.manage;

import com.obdeto.Eliminate.entity.BirdSprite;
import com.obdeto.Eliminate.utils.Constant;

/**
 * 格子：one cell of the board, with the bird that stands in it.
 */
public class AGrid {
	private final float x;
	private final float y;
	private BirdSprite birdSprite;

	public AGrid(final int row, final int col) {
		// The top-left corner of the cell: row 2, col 3 gives x 19 + 189 = 208 and y 248 + 128 =
		// 376.
		x = Constant.gird_X + col * Constant.GRID_WIDTH;
		y = Constant.gird_TOP + row * Constant.GRID_HEIGHT;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public BirdSprite getBirdSprite() {
		return birdSprite;
	}

	/**
	 * Package-private: other code fills a cell through GridsControl.setGrids.
	 */
	void setBirdSprite(final BirdSprite bird) {
		birdSprite = bird;
	}

	public boolean isHaveBird() {
		return birdSprite != null;
	}

	/** Empties the cell if it holds this bird. */
	public void removeBird(final BirdSprite bird) {
		// A different bird in the cell is left in place.
		if (birdSprite == bird) {
			birdSprite = null;
		}
	}
}
