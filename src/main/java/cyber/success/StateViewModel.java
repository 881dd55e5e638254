/*
 * View model that keeps a mutable UiState flow, starting from a default UiState, and exposes it
 * read-only as stateFlow.
 */
package cyber.success;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.flow.StateFlowFactory;
import kotlinx.coroutines.flow.FlowKt;
import base.BaseViewModel;

public final class StateViewModel extends BaseViewModel<PaymentEvent> {

    public final MutableStateFlow<CyberSuccessUiState.UiState> state = StateFlowFactory.of(new CyberSuccessUiState.UiState());

    /**
     * Relies on field order: state is initialised above, so it is non-null here.
     */
    public final StateFlow<CyberSuccessUiState.UiState> stateFlow =
            FlowKt.asStateFlow(state);

}
