package com.belrelin.data.model.response.customer.policy

/**
 * Every field defaults to null, so RalteZaData() with no arguments is valid.
 */
data class RalteZaData(
    val id: String? = null,
    val riderCode: String? = null,
    val riderName: String? = null,
    val iconURL: String? = null,
    val addonTitle: String? = null,
    val beforePremium: String? = null,
    val description: String? = null,
    val infoIcon: String? = null,
    val ctaOne: String? = null,
    val ctaTwo: String? = null,
    val ctaThree: String? = null,
    val ctaFour: String? = null
)
