/*
 * Fetches the user's saved credit cards once, when the view model is created, and publishes the
 * outcome as LiveData. The loading flag is true while the request runs and false once either
 * branch finishes. A failure is turned into a FwdError and sent as a CreditCardState.Error event.
 */
package app.savedcard

import androidx.lifecycle.viewModelScope
import app.api2.UserService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import co.obsatix.domain.models.payment.result.CreditCardResult
import kotlinx.coroutines.launch

class SavedCardViewModel(
    private val customerRepository: UserService,
    private val preferenceStorage: SessionStorage,
    private val errorHelper: ErrorHelper
) : BaseViewModel<CreditCardState>() {

    override val loading = MutableLiveData<Boolean>()
    val creditCards = MutableLiveData<List<CreditCardResult>>()
    val noCards = MutableLiveData<Boolean>()

    /**
     * This runs in the constructor, and the class has no reload method.
     */
    init {
        viewModelScope.launch {
            loading.value = true
            val result = customerRepository.fetchCreditCards()
            // Only a null result sets noCards to true; an empty list leaves it false and posts
            // that empty list.
            result.fold(
                fnL = {
                    loading.value = false
                    sendEvent(CreditCardState.Error(errorHelper.toFwdError(it)))
                },
                fnR = {
                    noCards.value = it == null
                    loading.value = false
                    creditCards.value = it
                }
            )
        }
    }

}
