package app.compat.api;

import android.view.WindowInsetsController;

public final class NavigationBarsApi {
    public static void setLightNavigationBarsAppearance(WindowInsetsController windowInsetsController) {
        // Sets the light navigation bars bit and leaves all other appearance bits.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
