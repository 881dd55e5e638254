/*
 * Holds state for a maid e-card info screen: NRIC, expiry date and policy type, which must be set
 * before being read, plus a refreshing flag as LiveData.
 */
package app.policy.ecard

import androidx.lifecycle.MutableLiveData
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.util.date.DateFormatter

class MyEcardMaidInfoViewModel constructor(
    val dateFormatter: DateFormatter,
    val policyRepository: PolicyApi
) : BaseViewModel<PolicyEvent>() {

    /**
     * All three are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nric: String
    lateinit var expiryDate: String
    lateinit var policyType: String

    val isRefreshing: MutableLiveData<Boolean?> = MutableLiveData()
}
