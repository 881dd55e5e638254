package com.belrelin.data.model.response.auth

import co.obsatix.domain.models.auth.result.CustomerInfo
import re.g_2

/**
 * Every field defaults to null, so ProfileData() with no arguments is valid. Only the first ten
 * properties carry a g_2 name. customers, systemId, systemClientId, customerAddressId and
 * customerId have none, and customers holds domain CustomerInfo objects.
 */
data class ProfileData(
    @field:g_2(name = "address")
    val address: String? = null,
    @field:g_2(name = "nationality")
    val nationality: String? = null,
    @field:g_2(name = "postalCode")
    val postalCode: String? = null,
    @field:g_2(name = "name")
    val name: String? = null,
    @field:g_2(name = "mobile")
    val mobile: String? = null,
    @field:g_2(name = "mobileCountryCode")
    val mobileCountryCode: String? = null,
    @field:g_2(name = "unitNumber")
    val unitNumber: String? = null,
    @field:g_2(name = "preferredName")
    val preferredName: String? = null,
    @field:g_2(name = "nric")
    val nric: String? = null,
    @field:g_2(name = "email")
    val email: String? = null,
    val customers: List<CustomerInfo>? = null,
    val systemId: String? = null,
    val systemClientId: String? = null,
    val customerAddressId: String? = null,
    val customerId: String? = null,
)
