/*
 * Builds the Compose purchase screen by wiring the fragment's view model flows and callback
 * objects into CyberVerifyScreen. Two state holders are made: one for the purchase step, with the
 * UI state and the sheet, agreement and pay callbacks, and one for card entry, with the profile
 * and payment flows and the card field and selection callbacks. Each callback object keeps a
 * reference to the fragment or its view model and calls back into it.
 */
package app.cyber.verify

import androidx.compose.runtime.Composable
import app.cardentry.PaymentMethodState

internal class PurchaseScreenContent(
    private val fragment: CyberVerifyFragment,
) {

    @Composable
    operator fun invoke() {
        // These state objects and callbacks are built again on every recomposition;
        // ShowFamilyTooltipAction serves both onClickToolTip and onFamilyAction, and the add-card
        // and process-card taps both open the NEWCARD sheet.
        CyberVerifyScreen(
            state = CyberVerifyUiState(
                //Purchase State
                data = CyberVerifyUiState.Data(
                    uiState = fragment.viewModel.uiStateFlow,
                ),
                //Purchase Delegates
                delegates = CyberVerifyUiState.Delegate(
                    onBackPressed = PaymentStateAction(fragment),
                    onNext = ShowAcknowledgeSheetAction(fragment),
                    onCheckChanged = AgreeCheckRef(fragment.viewModel),
                    hideShowBottomSheet = ShowBottomSheetRef(fragment.viewModel),
                    onClickToolTip = ShowFamilyTooltipAction(fragment),
                    onClickedAddNewCard = ShowNewCardSheetAction(fragment),
                    onClickProcessCard = ShowNewCardSheetRetryAction(fragment),
                    onClickConfirmAndPay = ConfirmAndPayRef(fragment.viewModel),
                    onFamilyAction = ShowFamilyTooltipAction(fragment),
                ),
            ),
            paymentMethodState = PaymentMethodState(
                // Payment Method State
                data = PaymentMethodState.Data(
                    addNewCardUiState = fragment.viewModel.profileStateFlow,
                    chooseCardUiState = fragment.viewModel.paymentStateFlow
                ),
                //Payment Method Delegates
                delegates = PaymentMethodState.Delegate(
                    onCardHolderChange = CardHolderUpdater(fragment.viewModel),
                    onCardNumberChange = CardNumberUpdater(fragment.viewModel),
                    onCardExpiryChange = ExpiryUpdater(fragment.viewModel),
                    onCardCCVChange = CcvUpdater(fragment.viewModel),
                    savedCardForFuture = BooleanStateSetter(fragment),
                    addNewCard = NewCardSheetOpener(fragment),
                    onSelectCard = CardSelectHandler(fragment),
                    useCard = PaymentSubmitAction(fragment),
                    onClose = HideSheetAction(fragment),
                )
            )
        )
    }
}
