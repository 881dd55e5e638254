/*
 * Static wrappers over three Android window-inset calls: building an insets animation, letting the
 * window draw behind the system bars, and clearing the light status bar flag.
 */
package app.initial;

import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class WindowInsetsHelper {

    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void disableDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void clearLightStatusBar(WindowInsetsController windowInsetsController) {
        // A value of 0 with APPEARANCE_LIGHT_STATUS_BARS as the mask clears only that flag and
        // leaves other appearance bits unchanged.
        windowInsetsController.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
