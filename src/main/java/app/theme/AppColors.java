package app.theme;

import graphics.Colors;

/**
 * Color values stored as longs and fixed at class load; fields and static blocks run in source
 * order.
 */
public final class AppColors {

	public static final long Color01 = Colors.fromLong(4293424930L);

	public static final long Color02 = Colors.fromLong(4294964462L);

	public static final long Color03 = Colors.fromLong(4294632659L);

	public static final long Color04 = Colors.fromLong(4294900212L);

	// Colors that are computed but not kept
	static {
		// The result is dropped; only the call itself runs during class load.
		Colors.fromLong(4294163344L);
	}

	public static final long Color05 = Colors.fromLong(4293424675L);

	public static final long Color06 = Colors.fromLong(4279775272L);

	static {
		Colors.fromLong(4279966491L);
	}

	public static final long Color07 = Colors.fromLong(4294967295L);

	static {
		Colors.fromLong(4294440951L);
	}

	public static final long Color08 = Colors.fromLong(4278190080L);

	public static final long Color09 = Colors.fromLong(4278442693L);

	public static final long Color10 = Colors.fromLong(4278430196L);

	public static final long Color11 = Colors.fromLong(4289923337L);

	public static final long Color12 = Colors.fromLong(4278420047L);

	static {
		Colors.fromLong(4294047990L);
	}

	public static final long Color13 = Colors.fromLong(4287336079L);

	public static final long Color14 = Colors.fromLong(4294193981L);

	public static final long Color15 = Colors.fromLong(4284704102L);

	public static final long Color16 = Colors.fromLong(4289967800L);

	public static final long Color17 = Colors.fromLong(4292599777L);

	public static final long Color18 = Colors.fromLong(4294507001L);

	public static final long Color19 = Colors.fromLong(2315255808L);

	/**
	 * Given as an int, so it goes through fromInt instead of fromLong.
	 */
	public static final long Color20 = Colors.fromInt(1543503872);

	public static final long Color21 = Colors.fromLong(3865141601L);

	/**
	 * Only Color17, Color01 and Color02 have getters; the other colors are read as fields.
	 */
	public static final long getColor17() {
		return Color17;
	}

	public static final long getColor01() {
		return Color01;
	}

	public static final long getColor02() {
		return Color02;
	}
}
