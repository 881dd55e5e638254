/*
 * Supplies the pre-existing medical conditions title as a composable lambda that renders two
 * full-width lines in subtitle1 at 18 sp with the theme's onSurface color.
 */
package travel.repurchase.coverage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

object PreExistingCoverage {
    val contentLambda: @Composable (Modifier) -> Unit = { modifier ->
        PreExistingCoverageContent(modifier)
    }
}

@Composable
private fun PreExistingCoverageContent(modifier: Modifier) {
    Text(
        text = "Pre-existing Medical\n" +
            "Conditions coverage",
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.typography.subtitle1.copy(
            color = MaterialTheme.colors.onSurface,
            fontSize = 18.sp
        )
    )
}
