/*
 * Decrements the adult traveller count in the page state when invoked, and never takes it below
 * one.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

class ClickAdultMinusRef(
    private val viewModel: TravelProductPageViewModel,
) : () -> Unit {
    override operator fun invoke() {
        val adultCount = viewModel.state.value.quoteData.adult
        // Example: a count of 2 becomes 1, while 1 stays 1.
        viewModel.state.update { state ->
            state.copy(
                quoteData = viewModel.state.value.quoteData.copy(
                    adult = if (adultCount > 1) adultCount - 1 else adultCount,
                ),
            )
        }
    }
}
