/*
 * Starts loading the customer profile through UserService as soon as the view model is created,
 * handing viewModelScope and errorHelper to profileResult, which the profile fragment binds and
 * observes.
 */
package app.di.core

import app.api2.UserService
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import androidx.lifecycle.viewModelScope
import b9.BaseViewModel
import javax.inject.Inject

class InsuredProfileViewModel @Inject constructor(
    private val customerRepository: UserService,
    private val errorHelper: ErrorHelper
) : BaseViewModel<BindingHelper>() {
    val profileResult = ViewStateHandlingEither(
        coroutineScope = viewModelScope,
        fetcher = {
            customerRepository.refreshProfile()
        },
        errorHelper = errorHelper
    )

    init {
        profileResult.fetch()
    }
}
