package app.theme;

/**
 * Paddings of 18 and 28 as floats (and 8, 12, 24 for the smaller and larger steps); the private constructor leaves INSTANCE as the only instance.
 */
public final class LargePaddings {

    public static final LargePaddings INSTANCE = new LargePaddings();

    public static final float PaddingMedium = (float) 18;

    public static final float PaddingXLarge = (float) 28;

    public static final float PaddingXSmall = (float) 8;

    public static final float PaddingSmall = (float) 12;

    public static final float PaddingLarge = (float) 24;

    private LargePaddings() {
    }
}
