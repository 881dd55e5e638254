/*
 * Holds two reusable label composables, stored as lambda values so callers can pass them as slots.
 * Each draws fixed text with identical styling and an 8 dp start inset added to the caller's
 * modifier.
 */
package travel.purchase

import M.f
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object RegionComposables {
    /**
     * The padding is chained onto the passed modifier, so the caller's own modifiers apply first.
     */
    val regionLabelLambda: @Composable (Modifier) -> Unit = {

        Text(
            text = "Region",
            modifier = it.padding(start = 8.dp),
            color = MaterialTheme.f,
            style = MaterialTheme.typography.c.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.g
            )
        )
    }

    val travellersLabelLambda: @Composable (Modifier) -> Unit = {

        Text(
            text = "Traveller(s)",
            modifier = it.padding(start = 8.dp),
            color = MaterialTheme.f,
            style = MaterialTheme.typography.c.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.g
            )
        )
    }
}
