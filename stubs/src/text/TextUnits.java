// Stand-in for Compose's Int.sp (androidx.compose.ui.unit.TextUnitKt.getSp) under a renamed package;
// returns the packed TextUnit value as Java sees it.
package text;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
