package com.belrelin.data.model.response.renewal.car

import co.obsatix.domain.models.renewal.car.payload.Discount
import co.obsatix.domain.models.renewal.car.payload.Factors
import re.JsonName

/**
 * Every property is nullable and defaults to null, so a payload that leaves out a key yields null
 * there, and callers must handle null for each field. The JsonName keys mix snake_case and
 * camelCase and must match the payload exactly. Renaming a property does not change its key.
 */
data class RenewalPolicyData(
    @field:JsonName(name = "renewal_id") val renewalID: String? = null,
    @field:JsonName(name = "plan_code") val planCode: String? = null,
    @field:JsonName(name = "product_type") val productType: String? = null,
    @field:JsonName(name = "auth_ref") val authRef: String? = null,
    @field:JsonName(name = "excess_override") val excessOverride: Long? = null,
    @field:JsonName(name = "yDExcesswaive") val yDExcesswaive: String? = null,
    @field:JsonName(name = "excluded_coverages") val excludedCoverages: List<String>? = null,
    @field:JsonName(name = "factors") val factors: Factors? = null,
    @field:JsonName(name = "discount") val discount: Discount? = null,
    @field:JsonName(name = "policy_plans") val policyPlans: List<PolicyPlanData>? = null,
    @field:JsonName(name = "plan_summary") val planSummary: PlanSummaryData? = null,
    @field:JsonName(name = "addon_premium_content") val addonPremiumContent: AddonPremiumContentData? = null,
    @field:JsonName(name = "saved_card_info") val savedCardInfo: List<SavedCardInfoData>? = null,
    @field:JsonName(name = "policy_notice_text") val policyNoticeText: String? = null,
    @field:JsonName(name = "agreement_text") val agreementText: AgreementTextData? = null,
    @field:JsonName(name = "payment_options") val paymentOptions: List<String>? = null,
    @field:JsonName(name = "quotationNo") val quotationNo: String? = null,
)
