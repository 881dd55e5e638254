/*
 * Lowers the group count in the quote state by one, down to a floor of three: 4 becomes 3, while 3
 * or less stays unchanged.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

internal class GroupMinusClickHandler(
    private val viewModel: TravelProductPageViewModel
) : () -> Unit {
    override fun invoke() {
        val count = viewModel.state.value.quoteData.group
        viewModel.state.update { state ->
            state.copy(
                quoteData = viewModel.state.value.quoteData.copy(
                    group = count.let { if (it <= 3) it else it - 1 }
                )
            )
        }
    }
}
