/*
 * Draws the back icon from a drawable resource in the caller's tint; it does not handle clicks
 * itself.
 */
package app.fatca.nav

import com.belrelin.codigo.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
internal fun BackIconButton(tint: Color) {
    Icon(
        painter = painterResource(id = R.drawable.ic_remove_btn),
        contentDescription = "back",
        tint = tint
    )
}
