package app.dialog3

import androidx.lifecycle.P_2
import app.api2.PatientApi
import base.BaseViewModel

/**
 * The repository is supplied by whoever creates this view model, and the state type is Any.
 */
class PatientViewModel(private val patientRepository: PatientApi) : BaseViewModel<Any>() {

    private val _termsAndCondition = P_2<Any>()

    private val _policies = P_2<Any>()

}
