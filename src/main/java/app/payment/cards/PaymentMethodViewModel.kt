/*
 * Loads the saved credit cards once at creation and exposes MPGS cards without those deleted here.
 * deleteCard(token) swaps in a fetcher for that token and runs it. On success the token joins
 * deletedTokens, which state combines with the card list.
 */
package app.payment.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.api2.UserService
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.payment.result.CreditCardResult
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class PaymentMethodViewModel(val customerRepository: UserService, private val errorHelper: ErrorHelper) : BaseViewModel<PaymentEvent>() {

    val cards = ViewStateHandlingEither<List<CreditCardResult>>(
        viewModelScope,
        fetcher = { customerRepository.fetchCreditCards() },
        errorHelper = errorHelper
    )

    /**
     * Read by the success callback after the call, so it is set before fetch.
     */
    var selectedToken: String = ""
    val deleteCard = ViewStateHandlingEither<Unit>(
        viewModelScope,
        fetcher = null,
        onCustomSuccess = {
            deletedTokens.value = deletedTokens.value?.apply { add(selectedToken) }
        },
        onCustomError = { error ->
            selectedToken = ""
            sendEvent(PaymentEvent.DeleteCardError(errorHelper.toFwdError(error)))
        },
        errorHelper = errorHelper
    )

    /** Deletes the saved card [token]: holds it as selectedToken, then runs deleteCard. */
    fun deleteCard(token: String) {
        selectedToken = token
        // The fetcher is replaced on each call so it captures the token being deleted.
        deleteCard.fetcher = { customerRepository.deleteSavedCard(token) }
        deleteCard.fetch()
    }

    /**
     * Must be initialised before state, which reads it. The set is changed in place, then
     * reassigned so observers are notified.
     */
    private val deletedTokens: MutableLiveData<MutableSet<String>> = MutableLiveData(mutableSetOf())

    // Cards of the MPGS gateway, without the ones deleted in this session
    val state = cards.data.asFlow()
        .map { cards -> cards?.filter { it.gatewayCode == "MPGS" } }
        .combine(deletedTokens.asFlow()) { cards , deletedTokens ->
            cards?.filter { deletedTokens.contains(it.token).not() } ?: emptyList()
        }.asLiveData()

    /**
     * Runs after all property initialisers, so the fetch finds every field set.
     */
    init {
        cards.fetch()
    }
}
