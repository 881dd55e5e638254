/*
 * Pairs a product title with its description in one serializable value.
 */
package co.obsatix.domain.models.customer.policy.cyber

import java.io.Serializable

data class ProductTitleDescription(
    val productDescription: String,
    val productTitle: String
) : Serializable
