/*
 * Carries optional voucher and promo values for a plan; every field is a nullable string that
 * defaults to null, so any may be omitted.
 */
package co.obsatix.domain.models.product.travel.payload

data class AdditionalVoucherDiscount(
  val planCode: String? = null,
  val additionalLabel: String? = null,
  val additionalVoucherValue: String? = null,
  val additionalPromoValue: String? = null,
  val finalPromoValue: String? = null,
  val finalPromoCode: String? = null,
  val finalPromoHash: String? = null,
  val finalPromoRand: String? = null
)
