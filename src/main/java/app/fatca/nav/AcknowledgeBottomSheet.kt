/*
 * Lays out an acknowledgement sheet as a column: the title, then caller-drawn content that scrolls
 * when it is long, then a row where Cancel calls onDismiss and Confirm calls onConfirm.
 */
package app.fatca.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrelin.codigo.R

/**
 * Sheet content that asks the user to acknowledge a declaration: the title, the scrollable
 * [content] (handed the modifier to lay itself out with), then Cancel and Confirm.
 */
@Composable
fun AcknowledgeBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    // The caller's modifier is kept and 16dp of padding is added inside it. spacedBy puts 16dp
    // between the title, the content and the buttons.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = title, style = MaterialTheme.typography.h6)
        // weight(1f, fill = false) lets the content take only the height it needs, up to what the
        // title and buttons leave free. verticalScroll scrolls the rest, so the buttons stay on
        // screen even for long text.
        content(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Equal weights split the row's width evenly between the two buttons.
            OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.cancel))
            }
            Button(onClick = onConfirm, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.confirm))
            }
        }
    }
}
