/*
 * Holds the screen state for a travel insurance purchase flow. Data exposes a StateFlow of UiState
 * for the UI to read. Delegate carries the callbacks through which the UI reports user actions.
 * QuoteData describes the quote being built: it derives traveller counts from the insured option's
 * title, converts to TravelFactors, and can be rebuilt from a TravelHistory record. Because every
 * default is empty or a no-op, a default TravelProductState renders the initial state and ignores
 * all input.
 */
package travel.purchase

import app.cyber.redeem.CyberRedeemUiState
import co.obsatix.domain.models.DomainModel
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.TravelFactors
import co.obsatix.domain.models.product.travel.TravelHistory
import co.obsatix.domain.models.product.travel.TravelPageContent
import co.obsatix.domain.models.product.travel.TravelPlanTable
import co.obsatix.domain.models.product.travel.TravelPromoCode
import co.obsatix.domain.models.product.travel.TravellerRegion
import co.obsatix.domain.models.product.travel.payload.Discount
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload
import co.obsatix.domain.models.product.trustpilot.TrustPilot
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class TravelProductState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate()
) {
    data class Data(
        val uiState: StateFlow<UiState>
    ) {
        companion object Companion {
            /**
             * EMPTY is created once in the companion, so every default Data and TravelProductState
             * shares this single flow. Typing it as StateFlow means holders cannot emit into it
             * without casting back to MutableStateFlow.
             */
            val EMPTY = Data(
                uiState = MutableStateFlow(UiState.INITIAL)
            )
        }
    }

    /**
     * Each callback defaults to an empty lambda, so a caller supplies only the ones it handles and
     * any unset action silently does nothing. The default onViewPdf ignores both of its string
     * arguments.
     */
    data class Delegate(
        val onClose: () -> Unit = {},
        val onCoverageType: (TravellerRegion) -> Unit = {},
        val onSelectedTravellers: (TravellerRegion) -> Unit = {},

        val onSelectedRegion: (TravellerRegion) -> Unit = {},
        val onClickTravellers: (Boolean) -> Unit = {},
        val onClickTravellersToolTip: (Boolean) -> Unit = {},
        val onClickRegion: (Boolean) -> Unit = {},
        val onClickRegionToolTip: (Boolean) -> Unit = {},
        val onClickAdultMinus: () -> Unit = {},
        val onClickAdultPlus: () -> Unit = {},
        val onClickChildMinus: () -> Unit = {},
        val onClickChildPlus: () -> Unit = {},
        val onClickGroupPlus: () -> Unit = {},
        val onClickGroupMinus: () -> Unit = {},
        val onClickLeavingDate: () -> Unit = {},
        val onClickArrivingDate: () -> Unit = {},
        val calculatePremium: () -> Unit = {},
        val onClickTAndC: () -> Unit = {},
        val hideShowBottomSheet: (Boolean) -> Unit = {},
        val onExpandBenefit: (CyberRedeemUiState.Benefit) -> Unit = {},
        val onClickBuyAgainCard: (QuoteData) -> Unit = {},
        val onViewPdf: (String, String) -> Unit = { _, _ -> },
        val onClickFAQ: () -> Unit = {}
    )

    /**
     * cards is a List<Any>, so consumers must check each element's type before using it. A null
     * discount, travelPromoCode or trustPilot means that item is absent. promoTimer starts with
     * all three values at zero.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val cards: List<Any> = listOf(),
        val currentDate: String = "",
        val tripOptions: List<TravellerRegion> = emptyList(),
        val travellerOptions: List<TravellerRegion> = emptyList(),
        val regionOptions: List<TravellerRegion> = emptyList(),
        val travelPageContent: TravelPageContent = TravelPageContent.emptyTravelPageContent(),
        val benefits : List<CyberRedeemUiState.Benefit> = emptyList(),
        val aboutDescription : String = "",
        val toastMessage: String = "",
        val buyAgainCards: List<QuoteData> = emptyList(),
        val showBottomSheet: Boolean = false,
        val bottomSheetType: BottomSheetType = BottomSheetType.TRAVELLERS,
        val quoteData : QuoteData = QuoteData(),
        val showBugAgainCard: Boolean = false,
        val discount : Discount? = null,
        val verifyPromoCodePayload : VerifyPromoCodePayload = VerifyPromoCodePayload.empty(),
        val nativeTravelPayload: NativePurchasePayload = NativePurchasePayload(),
        val travelPromoCode : TravelPromoCode? = null,
        val promoTimer : CyberRedeemUiState.Timer = CyberRedeemUiState.Timer(0L, 0L, 0L),
        val planTable : TravelPlanTable = TravelPlanTable.empty(),
        val covidCoverage : Covid19Coverage = Covid19Coverage.empty(),
        val trustPilot : TrustPilot? = null
    ) {
        companion object Companion {
            /**
             * Since quoteData already defaults to QuoteData() and QuoteData is a data class,
             * INITIAL is equal to a plain UiState().
             */
            val INITIAL = UiState(
                quoteData = QuoteData()
            )
        }
    }

    /**
     * The counts below are computed once, at construction, from the constructor values; copy()
     * calls the constructor, so a copy recomputes them. With the default counts (adult 2, children
     * 1, group 3) and the title "Family", insuredCount is 2 + 1 = 3. Data-class equality and
     * hashing use only the constructor properties, but the derived counts follow from those.
     */
    data class QuoteData(
        val historyID : String = "",
        val selectedTraveller: Int = 0,
        val policyID: String = "",
        val iconUrl : String = "",
        val ageBand1Count: Int = 0,
        val ageBand2Count: Int = 0,
        val ageBand3Count: Int = 0,
        val coverageType: TravelCoverageType = TravelCoverageType.NUll,
        val policyPlan: PolicyPlan = PolicyPlan.empty(),
        val insuredOption : TravellerRegion = TravellerRegion(),
        val region : TravellerRegion = TravellerRegion(),
        val children : Int = 1,
        val adult : Int = 2,
        val group : Int = 3,
        val leavingDate : String = "",
        val arrivingDate : String = "",
    ) : DomainModel<QuoteData>, Serializable {

        // The following counts are derived from the title of the insured option
        val insuredCount : Int = when (insuredOption.title) {
            "Myself" -> 1
            "Couple" -> 2
            "Group" -> group
            "Family" -> adult + children
            else -> 1
        }

        /**
         * Title matching here is exact and case-sensitive. "Group" and "Family" both give 7
         * whatever the adult, children or group fields hold. Any other title, including an empty
         * one, gives 1.
         */
        val coupleCount : Int = when (insuredOption.title) {
            "Myself" -> 1
            "Couple" -> 2
            "Individual" -> 1
            "Group" -> 7
            "Family" -> 7
            else -> 1
        }

        /**
         * This is a fixed value per title and does not read the group field. For example, the
         * title "Group" with group = 5 still yields 3.
         */
        val groupSize : Int = when (insuredOption.title) {
            "Myself" -> 1
            "Couple" -> 2
            "Individual" -> 1
            "Group" -> 3
            "Family" -> 3
            else -> 1
        }

        /**
         * Compares all sixteen constructor properties through data-class equality.
         */
        override fun areContentsTheSame(item: QuoteData): Boolean {
            return this == item
        }

        /**
         * Item identity ignores dates, policy plan, ids, icon and age bands. Two quotes that
         * differ only in leavingDate are therefore the same item, yet areContentsTheSame returns
         * false for them.
         */
        override fun areItemsTheSame(item: QuoteData): Boolean {
            return insuredOption == item.insuredOption && coverageType == item.coverageType &&
                region == item.region && adult == item.adult && children == item.children && group == item.group
        }

        /**
         * Naming the companion QuoteDataFactory still allows the calls to be written as
         * QuoteData.toTravelFactors(...) and QuoteData.fromTravelHistory(...).
         */
        companion object QuoteDataFactory {
            /**
             * noOfAdults takes insuredCount, so it depends on the insured option title.
             */
            fun toTravelFactors(quoteData: QuoteData): TravelFactors = with(quoteData) {
                // insuredOption and region send their ids, not their titles, and trip sends
                // coverageType.value. For example, the title "Group" with group = 4 sends
                // noOfAdults = 4. An untouched default quote sends the value of
                // TravelCoverageType.NUll.
                TravelFactors(
                    trip = coverageType.value,
                    insuredOption = insuredOption.id,
                    region = region.id,
                    noOfAdults = insuredCount,
                    travelStartDate = leavingDate,
                    travelEndDate = arrivingDate,
                    ageBand1Count = ageBand1Count,
                    ageBand2Count = ageBand2Count,
                    ageBand3Count = ageBand3Count
                )

            }

            /**
             * Any trip other than "single", in any case and including empty, becomes ANNUAL. An
             * "asean" region in any case is normalised to "ASEAN" for id and title. Both adult and group come from noOfAdults, so "3" gives 3 and 3,
             * and non-numeric text gives 0. With children fixed at 0, a "Family" history gets
             * insuredCount = adult. Age bands and dates keep their defaults.
             */
            fun fromTravelHistory(history: TravelHistory) : QuoteData {
                // insuredOption uses the history string as both id and title, so the derived
                // counts match a known title only when that string is exactly "Myself", "Couple",
                // "Group" or "Family". Both region and insuredOption are marked selected. The plan
                // is an empty PolicyPlan with only id and name set. selectedTraveller stays 0.
                return QuoteData(
                    historyID = history.id,
                    policyID = history.policyID,
                    coverageType = if (history.trip.lowercase() == "single") TravelCoverageType.SINGLE else TravelCoverageType.ANNUAL,
                    policyPlan = PolicyPlan.empty().copy(id = history.planCode, name = history.planName),
                    iconUrl = history.iconURL,
                    region = TravellerRegion(id = if (history.region.lowercase() == "asean") "ASEAN" else history.region, title = if (history.region.lowercase() == "asean") "ASEAN" else history.region, isSelected = true),
                    insuredOption = TravellerRegion(id = history.insuredOption, title = history.insuredOption, isSelected = true),
                    children = 0,
                    adult = history.noOfAdults.toIntOrNull() ?: 0,
                    group = history.noOfAdults.toIntOrNull() ?: 0,
                )

            }
        }
    }

}
