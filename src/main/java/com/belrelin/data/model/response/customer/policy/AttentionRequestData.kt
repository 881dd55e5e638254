package com.belrelin.data.model.response.customer.policy

import re.FieldName

/**
 * Each key may be absent and stays null; endDate is kept as unparsed text.
 */
data class AttentionRequestData(
        @FieldName(name = "endDate") val endDate: String? = null,
        @FieldName(name = "policyType") val policyType: String? = null,
        @FieldName(name = "policyNumber") val policyNumber: String? = null,
        @FieldName(name = "renewalLink") val renewalLink: String? = null
)
