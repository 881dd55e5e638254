/*
 * Holds the state of one travel insurance purchase and turns it into the request used to save a
 * quote. Every field has a default, so an empty instance can be built and filled in step by step.
 * The final net premium is worked out once, when the instance is created, from the COVID-19 flag,
 * the cover and the shown plan. The save-quote builder splits the traveller list into saved and
 * new travellers and wraps them, with the policyholder, factors, plans and discount, in a payload
 * whose channel, lead, partner, consent and UTM values are fixed.
 */
package co.obsatix.domain.models.product.travel

import co.obsatix.domain.models.customer.payment.result.PaymentSession
import co.obsatix.domain.models.product.travel.payload.Discount
import co.obsatix.domain.models.product.travel.payload.FrontendTravelData
import co.obsatix.domain.models.product.travel.payload.JSONDataOthersQuoteTravel
import co.obsatix.domain.models.product.travel.payload.JSONDataQuoteTravel
import co.obsatix.domain.models.product.travel.payload.Policyholder
import co.obsatix.domain.models.product.travel.payload.SaveQuoteTravelPayload
import co.obsatix.domain.models.product.travel.payload.TokensTravel
import co.obsatix.domain.models.product.travel.payload.TravelQuoteData
import co.obsatix.domain.models.product.travel.payload.TravelQuoteDetails
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload
import co.obsatix.domain.models.product.travel.payload.XsellOthers
import co.obsatix.domain.models.product.travel.payload.XsellTravel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale


/**
 * Immutable purchase state; changes are made by copying. Because netPremiumFinal is set in the
 * class body, each construction, copy() included, works it out again from the new field values.
 */
data class NativePurchasePayload(
    val flow: OriginatingFrom = OriginatingFrom.Sale,
    val isAppliedCovid19: Boolean = false,
    val travelPageContent: TravelPageContent = TravelPageContent.emptyTravelPageContent(),
    val planTable: TravelPlanTable = TravelPlanTable.empty(),
    val covidCoverage: Covid19Coverage = Covid19Coverage.empty(),
    val uiPolicyPlan: PolicyPlan = PolicyPlan.empty(),
    val policyPlan: PolicyPlan = PolicyPlan.empty(),
    val riders: List<Rider> = emptyList(),
    val travellers: List<Traveller>? = null,
    val copySavedTravellers: List<Traveller>? = null,
    val policyPlanList: List<PolicyPlan> = emptyList(),
    val policyholder: Policyholder = Policyholder(),
    val travelFactors: TravelFactors = TravelFactors.empty(),
    val saveQuote: SaveQuote = SaveQuote.empty(),
    val verifyPromoCodePayload: VerifyPromoCodePayload = VerifyPromoCodePayload.empty(),
    val travelPromoCode: TravelPromoCode? = null,
    val discount: Discount? = null,
    val shouldShowPreExMedical: Boolean = true,
    val transactionID: String = "",
    val orderID: String = "",
    val paymentSession: PaymentSession = PaymentSession.empty(),
) {
    // With the COVID-19 cover applied, the sum is rounded to two decimals
    val netPremiumFinal: Double = if (isAppliedCovid19) {
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            // Adds the COVID-19 premium before discount to the premium of the plan shown in the
            // UI, not to policyPlan.
            val result =
                covidCoverage.beforeDiscount.premiumDue + uiPolicyPlan.premiumDue
            // For example, 10.5 + 3.256 = 13.756, which is formatted as "13.76" and read back as
            // 13.76.
            df.format(result).toDouble()
        } else {
            // Without the cover, the UI plan premium is used as it is, with no rounding.
            uiPolicyPlan.premiumDue
        }

    /**
     * Saved travellers go into savedTravellerList as their id and their preEx value as text, and
     * all other travellers become insured entries through toInsured. If travellers is null, both
     * lists are empty. shouldRedirect only sets the tokens' login flag, and userView supplies only
     * its type string.
     */
    fun toSaveQuotePayload(shouldRedirect: Boolean, userView: UserView = UserView.Application): SaveQuoteTravelPayload {
        // Uses policyPlan and policyPlanList rather than uiPolicyPlan. A null discount is sent as
        // an empty map, and saveQuote.policyId fills both the quote data and the outer payload.
        return SaveQuoteTravelPayload(
            hasAddon = this.isAppliedCovid19,
            transactionId = transactionID,
            orderId = orderID,
            sessionID = paymentSession.sessionID,
            savedTravellerList = if (travellers != null) travellers.filter { traveller -> traveller.isSavedTraveller }.map { traveller -> SavedTraveller(
                traveller.id,
                "${traveller.preEx}"
            ) }
            else emptyList(),
            false,
            false,
            quotationNo = saveQuote.quotationNo,
            data = TravelQuoteData(
                channel = "desktop",
                lead = "D2C_none_none_none_none_none_desktop_Travel",
                jsonData = JSONDataQuoteTravel(
                    frontendData = FrontendTravelData(
                        false,
                        XsellTravel(
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            emptyList(),
                            XsellOthers("Y", "Y", "Y")
                        ),
                        false
                    ),
                    tokens = TokensTravel(
                        false,
                        selectedPaymentOption = "",
                        cardToken = "",
                        data = emptyList(),
                        login = shouldRedirect,
                        emptyList()
                    ),
                    others = JSONDataOthersQuoteTravel(
                        consentMail = "Y",
                        consentSMS = "Y",
                        consentTele = "Y",
                        subChannel = 3L,
                        utmSource = "Affiliate",
                        utmMedium = "API",
                        utmContent = "",
                        utmCampaign = "MOBILEAPP",
                        utmTerm = "",
                        partnerTxId = ""
                    ),
                    details = TravelQuoteDetails(
                        policyholder = this.policyholder,
                        insured = travellers?.filter { travellerTemp -> !travellerTemp.isSavedTraveller }
                            ?.map { traveller -> Traveller.run { traveller.toInsured() } }
                            ?: emptyList()
                    ),
                    factors = travelFactors,
                    partnerId = "MOBILEAPP",
                    discount = discount ?: emptyMap<String, Any>(),
                    policyId = saveQuote.policyId,
                    policyPlan = policyPlan,
                    privacyConsent = false,
                    policyPlans = policyPlanList,
                    promo = null,
                    noConsent = false
                ),
                policyholder.email,
                policyholder.name,
                policyholder.mobile,
                policyholder.idNumber,
                policyId = saveQuote.policyId,
                ebaoQuotationNo = null,
                lastUpdatedBy = "Portal",
                productType = "Travel",
                userView = userView.type,
                giveConsent = false
            ),
        )
    }
}
