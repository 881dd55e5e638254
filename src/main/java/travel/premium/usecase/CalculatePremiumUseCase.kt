/*
 * Prices travel plans in two stages: one request with the excluded codes and no discount lists the
 * plans, then one request per listed plan carries that plan's voucher values. Per-plan results
 * gather in a local list that becomes the plan list of a Sale-flow NativePurchasePayload. A failed
 * first request is returned as Left, while a failed per-plan request is only logged and its plan
 * left out. Any thrown exception becomes a generic CustomError.
 */
package travel.premium.usecase

import app.api2.TravelApi
import app.errors.AppException
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.OriginatingFrom
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.TravelFactors
import co.obsatix.domain.models.product.travel.payload.AdditionalVoucherDiscount
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.Discount
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import logging.AppLogger
import util.either.Either

class CalculatePremiumUseCase(private val productRepository: TravelApi) {

    suspend operator fun invoke(
        discount: Discount?,
        factors: TravelFactors,
        excludedCodes: List<String>
    ): Either<AppException, NativePurchasePayload> {
        // Filled only by successful per-plan calls, so if every one of them fails the result is
        // still Right with an empty list.
        val premiumList: ArrayList<PolicyPlan> = arrayListOf()
        return try {
            // Offers come only from the first t2 entry, and this is null when the discount or any
            // link in the chain is null.
            val voucherOffers: List<AdditionalVoucherDiscount>? =
                discount?.layeredPromoCode?.t2?.firstOrNull()
                    ?.additionalVoucherDiscount
            // The first-stage request carries only the excluded codes and factors with no
            // discount, and its response supplies the plans to price.
            val excluding = CalculatePremiumPayload(QuickComputeData(true, "", excludedCodes,factors,null))
            val initialResponse = productRepository.calculatePremium(excluding)
            initialResponse.foldSuspend(
                fnL = {
                    AppLogger.log("failed at initial ${it.message}")
                    Either.Left(it)
                },
                fnR = { policyPlan ->
                    policyPlan.forEach { plan ->
                        val voucherOffer = voucherOffers?.firstOrNull {
                            // Offers are matched by plan code, and with no match the three
                            // final-promo fields below become null while the rest of the discount
                            // is kept.
                            it.planCode == plan.id
                        }
                        val releventDiscount: Discount? = discount?.copy(
                            finalPromoValue = voucherOffer?.finalPromoValue,
                            finalPromoHash = voucherOffer?.finalPromoHash,
                            finalPromoRand = voucherOffer?.finalPromoRand
                        )
                        // Each per-plan request sets the plan id, sends no excluded codes and
                        // attaches the plan-specific discount.
                        val payload = CalculatePremiumPayload(QuickComputeData(true, plan.id, emptyList(),factors,releventDiscount))
                        val exec = productRepository.calculatePremium(payload)
                        // Calls run one after another in plan order, so the list keeps that order.
                        exec.foldSuspend(
                            fnL = {
                                AppLogger.log("Failed at ${plan.id}")
                                AppLogger.log(it.message)
                            },
                            fnR = { response ->
                                AppLogger.log("Calling ${plan.id}...")
                                premiumList.addAll(response)
                            }
                        )
                    }
                    Either.Right(
                        NativePurchasePayload(
                            flow = OriginatingFrom.Sale,
                            policyPlanList = premiumList,
                            travelFactors = factors,
                            discount = discount
                        )
                    )
                }
            )
        } catch (e: Exception) {
            // The underlying message is only logged, and the caller gets a fixed retry message
            // instead.
            AppLogger.log(e.localizedMessage)
            Either.Left(AppException.CustomError("Please re-try again!"))
        }
    }

}
