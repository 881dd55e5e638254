/*
 * Declares a view model over BaseViewModel<Any> that keeps an auth service, an error helper and
 * session storage; the topic subscriber is taken but not stored.
 */
package app.auth.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.NotificationTopicSubscriber
import base.BaseViewModel

class AuthViewModel(
    private val authRepository: AuthService,
    private val errorHelper: ErrorHelper,
    topicSubscriber: NotificationTopicSubscriber,
    private val preferenceStorage: SessionStorage
) : BaseViewModel<Any>() {

    init {
        MutableLiveData<Any>()
    }
}
