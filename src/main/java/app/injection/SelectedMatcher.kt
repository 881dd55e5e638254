package app.injection

import androidx.compose.runtime.State

/**
 * Checks whether a label is the currently selected year.
 */
class SelectedMatcher(
    private val selectedState: State<MonthSelectorState.UiState>
) : (String) -> Boolean {
    /**
     * Reads the state on each call, so a remembered matcher still sees new selections.
     */
    override fun invoke(label: String): Boolean =
        label == selectedState.value.selectedYear
}
