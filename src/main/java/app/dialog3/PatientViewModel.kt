/*
 * Holds a PatientApi and two private, empty MutableLiveData holders on top of BaseViewModel.
 */
package app.dialog3

import androidx.lifecycle.MutableLiveData
import app.api2.PatientApi
import base.BaseViewModel

class PatientViewModel(private val patientRepository: PatientApi) : BaseViewModel<Any>() {

    private val _termsAndCondition = MutableLiveData<Any>()

    private val _policies = MutableLiveData<Any>()

}
