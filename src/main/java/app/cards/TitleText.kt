/*
 * Wraps a fixed string as a composable that draws it as small Color12 text on a tinted shape.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Color12

internal class TitleText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            modifier = Modifier
                .background(Color12.copy(alpha = 0.1f), MaterialTheme.shapes.small)
                .padding(4.dp),
            color = Color12,
            style = MaterialTheme.typography.body2.copy(fontSize = 12.sp),
        )
    }
}
