package ui.statusbar

import androidx.compose.ui.graphics.Color

/**
 * Sets the colour of the status bar, with dark icons when [lightStatusBars] is set; where the
 * system can't draw dark icons the colour goes through [transformColorForLightContent].
 */
interface SystemBarsColorController {
    fun applyStatusBarColor(
        color: Color,
        lightStatusBars: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )
}
