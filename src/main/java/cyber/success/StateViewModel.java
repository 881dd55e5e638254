package cyber.success;

import app.flow.MutableStateFlow;
import app.flow.StateFlow2;
import app.flow.StateFlowFactory;
import app.fragment.FragmentViewModelsKt;
import app.viewmodel.BaseViewModel;

public final class StateViewModel extends BaseViewModel<PaymentEvent> {

    public final MutableStateFlow state = StateFlowFactory.of(new CyberSuccessUiState.PaymentUiState(
            null,
            null,
            null,
            7,
            null
    ));

    /**
     * Observers read state through this flow; updates go through state.
     */
    public final StateFlow2 stateFlow =
            FragmentViewModelsKt.asStateFlow(state);

}
