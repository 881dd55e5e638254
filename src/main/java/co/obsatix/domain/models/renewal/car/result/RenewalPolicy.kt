/*
 * Describes one car policy renewal result: identifiers, excess settings, pricing factors and
 * discount, the offered plans and summary, add-ons, saved payment cards, notice and agreement
 * text, and payment options.
 */
package co.obsatix.domain.models.renewal.car.result

import co.obsatix.domain.models.renewal.car.payload.Discount
import co.obsatix.domain.models.renewal.car.payload.Factors

data class RenewalPolicy(
    val renewalID: String,
    val planCode: String,
    val productType: String,
    val authRef: String,
    val excessOverride: Long,
    val yDExcessWaive: String,
    val excludedCoverages: List<String>,
    val factors: Factors,
    val discount: Discount,
    val policyPlans: List<PolicyPlan>,
    val planSummary: PlanSummary,
    val addonPremiumContent: AddonPremiumContent,
    val savedCardInfo: List<SavedCardInfo>,
    val policyNoticeText: String,
    val agreementText: AgreementText,
    val paymentOptions: List<String>,
    val quotationNo: String,
) {

    /**
     * No-argument constructor that builds a blank instance: every string is empty, excessOverride
     * is zero and every list is empty. Factors, Discount and AddonPremiumContent come from their
     * emptyData() factories, while PlanSummary and AgreementText are built directly with empty
     * lists and strings.
     */
    constructor() : this(
        renewalID = "",
        planCode = "",
        productType = "",
        authRef = "",
        excessOverride = 0L,
        yDExcessWaive = "",
        excludedCoverages = emptyList(),
        factors = Factors.emptyData(),
        discount = Discount.emptyData(),
        policyPlans = emptyList(),
        planSummary = PlanSummary(emptyList()),
        addonPremiumContent = AddonPremiumContent.emptyData(),
        savedCardInfo = emptyList(),
        policyNoticeText = "",
        agreementText = AgreementText("", emptyList()),
        paymentOptions = emptyList(),
        quotationNo = ""
    )
}
