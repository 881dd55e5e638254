package app.declaration.base;

import fragment.FragmentViewModelsKt;

import flow.MutableStateFlow;
import flow.StateFlow2;
import flow.StateFlowFactory;

/**
 * Holds UI state starting at LifePolicyUiState.DEFAULT; state is the read-only view given to
 * observers.
 */
public final class CardViewModel extends base.BaseViewModel<ConstructorLockBase> {
    public final MutableStateFlow stateFlow;
    public final StateFlow2 state;

    public CardViewModel() {
        this.stateFlow = StateFlowFactory.create(LifePolicyUiState.DEFAULT);
        this.state = FragmentViewModelsKt.asStateFlow(this.stateFlow);
    }
}
