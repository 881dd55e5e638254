/*
 * Increments the adult traveller count in the page state when invoked, with a ceiling of two.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

internal class ClickAdultPlusRef(
    val viewModel: TravelProductPageViewModel,
) : () -> Unit {
    override operator fun invoke() {
        // Example: 1 becomes 2, while 2 or more is left unchanged.
        val adultCount = viewModel.state.value.quoteData.adult
        viewModel.state.update { state ->
            state.copy(
                quoteData = viewModel.state.value.quoteData.copy(
                    adult = if (adultCount >= 2) adultCount else adultCount + 1,
                ),
            )
        }
    }
}
