/*
 * Holds a consult service and an error helper, and exposes success, failure and empty outcomes as
 * untyped LiveData that observers can watch.
 */
package app.prescription

import androidx.lifecycle.MutableLiveData
import app.api2.ConsultService
import app.travel.errors.ErrorHelper
import base.BaseViewModel

class PrescriptionViewModel(
    private val consultRepository: ConsultService, private val errorHelper: ErrorHelper
) : BaseViewModel<Any>() {

    val success = MutableLiveData<Any>()
    val failure = MutableLiveData<Any>()
    val empty = MutableLiveData<Any>()
}
