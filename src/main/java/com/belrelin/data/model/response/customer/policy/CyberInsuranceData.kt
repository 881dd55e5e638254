package com.belrelin.data.model.response.customer.policy

import re.FieldValueComposable

/**
 * Every property is nullable, and each list may also hold null entries, so readers must handle
 * missing parts at both levels. Only cta and documents lack a FieldValueComposable name.
 */
data class CyberInsuranceData(
    @FieldValueComposable(name = "background_color")
    val backgroundColor: String?,
    val cta: String?,
    val documents: List<Document?>?,
    @FieldValueComposable(name = "faq_id")
    val faqId: String?,
    @FieldValueComposable(name = "header_title")
    val headerTitle: String?,
    @FieldValueComposable(name = "masthead_imageurl")
    val mastheadImageUrl: String?,
    @FieldValueComposable(name = "product_code")
    val productCode: String?,
    @FieldValueComposable(name = "objFamily")
    val ralteZaData: RalteZaData?,
    @FieldValueComposable(name = "product_hightlights_list")
    val productHighlightsList: List<ProductHighlights?>?,
    @FieldValueComposable(name = "product_title_description")
    val productTitleDescription: ProductTitleDescription?,
    @FieldValueComposable(name = "redemption_data")
    val redemptionData: RedemptionData?,
    @FieldValueComposable(name = "usp_list")
    val uspList: List<Usps?>?
)
