package app.prescription

import androidx.lifecycle.P_2
import app.api2.ConsultService
import app.travel.errors.ErrorHelper
import base.BaseViewModel

class PrescriptionViewModel(
    private val consultRepository: ConsultService, private val errorHelper: ErrorHelper
) : BaseViewModel<Any>() {

    /**
     * Outcomes are split into three separate streams.
     */
    val success = P_2<Any>()
    val failure = P_2<Any>()
    val empty = P_2<Any>()
}
