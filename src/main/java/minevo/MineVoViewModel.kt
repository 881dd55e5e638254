package minevo

import base.BaseViewModel
import com.belrelin.codigo.feature.bravoza.transaction.minevo.MineVoState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * State of the top-up / withdraw amount screen: the amount as typed and whether Next is enabled
 * (the screen's validity check writes mutableViewModelState directly).
 */
class MineVoViewModel @Inject constructor() : BaseViewModel<ViewEvent>() {

    val mutableViewModelState = MutableStateFlow(MineVoState.UiState())
    val viewModelState: StateFlow<MineVoState.UiState> = mutableViewModelState.asStateFlow()

    fun onAmountChanged(amount: String) {
        mutableViewModelState.update { it.copy(amount = amount) }
    }
}
