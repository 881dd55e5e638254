package co.obsatix.domain.models.customer.policy.cyber

import java.io.Serializable

/**
 * cost is an Int, so unlike RalteZa.price it holds no fractions.
 */
data class ProductHighlights(
    val cost: Int,
    val productBenefit: String
) : Serializable
