/*
 * Raises the child count in the quote state by one, up to a ceiling of five: 4 becomes 5, while 5
 * or more stays unchanged.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

internal class ChildPlusClickHandler(
    private val viewModel: TravelProductPageViewModel
) : () -> Unit {
    override fun invoke() {
        val count = viewModel.state.value.quoteData.children
        viewModel.state.update { state ->
            state.copy(
                quoteData = viewModel.state.value.quoteData.copy(
                    children = count.let { if (it >= 5) it else it + 1 }
                )
            )
        }
    }
}
