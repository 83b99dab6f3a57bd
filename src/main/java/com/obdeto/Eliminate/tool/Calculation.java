package com.obdeto.Eliminate.tool;

import com.obdeto.Eliminate.utils.Constant;

/**
 * 计算：turns an x or y into a column or row, kept on the board, and back into that column's x or
 * that row's y.
 */
public class Calculation {

	public static int calCol(final float x) {
		// Clamped, so points off the board map to the edge column: x 0 gives col 0 and x 500 gives
		// (500 − 19) / 63 = 7, kept at 6. floor puts x just left of 19 at −1 before the clamp.
		return keep((int) Math.floor((x - Constant.gird_X) / Constant.GRID_WIDTH), Constant.COLS);
	}

	public static int calRow(final float y) {
		return keep((int) Math.floor((y - Constant.gird_TOP) / Constant.GRID_HEIGHT), Constant.ROWS);
	}

	/**
	 * Snaps x to the left edge of its column.
	 */
	public static float calColumnX(final float x) {
		return Constant.gird_X + calCol(x) * Constant.GRID_WIDTH;
	}

	public static float calRowY(final float y) {
		return Constant.gird_TOP + calRow(y) * Constant.GRID_HEIGHT;
	}

	private static int keep(final int index, final int count) {
		return Math.max(0, Math.min(count - 1, index));
	}
}
