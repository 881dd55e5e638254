package com.belrelin.data.model.response.auth

import co.obsatix.domain.models.auth.result.CustomerInfo
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so ProfileData() with no arguments is valid. Only the first ten
 * properties carry a JSON name. customers, systemId, systemClientId, customerAddressId and
 * customerId have none, and customers holds domain CustomerInfo objects.
 */
data class ProfileData(
    @field:Json(name = "address")
    val address: String? = null,
    @field:Json(name = "nationality")
    val nationality: String? = null,
    @field:Json(name = "postalCode")
    val postalCode: String? = null,
    @field:Json(name = "name")
    val name: String? = null,
    @field:Json(name = "mobile")
    val mobile: String? = null,
    @field:Json(name = "mobileCountryCode")
    val mobileCountryCode: String? = null,
    @field:Json(name = "unitNumber")
    val unitNumber: String? = null,
    @field:Json(name = "preferredName")
    val preferredName: String? = null,
    @field:Json(name = "nric")
    val nric: String? = null,
    @field:Json(name = "email")
    val email: String? = null,
    val customers: List<CustomerInfo>? = null,
    val systemId: String? = null,
    val systemClientId: String? = null,
    val customerAddressId: String? = null,
    val customerId: String? = null,
)
