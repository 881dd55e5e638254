/*
 * Draws the placeholder drawable tinted white, with an empty content description and no size
 * modifier, so Icon's default sizing applies.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

object IconSlotComposable {
    @Composable
    @Suppress("unused")
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.placeholder),
            contentDescription = "",
            tint = colorResource(id = R.color.white)
        )
    }
}
