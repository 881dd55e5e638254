/*
 * Draws the two header bars that dialogs put at their top, both 56 dp tall with a bold h6 title.
 * DialogHeader puts a back arrow before a title string; DialogHeaderRes puts a title resource
 * before a close button and adds a divider. Neither keeps state, and each tap goes straight to the
 * callback passed in.
 */
package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A dialog's header on [background]: a back arrow and the [title]. */
@Composable
fun DialogHeader(title: String, background: Color, onBack: () -> Unit) {
    // The background modifier comes after height, so the colour fills the whole 56 dp strip across
    // the width, behind both the arrow and the title.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(text = title, style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold))
    }
}

/** A dialog's header: the [titleRes] title, a close button, and a divider of [dividerColor] under them. */
@Composable
fun DialogHeaderRes(@StringRes titleRes: Int, dividerColor: Color, onClose: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(start = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take all the width the close button leaves, which pushes
            // that button to the far end of the row.
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            )
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // The divider sits in the column under the row, so it spans the full width and is not
        // indented by the row's 20 dp start padding.
        Divider(color = dividerColor)
    }
}
