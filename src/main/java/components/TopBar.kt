/*
 * Wraps the Material TopAppBar, putting a plain text title in its title slot and a back arrow in
 * its navigation slot.
 */
package components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Screen top bar: a back arrow that calls [onBack], then the [title].
 */
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The arrow has no content description, so screen readers give it no spoken label.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
