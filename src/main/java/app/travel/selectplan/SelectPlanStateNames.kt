package app.travel.selectplan

import androidx.compose.runtime.Composable
import com.belrelin.codigo.feature.products.travel.selectplan.PlanLevel
import kotlinx.coroutines.flow.StateFlow

/**
 * The names under which the plan-selection fragment and screen read ProductSelectPlanState and
 * PromoCodeBottomSheetState: each one hands on to the state member it stands for.
 */

/** The screen's name for the fragment's plan-selection screen. */
@Composable
fun SelectPlanScreen(
    planState: ProductSelectPlanState,
    promoCodeState: PromoCodeBottomSheetState,
) = ProductSelectPlanScreen(state = planState, promoCodeState = promoCodeState)

fun SelectPlanData(uiStateFlow: StateFlow<ProductSelectPlanState.UiState>) =
    ProductSelectPlanState.Data(uiState = uiStateFlow)

/**
 * The fragment's handler names on the screen's Delegate. The continue button reads
 * onClickArrivingDate, so it gets the continue handler as onClickNext does.
 */
fun SelectPlanDelegates(
    onBackClicked: () -> Unit = {},
    onPlanClicked: (PlanLevel) -> Unit = {},
    onTimeout: () -> Unit = {},
    onCancelCovidBenefit: () -> Unit = {},
    onCovidBenefitAccepted: () -> Unit = {},
    onCovidBenefitRejected: () -> Unit = {},
    onPromoCodeClicked: () -> Unit = {},
    onTermsChecked: (Boolean) -> Unit = {},
    onContinueClicked: () -> Unit = {},
    onViewPolicyClicked: () -> Unit = {},
) = ProductSelectPlanState.Delegate(
    onClose = onBackClicked,
    onClickPlanLevel = onPlanClicked,
    onClickArrivingDate = onContinueClicked,
    onClickCovidDialogDismiss = onTimeout,
    onClickAddCoverCovid = onCancelCovidBenefit,
    onClickNoThanksCovid = onCovidBenefitRejected,
    onClickRemoveCovid19 = onCovidBenefitAccepted,
    onClickEditPromoCode = onPromoCodeClicked,
    hideShowBottomSheet = onTermsChecked,
    onClickNext = onContinueClicked,
    onClickViewPolicyWording = onViewPolicyClicked,
)

fun PromoCodeData2(uiStateFlow: StateFlow<PromoCodeBottomSheetState.UiState>) =
    PromoCodeBottomSheetState.Data(uiState = uiStateFlow)

fun PromoCodeDelegates(
    onClosePromoCodeSheet: () -> Unit = {},
    onPromoTermsAndConditionsClicked: () -> Unit = {},
    onPromoTextEntered: (String) -> Unit = {},
    onRemovePromoText: () -> Unit = {},
    onApplyAndCloseSheet: () -> Unit = {},
) = PromoCodeBottomSheetState.Delegate(
    onClose = onClosePromoCodeSheet,
    onClickTAndC = onPromoTermsAndConditionsClicked,
    onPromoCodeChange = onPromoTextEntered,
    onClickClearPromo = onRemovePromoText,
    onApplyPromoCode = onApplyAndCloseSheet,
)
