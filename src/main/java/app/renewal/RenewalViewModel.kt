package app.renewal

import androidx.lifecycle.MutableLiveData
import app.api2.RenewalService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import base.BaseViewModel

class RenewalViewModel(
    val renewalRepository: RenewalService,
    val preferenceStorage: SessionStorage,
    val errorHelper: ErrorHelper
) : BaseViewModel<Any>() {
    init {
        // State holders created with the view model; nothing here reads them
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        // Unlike the three holders above, this one starts with the value false.
        MutableLiveData(false)
    }
}
