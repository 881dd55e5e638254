package com.belrelin.data.model.response.daltenix

import re.FieldName

/**
 * Policies is a non-null, mutable list of plain strings.
 */
data class GetPolicyListData(
    @FieldName(name = "policies") val policies: MutableList<String>
)
