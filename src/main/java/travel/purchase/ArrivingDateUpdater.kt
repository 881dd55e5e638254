package travel.purchase

import kotlinx.coroutines.flow.update

/** Stores the picked arriving date in the quote data. */
class ArrivingDateUpdater(
  private val receiver: TravelProductPageViewModel,
) : (String) -> Unit {
  override operator fun invoke(arrivingDate: String) {
    // Only arrivingDate changes; the string is stored as picked, with dashes kept.
    receiver.state.update { it.copy(quoteData = receiver.state.value.quoteData.copy(arrivingDate = arrivingDate)) }
  }
}
