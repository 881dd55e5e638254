/*
 * Holds an authentication service, an error helper and session storage as public constructor
 * properties of a base view model whose event type is Any.
 */
package auth

import analytics.AnalyticsEvent
import analytics.AnalyticsHelper
import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import base.BaseViewModel

class AuthViewModel(
    val authRepository: AuthService,
    val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage
) : BaseViewModel<Any>() {

    init {
        AnalyticsHelper
        AnalyticsEvent()
        MutableLiveData<Any>()
    }
}
