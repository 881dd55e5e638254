/*
 * Checks CalculatePremiumUseCase and TravellerTofaChecker against a TravelApi made with
 * java.lang.reflect.Proxy. Every call hands its first argument to a list in call order and returns
 * whatever a per-test lambda chooses from that payload. The assertions then read both the outcome
 * and the recorded payloads. Together they fix which requests go out, in which order, and how API
 * failures and thrown exceptions become the result.
 */
package travel.premium.usecase

import app.api2.TravelApi
import app.errors.AppException
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.Tofa
import co.obsatix.domain.models.product.travel.TravelFactors
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.payload.AdditionalVoucherDiscount
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.Discount
import co.obsatix.domain.models.product.travel.payload.LayeredPromoCodeData
import co.obsatix.domain.models.product.travel.payload.TLayerData
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import util.either.Either

/** Travel quote and checkout (jobs T3, T4): per-plan premiums with vouchers, and the TOFA screening of travellers. */
class TravelPremiumTest {
    private val factors = TravelFactors("single", "individual", "asean", 1, "2025-01-01", "2025-01-05")

    /** A TravelApi that answers calculatePremium and purchaseNativeTravel from [answer] and records each payload. */
    private fun api(calls: MutableList<Any>, answer: (Any) -> Any): TravelApi =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TravelApi::class.java)) { _, _, args ->
            calls.add(args[0]); answer(args[0])
        } as TravelApi

    /**
     * All three premium fields hold the same value, so the expected premiumDue holds whichever of
     * them it reads.
     */
    private fun plan(id: String, premium: Double) = PolicyPlan(id, id, premium, premium, premium)

    @Test
    fun eachPlanIsQuotedWithItsOwnVoucherAndFailedPlansAreLeftOut() = runBlocking {
        val calls = mutableListOf<Any>()
        val repo = api(calls) {
            // An empty plan code is the first, list-wide request and returns both plans unpriced;
            // P1 is then priced at 42.5, and P2's own request fails.
            when ((it as CalculatePremiumPayload).quickComputeData.planCode) {
                "" -> Either.Right(listOf(plan("P1", 0.0), plan("P2", 0.0)))
                "P1" -> Either.Right(listOf(plan("P1", 42.5)))
                else -> Either.Left(AppException.ApiError("no price"))
            }
        }
        // The voucher applies to P2 alone, so only P2's request should carry its value and hash.
        val voucher = AdditionalVoucherDiscount(planCode = "P2", finalPromoValue = "10", finalPromoHash = "h2")
        val discount = Discount(promoCode = "SAVE", finalPromoValue = "old",
            layeredPromoCode = LayeredPromoCodeData(t2 = listOf(TLayerData(additionalVoucherDiscount = listOf(voucher)))))
        // The cast fails the test outright if the use case returns Left despite P2's failure.
        val result = CalculatePremiumUseCase(repo)(discount, factors, listOf("RIDER1")) as Either.Right
        assertEquals(listOf(42.5), result.value.policyPlanList.map { it.premiumDue })
        // Recorded in call order: the list request, then P1, then P2.
        val sent = calls.map { (it as CalculatePremiumPayload).quickComputeData }
        assertEquals(listOf("RIDER1"), sent[0].excludedCoverages)
        // P1 has no voucher, so the discount's own promo value ("old") is not passed on but
        // cleared.
        assertEquals(null, sent[1].discount!!.finalPromoValue)
        assertEquals("10", sent[2].discount!!.finalPromoValue)
        assertEquals("h2", sent[2].discount!!.finalPromoHash)
    }

    @Test
    fun failedPlanListIsPassedOnAndThrownErrorBecomesRetryMessage() = runBlocking {
        val refused = AppException.ApiError("region closed")
        // An API Left comes back unchanged.
        assertEquals(Either.Left(refused), CalculatePremiumUseCase(api(mutableListOf()) { Either.Left(refused) })(null, factors, emptyList()))
        val thrown = CalculatePremiumUseCase(api(mutableListOf()) { throw IllegalStateException("boom") })(null, factors, emptyList())
        // An exception from the API is caught and turned into a fixed retry message instead of
        // propagating.
        assertEquals(Either.Left(AppException.CustomError("Please re-try again!")), thrown)
    }

    @Test
    fun anyActiveOrPositiveTofaFlagRejectsAndSavedTravellersSendTheirId() = runBlocking {
        val calls = mutableListOf<Any>()
        // Only ID-7's check comes back with a true flag; every other answer has both flags false.
        val repo = api(calls) { if ((it as TofaNativeTravelPayload).nricNo == "ID-7") Either.Right(Tofa(false, true)) else Either.Right(Tofa(false, false)) }
        val travellers = listOf(Traveller(id = "ID-1", nric = "S1234567D"), Traveller(id = "ID-7", nric = "S7654321A", isSavedTraveller = true))
        assertEquals(Either.Right(false), TravellerTofaChecker(repo).allTofaPassed(travellers))
        // The unsaved traveller is checked by NRIC and the saved one by its id. Both are asked,
        // since the failing one comes last.
        assertEquals(listOf("S1234567D", "ID-7"), calls.map { (it as TofaNativeTravelPayload).nricNo })
        assertEquals(Either.Right(true), TravellerTofaChecker(repo).allTofaPassed(travellers.take(1)))
    }

    @Test
    fun tofaStopsAtTheFirstFailedCheck() = runBlocking {
        val calls = mutableListOf<Any>()
        val down = AppException.ApiError("TOFA unavailable")
        val result = TravellerTofaChecker(api(calls) { Either.Left(down) }).allTofaPassed(listOf(Traveller(nric = "A"), Traveller(nric = "B")))
        assertEquals(Either.Left(down), result)
        // Only A was sent: the first Left ends the checks before B is asked.
        assertEquals(1, calls.size)
    }
}
