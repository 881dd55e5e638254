package app.theme;

import text.TextUnits;

/**
 * Sizes are turned into sp through TextUnits at class load; only the 16 and 22 results are kept.
 */
public final class FontSizes {

    public static final FontSizes INSTANCE = new FontSizes();

    public static final long FontSizeSmall;

    public static final long FontSizeLarge;

    // The other sizes are computed but not kept
    static {
        TextUnits.sp(10);
        TextUnits.sp(14);
        FontSizeSmall = TextUnits.sp(16);
        FontSizeLarge = TextUnits.sp(22);
        TextUnits.sp(24);
        TextUnits.sp(32);
    }

    private FontSizes() {
    }
}
