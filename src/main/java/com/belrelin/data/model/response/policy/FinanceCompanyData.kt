/*
 * Holds one finance company entry; Moshi maps the JSON keys Code, Id and Description onto nullable
 * properties.
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class FinanceCompanyData(
    @field:Json(name = "Code")
    val code: Int?,

    @field:Json(name = "Id")
    val id: String?,

    @field:Json(name = "Description")
    val description: String?
)
