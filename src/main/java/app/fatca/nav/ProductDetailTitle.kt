/*
 * Renders a product detail title in bold 18sp onSurface text built from the theme's button style.
 */
package app.fatca.nav

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun ProductDetailTitle(title: String) {
    // copy keeps the button style's other attributes unchanged.
    Text(
        text = title,
        style = MaterialTheme.typography.button.copy(
            color = MaterialTheme.colors.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
