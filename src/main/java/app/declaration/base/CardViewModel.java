package app.declaration.base;

import app.cardentry.PaymentMethodState;
import co.obsatix.domain.models.customer.policy.LifePolicy;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds UI state starting at LifePolicyUiState.DEFAULT; state is the read-only view given to
 * observers.
 */
public final class CardViewModel extends base.BaseViewModel<ConstructorLockBase> {
    public final MutableStateFlow<LifePolicyUiState> stateFlow;
    public final StateFlow<LifePolicyUiState> state;
    /** The card entry sheet's form; each field edit replaces one field of it. */
    public final MutableStateFlow<PaymentMethodState.AddNewCardUiState> uiState;
    /** The read-only view of uiState that the card form renders. */
    public final StateFlow<PaymentMethodState.AddNewCardUiState> addNewCardUiState;

    public CardViewModel() {
        this.stateFlow = StateFlowKt.MutableStateFlow(LifePolicyUiState.DEFAULT);
        this.state = FlowKt.asStateFlow(this.stateFlow);
        this.uiState = StateFlowKt.MutableStateFlow(new PaymentMethodState.AddNewCardUiState());
        this.addNewCardUiState = FlowKt.asStateFlow(this.uiState);
    }

    /** The policy as loaded; its paymentFrequency is the current frequency. */
    public final void updateOldPaymentFrequency(LifePolicy lifePolicy) {
        stateFlow.setValue(stateFlow.getValue().copy(lifePolicy, stateFlow.getValue().getNewPaymentFrequency()));
    }

    /** The frequency picked on the screen. */
    public final void updateNewPaymentFrequency(String frequency) {
        stateFlow.setValue(stateFlow.getValue().copy(stateFlow.getValue().getLifePolicy(), frequency));
    }
}
