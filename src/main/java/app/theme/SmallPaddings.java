/*
 * Holds two float padding values, 6 and 12, on a single INSTANCE.
 */
package app.theme;

public final class SmallPaddings {

    public static final SmallPaddings INSTANCE = new SmallPaddings();

    public static final float PaddingTiny = (float) 6;

    public static final float PaddingSmallest = (float) 12;

    private SmallPaddings() {
    }
}
