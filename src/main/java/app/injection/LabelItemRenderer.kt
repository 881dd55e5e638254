/*
 * Draws the month entry at a list index by handing its label, a selection check and a click action
 * to LabelItem, then drawing a divider beneath it.
 */
package app.injection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Renders one selectable month item followed by a divider.
 */
class LabelItemRenderer(
    private val labels: List<String>,
    private val selectedState: State<MonthSelectorState.UiState>,
    private val state: MonthSelectorState
) {
    @Composable
    operator fun invoke(content: LazyItemScope, index: Int) {
        val label = labels[index]
        // The check is remembered per State object, so recomposition reuses it while the same
        // State instance is passed in.
        LabelItem(
            name = label,
            isSelected = remember(selectedState) { IsSelectedItem(selectedState) },
            modifier = Modifier.clickable(onClick = MonthClickAction(state, label))
        )
        Divider()
    }
}
