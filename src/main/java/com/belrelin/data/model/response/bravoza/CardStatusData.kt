/*
 * Carries card status flags and a declaration text, each null when the JSON omits it.
 */
package com.belrelin.data.model.response.bravoza

import com.squareup.moshi.Json

data class CardStatusData(
        @Json(name = "allowCard") val allowCard: Boolean? = null,
        @Json(name = "infoDeclaration") val infoDeclaration: String? = null,
        @Json(name = "cardIssued") val cardIssued: Boolean? = null
)
