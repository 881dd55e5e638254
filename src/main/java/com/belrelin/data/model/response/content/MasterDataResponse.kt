package com.belrelin.data.model.response.content

import co.obsatix.domain.models.master.PurchaseInfoBox
import com.squareup.moshi.Json

/**
 * Every property is nullable, so any of them may be absent. daTerms is the only var, so it can be
 * reassigned after construction. The JSON name on natureOfEnquiries is spelled natureOfEnqueries;
 * keep that spelling.
 */
data class MasterDataResponse(
    val locateTypes: List<String>?,
    val workshopsCategories: List<WorkshopCategoryData>?,
    val workshopsAreas: List<WorkshopAreaData>?,
    val countries: List<CountryData>?,
    val productCategories: List<ProductCategoryData>?,
    val travelAreas: List<String>?,
    val maidAreas: List<String>?,
    val ihCountries: List<String>?,
    val ihClinicTypes: List<String>?,
    val maidClinicTypes: List<String>?,
    val travelClinicTypes: List<String>?,
    val contentTypes: List<String>?,
    @field:Json(name = "natureOfEnqueries")
    val natureOfEnquiries: List<String>?,
    val referralWebUrl: String?,
    val latestTypeFilters: List<LaterTypeFilterData>?,
    val urls: MasterDataUrlsData?,
    val homePageHeaderTitle: String?,
    val homePageHeaderBackground: String?,
    var daTerms: String?,
    val getStartedImageURL: String?,
    val purchaseInfoBox: PurchaseInfoBox?
)
