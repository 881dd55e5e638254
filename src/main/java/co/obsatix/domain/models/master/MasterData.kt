/*
 * Groups every reference list and display string into one immutable value, nesting MasterDataUrls
 * and PurchaseInfoBox for related fields.
 */
package co.obsatix.domain.models.master

/**
 * As a data class, equals, hashCode and copy cover all twenty-one properties; none are nullable,
 * and each List exposes no mutators.
 */
data class MasterData(
    val locateTypes: List<String>,
    val workshopsCategories: List<WorkshopCategory>,
    val workshopsAreas: List<WorkshopArea>,
    val countries: List<Country>,
    val productCategories: List<ProductCategory>,
    val travelAreas: List<String>,
    val travelClinicTypes: List<String>,
    val ihCountries: List<String>,
    val ihClinicTypes: List<String>,
    val maidAreas: List<String>,
    val maidClinicTypes: List<String>,
    val contentTypes: List<String>,
    val natureOfEnquiries: List<String>,
    val referralWebUrl: String,
    val latestTypeFilters: List<LatestTypeFilter>,
    val urls: MasterDataUrls,
    val homePageHeaderTitle: String,
    val homePageHeaderBackground: String,
    val daTerms: String,
    val getStartedImageURL: String,
    val purchaseInfoBox: PurchaseInfoBox
)
