/*
 * Carries only the provider country, under the JSON key providerCountry.
 */
package com.belrelin.data.model.request.consult.searchgp

import com.squareup.moshi.Json

data class ProviderDetails(
    @Json(name = "providerCountry")
    val providerCountry: String?
)
