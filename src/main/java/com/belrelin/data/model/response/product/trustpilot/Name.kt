/*
 * Holds one identifying name string and a list of referring names, both nullable.
 */
package com.belrelin.data.model.response.product.trustpilot

data class Name(
    val referring: List<String>? = null,
    val identifying: String? = null
)
