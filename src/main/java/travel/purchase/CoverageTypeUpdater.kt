package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import kotlinx.coroutines.flow.update

/** Selects the given region and derives the coverage type from its title. */
class CoverageTypeUpdater(
  private val receiver: TravelProductPageViewModel,
) : (TravellerRegion) -> Unit {
  override operator fun invoke(region: TravellerRegion) {
    receiver.state.update {
      // Case-insensitive match: any title containing "single" gives SINGLE; every other title
      // gives ANNUAL.
      val updatedType = if ((region.title.lowercase()).contains("single")) TravelCoverageType.SINGLE else TravelCoverageType.ANNUAL
      it.copy(
        quoteData = receiver.state.value.quoteData.copy(coverageType = updatedType),
        tripOptions = receiver.state.value.tripOptions.map { option -> option.copy(isSelected = option.id == region.id) }
      )
    }
  }
}
