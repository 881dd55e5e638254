/*
 * Text layout callback that stores each new layout result in the shared MutableState, replacing
 * the previous one.
 */
package travel.repurchase.coverage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class TextLayoutUpdater(private val textLayout: MutableState<TextLayoutResult?>) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        textLayout.value = it
    }
}
