/*
 * Renders a given painter as a white-tinted icon and uses the label as its content description.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource

/**
 * Painter and label are fixed private values, so each instance draws the same icon on every call.
 */
class IconLabelComposable(
    private val icon: Painter,
    private val label: String
) {

    @Composable
    @Suppress("unused")
    operator fun invoke() {
        Icon(
            painter = icon,
            contentDescription = label,
            tint = colorResource(id = R.color.white)
        )
    }

}
