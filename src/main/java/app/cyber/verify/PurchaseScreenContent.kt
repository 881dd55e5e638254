package app.cyber.verify

import androidx.compose.runtime.Composable
import app.cardentry.PaymentMethodState

/**
 * Connects the Compose screen to the fragment's view model through flows and callback objects.
 */
internal class PurchaseScreenContent(
    private val fragment: CyberVerifyFragment,
) {

    /**
     * Every recomposition builds new state holders and new delegate instances.
     */
    @Composable
    operator fun invoke() {
        // Flows, not current values, are passed in, so the screen gets later updates.
        CyberVerifyScreen(
            purchaseState = CyberVerifyUiState(
                //Purchase State
                uiState = CyberVerifyUiState.Data(
                    purchaseState = fragment.viewModel.purchaseStateFlow,
                ),
                //Purchase Delegates
                delegate = CyberVerifyUiState.Delegate(
                    back = PaymentStateAction(fragment),
                    showAcknowledgeSheet = ShowAcknowledgeSheetAction(fragment),
                    agreeCheck = AgreeCheckRef(fragment.viewModel),
                    updateBottomSheet = ShowBottomSheetRef(fragment.viewModel),
                    showFamilyTooltip = ShowFamilyTooltipAction(fragment),
                    showNewCardSheet = ShowNewCardSheetAction(fragment),
                    showNewCardSheetRetry = ShowNewCardSheetRetryAction(fragment),
                    confirmAndPay = ConfirmAndPayRef(fragment.viewModel),
                ),
            ),
            paymentMethodState = PaymentMethodState(
                // Payment Method State
                uiState = PaymentMethodState.PaymentMethodData(
                    profileState = fragment.viewModel.profileStateFlow,
                    paymentState = fragment.viewModel.paymentStateFlow
                ),
                //Payment Method Delegates
                delegates = PaymentMethodState.Delegates(
                    onHolderNameChange = CardHolderUpdater(fragment.viewModel),
                    onCardNumberChange = CardNumberUpdater(fragment.viewModel),
                    onCardExpiryChange = ExpiryUpdater(fragment.viewModel),
                    onCcvChange = CcvUpdater(fragment.viewModel),
                    onIsCardSelect = BooleanStateSetter(fragment),
                    onAddNewCard = NewCardSheetOpener(fragment),
                    onSelectCard = CardSelectHandler(fragment),
                    closeNewCardSheet = PaymentSubmitAction(fragment),
                    updateBottomSheet = HideSheetAction(fragment),
                )
            )
        )
    }
}
