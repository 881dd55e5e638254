/*
 * Draws the year entry at a list index: LabelItem marks it when it equals the state's
 * selectedYear, a click reports the label to onYearChoose, and a divider follows.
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
 * Renders one selectable year item followed by a divider.
 */
class SecondaryItemRenderer(
    private val labels: List<String>,
    private val selectedState: State<MonthSelectorState.UiState>,
    private val state: MonthSelectorState
) {
    @Composable
    operator fun invoke(content: LazyItemScope, index: Int) {
        val label = labels[index]
        // SelectedMatcher reads selectedState.value on every call, so the single remembered
        // instance still sees the latest year.
        LabelItem(
            name = label,
            isSelected = remember(selectedState) { SelectedMatcher(selectedState) },
            modifier = Modifier.clickable(onClick = ItemClickAction(state, label))
        )
        Divider()
    }
}
