/*
 * Holds one link entry: a target, a relation and a method, each optional.
 */
package com.belrelin.data.model.response.product.trustpilot

data class Link(
    val href: String? = null,
    val rel: String? = null,
    val method: String? = null
)
