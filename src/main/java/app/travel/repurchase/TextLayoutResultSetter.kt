/*
 * Saves each new text layout into the given state, where TextUnderlineDrawer can read it when
 * handed that same state.
 */
package app.travel.repurchase

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Stores the latest text layout result.
 */
private class TextLayoutResultSetter(private val textLayoutState: androidx.compose.runtime.MutableState<TextLayoutResult?>) : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) { textLayoutState.value = it }
}
