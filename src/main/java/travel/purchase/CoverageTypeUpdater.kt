package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import kotlinx.coroutines.flow.update

/** Selects the given region and derives the coverage type from its description. */
class CoverageTypeUpdater(
  private val receiver: TravelProductPageViewModel,
) : (TravellerRegion) -> Unit {
  override operator fun invoke(region: TravellerRegion) {
    receiver.state.update {
      // Case-insensitive match: any description (the server's name of the trip type) containing
      // "single" gives SINGLE; every other one gives ANNUAL.
      val updatedType = if ((region.description.lowercase()).contains("single")) TravelCoverageType.SINGLE else TravelCoverageType.ANNUAL
      it.copy(
        quoteData = receiver.state.value.quoteData.copy(coverageType = updatedType),
        tripOptions = receiver.state.value.tripOptions.map { option -> option.copy(isSelected = option.id == region.id) }
      )
    }
  }
}
