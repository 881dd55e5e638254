package com.belrelin.data.model.response.customer.policy

import re.FieldName

/**
 * field: puts FieldName on the backing fields, not the constructor parameters; all-null defaults
 * give a no-argument constructor, and absent keys stay null.
 */
data class AddressData(
        @field:FieldName(name = "address") val address: String? = null,
        @field:FieldName(name = "addressLine1") val addressLine1: String? = null,
        @field:FieldName(name = "addressLine2") val addressLine2: String? = null,
        @field:FieldName(name = "addressLine3") val addressLine3: String? = null,
        @field:FieldName(name = "addressLine4") val addressLine4: String? = null,
        @field:FieldName(name = "postalCode") val postalCode: String? = null,
        @field:FieldName(name = "unitNumber") val unitNumber: String? = null,
        @field:FieldName(name = "countryCode") val countryCode: String? = null,
        @field:FieldName(name = "country") val country: String? = null
)
