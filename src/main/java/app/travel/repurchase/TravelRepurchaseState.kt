package app.travel.repurchase

import app.cyber.redeem.CyberRedeemUiState
import kotlinx.coroutines.flow.StateFlow
import app.flow.StateFlowFactory
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import co.obsatix.domain.models.product.travel.TravelPageContent
import co.obsatix.domain.models.product.travel.TravelPlanTable
import co.obsatix.domain.models.product.travel.TravelPromoCode
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.TravellerRegion
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType
import travel.purchase.TravelProductState
import java.text.DecimalFormat

/**
 * [TravelRepurchaseState] class to store the [TravelRepurchaseState.Data] and [TravelRepurchaseState.Delegate] state
 */
data class TravelRepurchaseState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate(),
) {

    /**
     * [TravelRepurchaseState.Data] to store the [uiState]
     * @param [uiState] to store the travel product ui state
     */
    data class Data(
        val uiState: StateFlow<UiState>,
    ) {
        /**
         * Created once when the companion is first used. Every state built with the default Data
         * therefore shares this same StateFlow instance.
         */
        companion object {
            val EMPTY = Data(uiState = StateFlowFactory.create(UiState.INITIAL))
        }
    }

    /**
     * [TravelRepurchaseState.Delegate] to store the click events
     */
    data class Delegate(
        val onClose: Function0<Unit> = DefaultCloseAction,
        val onSelectedRegion: Function1<TravellerRegion, Unit> = DefaultRegionSelectedHandler,
        val onClickRegion: Function1<Boolean, Unit> = DefaultRegionClickHandler,
        val onClickRegionToolTip: Function1<Boolean, Unit> = DefaultRegionToolTipHandler,
        val onClickLeavingDate: Function0<Unit> = DefaultLeavingDateAction,
        val onClickArrivingDate: Function0<Unit> = DefaultArrivingDateAction,
        val onClickNext: Function0<Unit> = DefaultNextAction,
        val onClickAddTraveller: Function1<Boolean, Unit> = DefaultAddTravellerHandler,
        val onChangedCovid19: Function1<Boolean, Unit> = DefaultCovid19ChangedHandler,
        val onCheckedTraveller: Function1<Traveller, Unit> = DefaultCheckedTravellerHandler,
        val onUpdatedTraveller: Function1<Traveller, Unit> = DefaultUpdatedTravellerHandler,
        val onChangedFullNameNewTraveller: Function1<String, Unit> = DefaultFullNameHandler,
        val onChangedNricNewTraveller: Function1<String, Unit> = DefaultNricHandler,
        val onCheckChangedNewTraveller: Function1<Traveller, Unit> = DefaultNewTravellerCheckHandler,
        val clickAddNewTraveller: Function0<Unit> = DefaultAddNewTravellerAction,
        val onClickPolicyWording: Function0<Unit> = DefaultPolicyWordingAction,
        val onClickSelectRetrievedTraveller: Function0<Unit> = DefaultSelectRetrievedTravellerAction,
        val hideShowBottomSheet: Function1<Boolean, Unit> = DefaultHideBottomSheetHandler,
        val onClickCovid19ToolTip: Function1<Boolean, Unit> = DefaultCovid19ToolTipHandler,
        val onConfirm: Function0<Unit> = DefaultCloseAction,
        val onSummaryAction: Function0<Unit> = DefaultNextAction,
        val onTravellerSelected: Function1<Traveller, Unit> = DefaultUpdatedTravellerHandler,
    ) {
        // All default handlers are stateless singletons that do nothing when invoked. This lets a
        // state be built and rendered before real handlers are supplied. Because each default is a
        // single instance, two Delegates built with defaults compare equal.
        private object DefaultCloseAction : Function0<Unit> {
            override operator fun invoke() = Unit
        }

        private object DefaultRegionSelectedHandler : Function1<TravellerRegion, Unit> {
            override operator fun invoke(p1: TravellerRegion) = Unit
        }

        private object DefaultRegionClickHandler : Function1<Boolean, Unit> {
            override operator fun invoke(p1: Boolean) = Unit
        }

        private object DefaultRegionToolTipHandler : Function1<Boolean, Unit> {
            override operator fun invoke(p1: Boolean) = Unit
        }

        private object DefaultLeavingDateAction : Function0<Unit> {
            override operator fun invoke() = Unit
        }

        private object DefaultArrivingDateAction : Function0<Unit> {
            override operator fun invoke() = Unit
        }

        private object DefaultNextAction : Function0<Unit> {
            override operator fun invoke() = Unit
        }

        private object DefaultAddTravellerHandler : Function1<Boolean, Unit> {
            override operator fun invoke(p1: Boolean) = Unit
        }

        private object DefaultCovid19ChangedHandler : Function1<Boolean, Unit> {
            override operator fun invoke(p1: Boolean) = Unit
        }

        private object DefaultCheckedTravellerHandler : Function1<Traveller, Unit> {
            override operator fun invoke(p1: Traveller) = Unit
        }

        private object DefaultUpdatedTravellerHandler : Function1<Traveller, Unit> {
            override operator fun invoke(p1: Traveller) = Unit
        }

        private object DefaultFullNameHandler : Function1<String, Unit> {
            override operator fun invoke(p1: String) = Unit
        }

        private object DefaultNricHandler : Function1<String, Unit> {
            override operator fun invoke(p1: String) = Unit
        }

        private object DefaultNewTravellerCheckHandler : Function1<Traveller, Unit> {
            override operator fun invoke(p1: Traveller) = Unit
        }

        private object DefaultAddNewTravellerAction : Function0<Unit> {
            override operator fun invoke() = Unit
        }

        private object DefaultPolicyWordingAction : Function0<Unit> {
            override operator fun invoke() = Unit
        }

        private object DefaultSelectRetrievedTravellerAction : Function0<Unit> {
            override operator fun invoke() = Unit
        }

        private object DefaultHideBottomSheetHandler : Function1<Boolean, Unit> {
            override operator fun invoke(p1: Boolean) = Unit
        }

        private object DefaultCovid19ToolTipHandler : Function1<Boolean, Unit> {
            override operator fun invoke(p1: Boolean) = Unit
        }
    }

    /**
     * [TravelRepurchaseState.UiState] to store the travel product ui state
     * @param [isLoading] to check the ui loading when page loaded
     * @param [isLogin] to check the login status of user
     * @param [currentDate] to store the current date
     * @param [benefits] to store the benefits
     * @param [travelPageContent] to store the [TravelPageContent]
     * @param [covid19Content] to store the [TravelCovid19Content]
     * @param [covidCoverage] to store the [Covid19Coverage]
     * @param [aboutDescription] to store the about description
     * @param [toastMessage] to store the toast message
     * @param [showBottomSheet] to check the bottom sheet is opened or not
     * @param [bottomSheetType] to store the bottom sheet type, used to know which bottom sheet is opened
     * @param [quoteData] to store the [TravelProductState.QuoteData]
     * @param [planTable] to store the [TravelPlanTable]
     * @param [regionOptions] to store the region options
     * @param [travellers] to store the travellers
     * @param [copySavedTraveller] to store the copy of saved traveller
     * @param [isEnabledNextBtn] to check the next button is enabled or not
     * @param [appliedCovid19Benefit] to check the covid19 benefit is applied or not
     * @param [newTraveller] to store the new traveller details
     * @param [covid19Benefits] to store the covid19 benefits
     * @param [verifyPromoCodePayload] to store the [VerifyPromoCodePayload]
     * @param [travelPromoCode] to store the [TravelPromoCode]
     * @param [nativePurchasePayload] to store the [NativePurchasePayload]
     * @property [totalPremium] to store the total premium
     * @property [canProceed] to check the quote details and travellers allow to proceed or not
     * @property [belowTravellerLimit] to check the traveller limit exceeded or not
     * @property [isNewTravellerValid] to check the new traveller details is valid or not
     *
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isLogin: Boolean = false,
        val currentDate: String = "",
        val benefits: List<CyberRedeemUiState.Benefit> = emptyList(),
        val travelPageContent: TravelPageContent = TravelPageContent.emptyTravelPageContent(),
        val covid19Content: TravelCovid19Content = TravelCovid19Content.empty(),
        val covidCoverage: Covid19Coverage = Covid19Coverage.empty(),
        val aboutDescription: String = "",
        val toastMessage: String = "",
        val showBottomSheet: Boolean = false,
        val bottomSheetType: BottomSheetType = BottomSheetType.REGION,
        val quoteData: TravelProductState.QuoteData = TravelProductState.QuoteData(),
        val planTable: TravelPlanTable = TravelPlanTable.empty(),
        val regionOptions: List<TravellerRegion> = emptyList(),
        val travellers: List<Traveller> = emptyList(),
        val copySavedTraveller: List<Traveller> = emptyList(),
        val isEnabledNextBtn: Boolean = false,
        val appliedCovid19Benefit: Boolean = false,
        val newTraveller: Traveller = Traveller(isChecked = true),
        val covid19Benefits: List<Any> = listOf(),
        val verifyPromoCodePayload: VerifyPromoCodePayload = VerifyPromoCodePayload.empty(),
        val travelPromoCode: TravelPromoCode? = null,
        val nativePurchasePayload: NativePurchasePayload = NativePurchasePayload(),
        val isProcessing: Boolean = false,
        val travellerToEdit: Traveller? = null,
    ) {
        /** True once the marketing promo code has been loaded. */
        val hasPromoCode = travelPromoCode != null

        /**
         * Computed in the class body, so it is left out of equals, hashCode, toString and copy
         * arguments. It is recomputed whenever copy builds a new UiState. With the COVID-19
         * benefit applied, the COVID premium before discount is added to the plan premium.
         */
        val totalPremium = if (appliedCovid19Benefit) {
            // The "#.##" pattern keeps at most two decimals and then parses back to a Double,
            // which trims floating-point noise. For example, 0.1 + 0.2 gives 0.30000000000000004,
            // which formats as "0.3" and parses to 0.3.
            DecimalFormat("#.##").format(
                nativePurchasePayload.uiPolicyPlan.premiumDue + covidCoverage.beforeDiscount.premiumDue
            ).toDouble()
        } else {
            // Without the benefit, the plan premium is returned as it is, with no rounding.
            nativePurchasePayload.uiPolicyPlan.premiumDue
        }

        /**
         * Proceeding requires the checked traveller count to fall between groupSize and
         * coupleCount, both ends included. For example, with groupSize 1 and coupleCount 2, only 1
         * or 2 checked travellers pass. A region title and a leaving date are always required, but
         * an arriving date is needed only for SINGLE coverage. If groupSize is greater than
         * coupleCount, this is never true.
         */
        val canProceed: Boolean =
            travellers.filter { traveller -> traveller.isChecked }.size <= quoteData.coupleCount
                    && travellers.filter { traveller -> traveller.isChecked }.size >= quoteData.groupSize
                    && quoteData.region.title.isNotEmpty()
                    && quoteData.leavingDate.isNotEmpty()
                    && (quoteData.coverageType != TravelCoverageType.SINGLE || quoteData.arrivingDate.isNotEmpty())

        /**
         * The comparison is strict, so this is false once the checked count equals coupleCount.
         * For example, with coupleCount 2 it is true for 0 or 1 checked travellers and false for
         * 2.
         */
        val belowTravellerLimit =
            travellers.filter { traveller -> traveller.isChecked }.size < quoteData.coupleCount

        /**
         * A null error and an empty error both count as no error. Both the full name and the NRIC
         * must also be non-empty, so a fresh newTraveller with empty fields is not valid.
         */
        val isNewTravellerValid =
            newTraveller.nricError.isNullOrEmpty() && newTraveller.fullNameError.isNullOrEmpty()
                    && newTraveller.fullName.isNotEmpty() && newTraveller.nric.isNotEmpty()

        /**
         * Every field is at its default, with loading and login false, empty lists and strings,
         * the REGION bottom sheet type and a new-traveller placeholder.
         */
        companion object {
            val INITIAL = UiState()
        }
    }

}
