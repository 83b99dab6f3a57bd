package com.obdeto.Eliminate.utils;

/**
 * 常量：the board, 8 rows (0 at the top) by 7 columns of 63 × 64 cells, placed for a 480 × 800
 * camera.
 */
public class Constant {
	/**
	 * gird_TOP is 760 − 8 × 64 = 248, so the board covers y 248 to 760 and x 19 to 19 + 7 × 63 =
	 * 460.
	 */
	public static final int ROWS = 8;
	public static final int COLS = 7;
	public static final int GRID_WIDTH = 63;
	public static final int GRID_HEIGHT = 64;
	/** Left edge of column 0. */
	public static final float gird_X = 19;
	/** The floor: bottom edge of row 7. */
	public static final float gird_Y = 760;
	/** Top edge of row 0. */
	public static final float gird_TOP = gird_Y - ROWS * GRID_HEIGHT;
}
