/*
 * Holds three TravellerRegion lists: insured options, regions and trips.
 */
package co.obsatix.domain.models.product.travel

data class TravelStructure(
    val insuredOptionList: List<TravellerRegion>,
    val regionList: List<TravellerRegion>,
    val tripList: List<TravellerRegion>
)
