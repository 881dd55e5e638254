package app.theme;

/**
 * Paddings of 12 and 24 as plain floats; the private constructor leaves INSTANCE as the only
 * instance.
 */
public final class PaddingValues {

    public static final PaddingValues INSTANCE = new PaddingValues();

    public static final float SmallPadding = (float) 12;

    public static final float LargePadding = (float) 24;

    private PaddingValues() {
    }
}
