package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

/**
 * field: puts @Json on the backing fields, not the constructor parameters; all-null defaults
 * give a no-argument constructor, and absent keys stay null.
 */
data class AddressData(
        @field:Json(name = "address") val address: String? = null,
        @field:Json(name = "addressLine1") val addressLine1: String? = null,
        @field:Json(name = "addressLine2") val addressLine2: String? = null,
        @field:Json(name = "addressLine3") val addressLine3: String? = null,
        @field:Json(name = "addressLine4") val addressLine4: String? = null,
        @field:Json(name = "postalCode") val postalCode: String? = null,
        @field:Json(name = "unitNumber") val unitNumber: String? = null,
        @field:Json(name = "countryCode") val countryCode: String? = null,
        @field:Json(name = "country") val country: String? = null
)
