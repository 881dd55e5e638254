/*
 * Draws the biometric drawable as a fixed 36 dp icon tinted navy blue, with a fixed content
 * description.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object BiometricIconComposable {
    /**
     * The operator invoke lets callers write BiometricIconComposable() like a composable function
     * call.
     */
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_biometric),
            contentDescription = "bio-metric",
            modifier = Modifier.size(36.dp),
            tint = colorResource(id = R.color.navy_blue)
        )
    }
}
