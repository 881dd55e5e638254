/*
 * Wraps a fixed string as a composable that passes it to sectionHeader.
 */
package app.cards

import androidx.compose.runtime.Composable

internal class LabelText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        sectionHeader(name = text)
    }
}
