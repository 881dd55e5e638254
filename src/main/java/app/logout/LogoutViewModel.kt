/*
 * Declares a Hilt-injected view model for logout, extending BaseViewModel typed on Any. It
 * receives session storage, Firebase, contact-us, error-helper and logout-use-case dependencies,
 * and keeps the first four as private properties.
 */
package app.logout

import androidx.lifecycle.MutableLiveData
import app.api2.ContactUsService
import app.api2.FirebaseService
import app.base.BaseViewModel
import app.session.SessionStorage
import app.session2.LogoutUseCase
import app.travel.errors.ErrorHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogoutViewModel @Inject constructor(
  private val preferenceStorage: SessionStorage,
  private val firebaseRepository: FirebaseService,
  private val contentRepository: ContactUsService,
  private val errorHelper: ErrorHelper,
  logoutUseCase: LogoutUseCase,
) : BaseViewModel<Any>() {

  init {
    // Created but never kept
    MutableLiveData<Any>()
    MutableLiveData<Any>()
    MutableLiveData<Any>()
    MutableLiveData<Any>()
  }
}
