/*
 * Loads the referral history once, when the view model is created, and derives the flags that
 * choose which part of the screen shows. Loading is true during the fetch. The fetch then stores
 * either a readable message in errorMessage or the list in historyList.
 */
package app.referral.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.referral.ReferralHistory
import app.travel.errors.ErrorHelper
import kotlinx.coroutines.launch
import livedata.LiveDataZip
import app.api2.UserService

class ReferralHistoryViewModel(
        val customerRepository: UserService,
        val errorHelper: ErrorHelper
) : BaseViewModel<Void>() {

    val historyList = MutableLiveData<List<ReferralHistory>>()
    val errorMessage = MutableLiveData("")

    val nonBlankError = errorMessage.map { it!!.isNotBlank() }

    /**
     * True only when there is no error text, nothing is loading and the list is empty; for
     * example, error "", loading false and list [] give true here and false for contentState.
     */
    val emptyState = LiveDataZip.zip(
        LiveDataZip.zip(
            nonBlankError,
            loading
        ),
        historyList
    ).map { (pair, list) ->
        val (nonBlank, isLoading) = pair
        !nonBlank && !isLoading &&
                list.isEmpty()
    }

    val contentState = LiveDataZip.zip(
        LiveDataZip.zip(
            nonBlankError,
            loading
        ),
        historyList
    ).map { (pair, list) ->
        val (nonBlank, isLoading) = pair
        (!nonBlank && !isLoading) &&
                list!!.isNotEmpty()
    }

    init {
        viewModelScope.launch {
            loading.value = true
            customerRepository.fetchReferralHistory()
                    .fold(
                            {
                                loading.value = false
                                // historyList is left unset on this branch, so only the error flag
                                // changes.
                                errorMessage.value = errorHelper.toMessage(it)
                            },
                            {
                                loading.value = false
                                historyList.value = it
                            }
                    )
        }
    }

}
