/*
 * Holds the discount and promo-code values of a car renewal response as plain data with no
 * behaviour of its own. Amounts, percentages and dates are kept as raw strings, so any numeric or
 * date parsing is left to the code that reads them.
 */
package com.belrelin.data.model.response.renewal.car

import co.obsatix.domain.models.renewal.car.payload.LayeredPromoCode

/**
 * Every field except worksiteDiscount is nullable, so readers must handle absent values, while
 * worksiteDiscount must always be supplied when an instance is built.
 */
data class DiscountData(
    val product                      : String?,
    val promoCode                    : String?,
    val promoCodeAmount              : String?,
    val promoCodeTierType            : String?,
    val frontendPromoCode            : String?,
    val lifePromoCode                : String?,
    val lifePromoCodeAmount          : String?,
    val promoCodeDesc                : String?,
    val promoPercentValue            : String?,
    val promoAmountValue             : String?,
    val allPromoSame                 : Boolean?,
    val layeredPromoCode             : LayeredPromoCode?,
    val promoCodeHash                : String?,
    val promoCodeRand                : String?,
    val startDate                    : String?,
    val expiryDate                   : String?,
    val additionalQn                 : String?,
    val referral                     : String?,
    val worksiteDiscount: String
)
