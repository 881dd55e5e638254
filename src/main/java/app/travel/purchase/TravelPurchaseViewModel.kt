package app.travel.purchase

import androidx.lifecycle.ViewModel
import co.obsatix.domain.models.product.Product
import co.obsatix.domain.models.product.travel.TravellerRegion
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType

/** View model of a travel purchase; its [UiState] is one earlier purchase offered to buy again. */
class TravelPurchaseViewModel : ViewModel() {

    /**
     * A buy-again card: the [product] bought, who was covered ([travellerType], with its
     * placeholder art, and the [groupCount] / [adultCount] / [childCount] counts), the
     * [coverageType], and the [region] with its art at [imageUrl].
     */
    data class UiState(
        val product: Product,
        val travellerType: TravellerRegion = TravellerRegion(),
        val region: TravellerRegion = TravellerRegion(),
        val coverageType: TravelCoverageType = TravelCoverageType.NUll,
        val imageUrl: String = "",
        val groupCount: Int = 0,
        val adultCount: Int = 0,
        val childCount: Int = 0,
    )
}
