/*
 * Shows the refresh drawable as a 24 dp Image, so it keeps its own colors rather than being
 * tinted, and takes its content description from the refresh string resource.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object TextButtonComposable {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_refresh),
            contentDescription = stringResource(id = R.string.refresh),
            modifier = Modifier.size(24.dp)
        )
    }
}
