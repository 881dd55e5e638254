/*
 * Sets the status bar icon appearance and color of a window through WindowInsetsControllerCompat;
 * without a window, neither is changed.
 */
package ui.statusbar

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

internal class StatusBarColorApplier(
    view: View,
    window: Window?,
) : SystemBarsColorController {

    private val window: Window? = window
    /**
     * Null whenever window is null, so the appearance flag is then never set.
     */
    private val insetsController: WindowInsetsControllerCompat? =
        window?.let { WindowInsetsControllerCompat(it, view) }

    override fun applyStatusBarColor(
        color: Color,
        lightStatusBars: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        insetsController?.isAppearanceLightStatusBars = lightStatusBars

        window?.let { window ->
            val shouldUseTransformedColor = lightStatusBars &&
                insetsController?.isAppearanceLightStatusBars != true

            // If light icons were requested but the controller does not report them afterwards,
            // including when there is no controller, the color passes through
            // transformColorForLightContent.
            val baseColor = if (shouldUseTransformedColor) {
                transformColorForLightContent(color)
            } else {
                color
            }

            window.statusBarColor = baseColor.toArgb()
        }
    }
}
