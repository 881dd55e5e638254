/*
 * Renders a white placeholder icon with an empty description at Icon's default size, and the
 * holder's first lambda calls it.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

object PlaceholderIconComposable {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.placeholder),
            contentDescription = "",
            tint = colorResource(id = R.color.white)
        )
    }
}
