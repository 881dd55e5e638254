/*
 * Holds two int arrays of attribute ids; the private constructor prevents instances.
 */
package attrs;

public final class AttrIds {
    public static final int[] CARD_ATTRS = {2130969239, 2130969728};
    public static final int[] IMAGE_ATTRS = {16842931, 2130969260, 2130969261, 2130969262, 2130969307, 2130969319, 2130969320};

    private AttrIds() {
    }
}
