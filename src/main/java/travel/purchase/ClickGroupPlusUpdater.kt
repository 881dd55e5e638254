/*
 * Raises the quote's group count by one on each call, and stops at seven.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

internal class ClickGroupPlusUpdater(private val viewModel: TravelProductPageViewModel) : () -> Unit {
    override fun invoke() {
        val MAX_GROUP_SIZE = 7
        val currentGroup = viewModel.state.value.quoteData.group
        // For example, a group of 3 becomes 4, while a group of 7 stays 7.
        val newGroup = if (currentGroup < MAX_GROUP_SIZE) currentGroup + 1 else currentGroup
        viewModel.state.update {
            it.copy(
                quoteData = viewModel.state.value.quoteData.copy(
                    group = newGroup,
                ),
            )
        }
    }
}
