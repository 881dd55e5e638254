/*
 * Gathers add-on computation inputs: identifiers, product and plan codes, excess settings,
 * coverage lists, Factors and Discount.
 */
package co.obsatix.domain.models.renewal.car.payload

/**
 * No field is nullable or defaulted, so each must be supplied at construction.
 */
data class ComputeAddOnRequest(
    val renewalId: String,
    val authRef: String,
    val productType: String,
    val planCode: String,
    val defaultPLan: String,
    val excessOverride: Long,
    val yDExcesswaive: String,
    val addOnPremiumDue:Double,
    val excludedCoverages: List<String>,
    val selectedCoverages: List<String>,
    val factors: Factors,
    val discount: Discount,
    )
