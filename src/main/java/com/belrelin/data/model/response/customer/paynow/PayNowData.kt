package com.belrelin.data.model.response.customer.paynow

import re.FieldName

/**
 * Each key is optional; a missing paynowConsent stays null, which is distinct from an explicit
 * false.
 */
data class PayNowData(
        @FieldName(name = "paymentIdentifier") val paymentIdentifier: String?=null,
        @FieldName(name = "mobile") val mobile: String? = null,
        @FieldName(name = "paymentIdentifierType") val paymentIdentifierType: String? = null,
        @FieldName(name = "nric") val nric: String? = null,
        @FieldName(name = "email") val email: String? = null,
        @FieldName(name = "paynowConsent") val paynowConsent: Boolean? = null
)
