/*
 * Holds a locale, a text string and a star value, each defaulting to null.
 */
package com.belrelin.data.model.response.product.trustpilot

data class StartTextData(val locale: String? = null, val string: String? = null, val stars: Double? = null)
