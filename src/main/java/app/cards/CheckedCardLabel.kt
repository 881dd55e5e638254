/*
 * Lays out a centred check icon above bold white text, used as the content of the animated label.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.R

@Composable
fun CheckedCardLabel(
    text: String,
) {
    // 16dp of padding on every side; the icon and text are centred horizontally within the column.
    Column(Modifier.padding(16.dp, 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The literal "ic_checked" is what accessibility services read for this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_checked),
            contentDescription = "ic_checked",
        )

        // Fixed 16dp gap between the icon and the text.
        Spacer(Modifier.height(16.dp))

        // The positional arguments set, in order, colour, font size and weight on a copy of body1.
        Text(
            text = text, style = MaterialTheme.typography.body1.copy(
                Color.White, 14.sp, FontWeight.Bold
            )
        )
    }
}
