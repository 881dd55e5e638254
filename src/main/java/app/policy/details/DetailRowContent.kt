/*
 * Wraps an InfoMessage call, capturing the label, error flag and modifier at construction so that
 * invoke() emits it with them.
 */
package app.policy.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Detail row content
 */
class DetailRowContent(private val label: String, private val isError: Boolean, private val modifier: Modifier) {


    @Composable
    operator fun invoke() {
        InfoMessage(label = label, isError = isError, modifier = modifier)

    }
}
