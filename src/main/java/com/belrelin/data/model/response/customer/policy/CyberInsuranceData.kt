package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

/**
 * Every property is nullable, and each list may also hold null entries, so readers must handle
 * missing parts at both levels. Only cta and documents lack a JSON name.
 */
data class CyberInsuranceData(
    @Json(name = "background_color")
    val backgroundColor: String?,
    val cta: String?,
    val documents: List<Document?>?,
    @Json(name = "faq_id")
    val faqId: String?,
    @Json(name = "header_title")
    val headerTitle: String?,
    @Json(name = "masthead_imageurl")
    val mastheadImageUrl: String?,
    @Json(name = "product_code")
    val productCode: String?,
    @Json(name = "objFamily")
    val ralteZaData: RalteZaData?,
    @Json(name = "product_hightlights_list")
    val productHighlightsList: List<ProductHighlights?>?,
    @Json(name = "product_title_description")
    val productTitleDescription: ProductTitleDescription?,
    @Json(name = "redemption_data")
    val redemptionData: RedemptionData?,
    @Json(name = "usp_list")
    val uspList: List<Usps?>?
)
