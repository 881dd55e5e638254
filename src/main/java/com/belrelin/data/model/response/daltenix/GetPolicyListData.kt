/*
 * Wraps the policies array as a non-null, mutable list of plain strings.
 */
package com.belrelin.data.model.response.daltenix

import com.squareup.moshi.Json

data class GetPolicyListData(
    @Json(name = "policies") val policies: MutableList<String>
)
