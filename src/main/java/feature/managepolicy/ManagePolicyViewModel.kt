/*
 * Keeps the manage-policy state. policyRuleState loads a PolicyDetail paired with an optional
 * PolicyRule in viewModelScope, and currentPolicyNumber records which policy was last requested.
 * On a custom error the number is cleared and the error is sent to the screen as an event.
 */
package feature.managepolicy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.FaqService
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import co.obsatix.domain.models.customer.policy.PolicyDetail
import co.obsatix.domain.models.customer.policy.PolicyRule

internal class ManagePolicyViewModel(
    private val faqRepository: FaqService,
    private val errorHelper: ErrorHelper,
    val policyRepository: PolicyApi
): BaseViewModel<ManagePolicyEvent>() {
    private val faq = MutableLiveData<Any>()
    val policyRuleState = ViewStateHandlingEither<Pair<PolicyDetail, PolicyRule?>>(
        viewModelScope,
        null,
        errorHelper = errorHelper,
        onCustomError = {
            currentPolicyNumber = ""
            sendEvent(ManagePolicyEvent.Error(errorHelper.toFwdError(it)))
        }
    )

    /**
     * An empty value means nothing has been requested yet or the last load failed, and either case
     * makes the fragment fetch again.
     */
    var currentPolicyNumber = ""
}
