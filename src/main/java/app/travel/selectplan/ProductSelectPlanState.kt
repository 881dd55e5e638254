/*
 * Holds the select-plan screen's state in two parts: a Data holder that exposes a StateFlow of
 * UiState, and a Delegate of callbacks that the screen calls on user actions. Defaults let the
 * state be built with an initial UiState and handlers that do nothing. Several read-only
 * properties only return another field, so each alias always matches the field it reads.
 */
package app.travel.selectplan

import app.cyber.redeem.CyberRedeemUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import co.obsatix.domain.models.product.travel.TravelPlanTable
import com.belrelin.codigo.feature.products.travel.selectplan.PlanLevel

/**
 * Both parts have defaults, so ProductSelectPlanState() gives a usable screen state before a view
 * model supplies real data.
 */
data class ProductSelectPlanState(
    val data: Data = Data.empty,
    val delegates: Delegate = Delegate()
) {

    data class Data(
        val uiState: StateFlow<UiState>
    ) {
        /** The screen's name for [uiState]. */
        val flow: StateFlow<UiState>
            get() = uiState

        companion object {
            /**
             * Built once in the companion, so every Data.empty, and every state built with default
             * arguments, shares this one MutableStateFlow, starting at UiState.initial.
             */
            val empty = Data(
                uiState = MutableStateFlow(UiState.initial)
            )
        }
    }

    /**
     * Each handler defaults to an empty lambda, so an action with no handler passed in is ignored
     * rather than failing.
     */
    data class Delegate(
        val onClose: () -> Unit = {},
        val onClickPlanLevel: (PlanLevel) -> Unit = {},
        val onClickArrivingDate: () -> Unit = {},
        val onClickCovidDialogDismiss: () -> Unit = {},
        val onClickAddCoverCovid: () -> Unit = {},
        val onClickNoThanksCovid: () -> Unit = {} ,
        val onClickRemoveCovid19: () -> Unit = {},
        val onClickEditPromoCode: () -> Unit = {},
        val hideShowBottomSheet: (Boolean) -> Unit = {},
        val onClickNext: () -> Unit = {},
        val onClickViewPolicyWording: () -> Unit = {},
        val onExpandBenefit: (CyberRedeemUiState.Benefit) -> Unit = {}
    ) {
        /** The header's back arrow closes the screen. */
        val onClickBack: () -> Unit
            get() = onClose

        // Returns onClickCovidDialogDismiss, so passing that one handler sets both names.
        val onDismissCovidBenefits: () -> Unit
            get() = onClickCovidDialogDismiss

        val onEditPromoCode: () -> Unit
            get() = onClickEditPromoCode
    }

    data class PromoCode(
        val description: String = "",
        val code: String = "",
        val expiredDate: String = ""
    ) {
        /** A promo code counts as applied when it carries a code, which is its id on the screen. */
        val id: String
            get() = code
    }

    /**
     * Plain values the screen renders. Any change produces a new instance, and selectedPlan starts
     * at PlanLevel.SECOND.
     */
    data class UiState(
        val selectedPlan: PlanLevel = PlanLevel.SECOND,
        val isLoading: Boolean = false,
        val policyBenefit: List<Any> = listOf(),
        val appliedCovid19Benefit: Boolean = false,
        val covid19DialogIsShown: Boolean = false,
        val covid19Benefits: Boolean = false,
        val showBottomSheet: Boolean = false,
        val covid19Content: TravelCovid19Content = TravelCovid19Content.empty(),
        val planTable: TravelPlanTable = TravelPlanTable.empty(),
        val covidCoverage: Covid19Coverage = Covid19Coverage.empty(),
        val nativePurchasePayload: NativePurchasePayload = NativePurchasePayload()
    ) {
        companion object {
            /**
             * One shared instance, which Default also returns.
             */
            val initial = UiState()

            /** The screen's name for [initial]. */
            val Default: UiState
                get() = initial
        }

        /**
         * Follows covid19DialogIsShown, not covid19Benefits, so showing the benefits depends on
         * the dialog flag.
         */
        val showCovidBenefits: Boolean
            get() = covid19DialogIsShown

        /** The plan table whose key benefits and features the screen lists. */
        val planContent: TravelPlanTable
            get() = planTable

        /** The payload that holds the plans the screen offers. */
        val policyPlans: NativePurchasePayload
            get() = nativePurchasePayload

        /**
         * Runs on every construction, including each copy(), so
         * nativePurchasePayload.uiPolicyPlan.policyCoverages must be readable whenever a UiState
         * is built.
         */
        init {
            // Looks up the Covid-19 rider; the result is not used.
            nativePurchasePayload.uiPolicyPlan.policyCoverages.firstOrNull { policyCoverage: Rider ->
                policyCoverage.id == "TRC033"
            }
        }

    }

}
