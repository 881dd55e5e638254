/*
 * Draws a picker field in Compose: a bold label, then an outlined row that the user taps, then an
 * error line when there is one. The field keeps no state of its own. The caller passes in value,
 * isError and errorMessage, and these alone decide what each recomposition draws. Taps only go
 * back to the caller through onClick, which is expected to open a picker and later pass in a new
 * value.
 */
package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography

/**
 * A labelled field that is picked, not typed: it shows [value] (or the [placeholder] while there is none) and
 * calls [onClick] when tapped; [errorMessage] shows under it while [isError].
 */
@Composable
fun ValueSelectorField(
    @StringRes label: Int,
    @StringRes placeholder: Int,
    value: String?,
    isError: Boolean,
    errorMessage: String?,
    showArrow: Boolean = true,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(label),
            style = AppTypography.styles.regular.copy(fontSize = 16.sp, fontWeight = FontWeight.W700)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // While isError is set, the border takes the same colour as the error text below, so the
        // outline and the message match. clickable comes before padding, so the whole padded row
        // takes the tap, not just the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, if (isError) Color(0xFFB30909) else Color(0xFFB3B6B8), RoundedCornerShape(4.dp))
                .clickable(onClick = onClick)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank value such as "  " counts as missing and shows the placeholder in the hint
            // colour. weight(1f) gives the text the width the arrow leaves, which keeps the arrow
            // at the right edge.
            Text(
                text = if (value.isNullOrBlank()) stringResource(placeholder) else value,
                color = if (value.isNullOrBlank()) Color(0xFF8B8E8F) else Color(0xFF183028),
                modifier = Modifier.weight(1f)
            )
            if (showArrow) {
                // With a null contentDescription, accessibility services skip the arrow as
                // decoration.
                Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
        // Both checks are needed. With isError and a null or blank message, only the coloured
        // border shows. With a message but no isError, nothing shows.
        if (isError && !errorMessage.isNullOrBlank()) {
            Text(text = errorMessage, color = Color(0xFFB30909), fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
        }
    }
}
