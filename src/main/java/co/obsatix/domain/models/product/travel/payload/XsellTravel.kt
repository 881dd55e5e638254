/*
 * Holds a cross-sell travel payload as one immutable value. All seventeen constructor properties
 * are nullable and default to null, so callers may set any subset by name and omit the rest.
 */
package co.obsatix.domain.models.product.travel.payload

/**
 * As a data class it derives equals, hashCode, toString and copy from these properties. Fourteen
 * are typed Any?, so their contents get no compile-time type checks; only policyHolder, epn and
 * others have declared types.
 */
data class XsellTravel(
    val voucherValue                   : Any? =null,
    val promoCode                      : Any? =null,
    val productCode                    : Any? =null,
    val demographicQuestions           : Any? =null,
    val demographicQuestionsAnswers    : Any? =null,
    val rewards                        : Any? =null,
    val selectedReward                 : Any? =null,
    val offers                         : Any? =null,
    val selectedOffer                  : Any? =null,
    val quotationOrigin                : Any? =null,
    val renewalPolicyOrigin            : Any? =null,
    val ebaoPolicyOrigin               : Any? =null,
    val lifePolicyOrigin               : Any? =null,
    val policyOrigin                   : Any? =null,
    val policyHolder                   : Policyholder? =null,
    val epn                            : List<Any?>? =null,
    val others                         : XsellOthers? =null,
)
