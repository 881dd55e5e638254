/*
 * Tests whether an item equals the selected month, reading the current state value on every call.
 */
package app.injection

import androidx.compose.runtime.State

internal class IsSelectedItem(
    private val state: State<MonthSelectorState.UiState>
) : (String) -> Boolean {
    override fun invoke(item: String): Boolean {
        return item == state.value.selectedMonth
    }
}
