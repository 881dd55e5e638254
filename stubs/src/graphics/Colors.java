// Stand-in for Compose's Color(Long) / Color(Int) factory (androidx.compose.ui.graphics.ColorKt)
// under a renamed package: turns an ARGB value into Compose's packed sRGB Color value.
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long fromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long fromInt(int argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
