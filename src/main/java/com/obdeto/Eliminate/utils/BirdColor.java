package com.obdeto.Eliminate.utils;

import com.obdeto.Eliminate.res.regions.Regions;

/**
 * 小鸟颜色：colours 0 to 6 are the seven birds, 7 to 10 the prop birds. A prop bird's effect type
 * is its colour less 6 (1 bomb, 2 fire, 3 lightning, 4 cross).
 */
public class BirdColor {
	public static final int BLACK = 0;
	public static final int BLUE = 1;
	public static final int GREEN = 2;
	public static final int PINK = 3;
	public static final int PURPLE = 4;
	public static final int RED = 5;
	public static final int YELLOW = 6;
	public static final int BOMB = 7;
	public static final int FIRE = 8;
	public static final int LIGHTNING = 9;
	public static final int CROSS = 10;

	/**
	 * Indexed by colour, so the order must match the constants 0 to 10.
	 */
	private static final String[] BIRD_REGIONS = { Regions.BIRD_BLACK, Regions.BIRD_BLUE, Regions.BIRD_GREEN,
			Regions.BIRD_PINK, Regions.BIRD_PURPLE, Regions.BIRD_RED, Regions.BIRD_YELLOW, Regions.BOMB,
			Regions.FIRE, Regions.LIGHT, Regions.CROSS };
	/**
	 * Only 7 entries, so colours 7 and up get null below.
	 */
	private static final String[] FEATHER_REGIONS = { Regions.YM_BLACK, Regions.YM_BLUE, Regions.YM_GREEN,
			Regions.YM_PINK, Regions.YM_VIOLET, Regions.YM_RED, Regions.YM_YELLOW };
	private static final String[] EFFECT_REGIONS = { Regions.EFF_ZD_STAR, Regions.FIRE_A, Regions.EFF_SD,
			Regions.EFF_SZ_S };

	public static String getTextureRegion_String(final int color) {
		return BIRD_REGIONS[color];
	}

	/** Prop birds have no feather: null. */
	public static String getFeatherRegion(final int color) {
		return color < FEATHER_REGIONS.length ? FEATHER_REGIONS[color] : null;
	}

	public static String getEffRegion(final int effType) {
		// Effect type 1 uses index 0; type 0 or above 4 throws.
		return EFFECT_REGIONS[effType - 1];
	}
}
