package com.belrelin.data.model.response.renewal.car

import co.obsatix.domain.models.renewal.car.payload.Discount
import co.obsatix.domain.models.renewal.car.payload.Factors
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a payload that leaves out a key yields null
 * there, and callers must handle null for each field. The @Json keys mix snake_case and
 * camelCase and must match the payload exactly. Renaming a property does not change its key.
 */
data class RenewalPolicyData(
    @field:Json(name = "renewal_id") val renewalID: String? = null,
    @field:Json(name = "plan_code") val planCode: String? = null,
    @field:Json(name = "product_type") val productType: String? = null,
    @field:Json(name = "auth_ref") val authRef: String? = null,
    @field:Json(name = "excess_override") val excessOverride: Long? = null,
    @field:Json(name = "yDExcesswaive") val yDExcesswaive: String? = null,
    @field:Json(name = "excluded_coverages") val excludedCoverages: List<String>? = null,
    @field:Json(name = "factors") val factors: Factors? = null,
    @field:Json(name = "discount") val discount: Discount? = null,
    @field:Json(name = "policy_plans") val policyPlans: List<PolicyPlanData>? = null,
    @field:Json(name = "plan_summary") val planSummary: PlanSummaryData? = null,
    @field:Json(name = "addon_premium_content") val addonPremiumContent: AddonPremiumContentData? = null,
    @field:Json(name = "saved_card_info") val savedCardInfo: List<SavedCardInfoData>? = null,
    @field:Json(name = "policy_notice_text") val policyNoticeText: String? = null,
    @field:Json(name = "agreement_text") val agreementText: AgreementTextData? = null,
    @field:Json(name = "payment_options") val paymentOptions: List<String>? = null,
    @field:Json(name = "quotationNo") val quotationNo: String? = null,
)
