/*
 * Holds what MyEcardMaidFragment copies from its arguments in onCreate, plus the loading flag. The
 * fragment runs the detail request itself, through policyRepository and errorHelper.
 */
package app.policy.ecard

import androidx.lifecycle.MutableLiveData
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter

class MyEcardMaidViewModel constructor(
    dateFormatter: DateFormatter,
    val policyRepository: PolicyApi,
    val errorHelper: ErrorHelper
) : BaseViewModel<PolicyEvent>() {

    lateinit var policyNo: String
    lateinit var expiryDate: String
    lateinit var planType: String

    /**
     * Set true when the fragment starts a detail request and false on both success and failure.
     */
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
}
