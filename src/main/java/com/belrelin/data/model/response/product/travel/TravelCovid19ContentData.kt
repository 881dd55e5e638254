/*
 * Holds an optional block of enhanced-benefit content: a visibility flag, a heading, a
 * description, a list of items, call-to-action text and an image string. Moshi fills each field
 * from the snake_case key named in its Json annotation, and the field stays null when that key is
 * missing.
 */
package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * Because isVisible is a nullable Boolean, null and false are separate states for whoever reads
 * it.
 */
data class TravelCovid19ContentData(
    @field:Json(name = "is_visible")
    val isVisible: Boolean? = null,
    @field:Json(name = "covid_enhanced_benefits_heading")
    val covidEnhancedBenefitsHeading: String? = null,
    @field:Json(name = "covid_enhanced_benefits_description")
    val covidEnhancedBenefitsDescription: String? = null,
    @field:Json(name = "covid_enhanced_benefits_items")
    val covidEnhancedBenefitsItems: List<CovidEnhancedBenefitsItemData>? = null,
    @field:Json(name = "covid_enhanced_benefits_cta_text")
    val covidEnhancedBenefitsCtaText: String? = null,
    @field:Json(name = "covid_enhanced_benefits_image")
    val covidEnhancedBenefitsImage: String? = null
) {
    /**
     * Prints all six fields in declaration order. The items list prints through List's toString,
     * which calls each element's own toString.
     */
    override fun toString(): String {
        return "TravelCovid19ContentData(isVisible=$isVisible, covidEnhancedBenefitsHeading=$covidEnhancedBenefitsHeading, covidEnhancedBenefitsDescription=$covidEnhancedBenefitsDescription, covidEnhancedBenefitsItems=$covidEnhancedBenefitsItems, covidEnhancedBenefitsCtaText=$covidEnhancedBenefitsCtaText, covidEnhancedBenefitsImage=$covidEnhancedBenefitsImage)"
    }
}
