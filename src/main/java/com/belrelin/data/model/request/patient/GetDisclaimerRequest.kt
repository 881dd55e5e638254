/*
 * Holds optional requestor and disclaimer type strings, serialized under their property names.
 */
package com.belrelin.data.model.request.patient

import com.squareup.moshi.Json

data class GetDisclaimerRequest(
    @field:Json(name = "requestor")
    val requestor: String? = null,
    @field:Json(name = "disclaimerType")
    val disclaimerType: String? = null
)
