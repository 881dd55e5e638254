/*
 * Reads the rounded corner at fixed position 0 from window insets; the result may be null when
 * none is reported.
 */
package app.compat.api;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsApi {
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}
