/*
 * Gathers frontend data, tokens, optional extras, details, factors, plans, promo and consent flags
 * in one structure.
 */
package co.obsatix.domain.models.product.travel.payload

import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.TravelFactors

/**
 * Every field is nullable but has no default, so each must be passed; discount is Any?, so readers
 * must check its runtime type.
 */
data class JSONDataQuoteTravel(
    val frontendData: FrontendTravelData?,
    val tokens: TokensTravel?,
    val others: JSONDataOthersQuoteTravel?,
    val details: TravelQuoteDetails?,
    val factors: TravelFactors?,
    val partnerId: String?,
    val discount: Any?,
    val policyId: Int?,
    val policyPlan : PolicyPlan?,
    val privacyConsent: Boolean?,
    val policyPlans: List<PolicyPlan>?,
    val promo: String?,
    val noConsent: Boolean?
)
