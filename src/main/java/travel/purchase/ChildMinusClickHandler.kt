/*
 * Lowers the child count in the quote state by one, down to a floor of one: 3 becomes 2, while 1
 * or less stays unchanged.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

internal class ChildMinusClickHandler(
    private val viewModel: TravelProductPageViewModel
) : () -> Unit {
    override fun invoke() {
        val count = viewModel.state.value.quoteData.children
        viewModel.state.update { state ->
            state.copy(
                quoteData = viewModel.state.value.quoteData.copy(
                    children = count.let { if (it <= 1) it else it - 1 }
                )
            )
        }
    }
}
