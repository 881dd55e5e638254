package app.compat.api;

import android.view.WindowInsetsController;

public final class NavigationBarsApi {
    public static void setLightNavigationBarsAppearance(WindowInsetsController windowInsetsController) {
        // Sets the bits of mask 8 and leaves all other appearance bits.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
