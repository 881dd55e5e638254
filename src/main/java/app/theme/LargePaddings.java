package app.theme;

/**
 * Paddings of 18 and 28 as floats; the private constructor leaves INSTANCE as the only instance.
 */
public final class LargePaddings {

    public static final LargePaddings INSTANCE = new LargePaddings();

    public static final float PaddingMedium = (float) 18;

    public static final float PaddingXLarge = (float) 28;

    private LargePaddings() {
    }
}
