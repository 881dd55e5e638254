/*
 * A country's code, description and label; with no @Json names, JSON keys must match the property
 * names.
 */
package com.belrelin.data.model.response.content

data class CountryData(
    val code: String?,
    val description: String?,
    val label: String?,
)
