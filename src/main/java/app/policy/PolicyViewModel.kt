/*
 * Builds a ViewStateHandlingEither in init with the view model scope, no fetcher and the injected
 * error helper, and keeps no reference to it.
 */
package app.policy

import androidx.lifecycle.viewModelScope
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither

class PolicyViewModel(
    private val policyRepository: PolicyApi,
    private val errorHelper: ErrorHelper,
) : BaseViewModel<Any>() {

    init {
        ViewStateHandlingEither<Any>(
            coroutineScope = viewModelScope,
            fetcher = null,
            errorHelper = errorHelper
        )
    }

}
