package app.ui.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.FaqService
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyDetail

class ManageMaidPolicyViewModel(
  val faqRepository : FaqService,
  private val errorHelper: ErrorHelper,
  private val policyRepository: PolicyApi,
): BaseViewModel<FaqEvent>() {

  override val loading = MutableLiveData<Boolean>()

  /** The policy whose details were last requested; its plan category picks the FAQ topic. */
  private var policy: Policy? = null

  /** Sends FaqFetched with the FAQ topic of the policy's plan category. */
  fun fetchFaq() {
    val planCat = policy?.planCat ?: return
    emit(FaqEvent.FaqFetched(faqRepository.getTopicId(planCat)))
  }

  /**
   * Failed detail loads are converted to FwdError and sent as FaqEvent.Error, so they share the
   * fragment's error dialog.
   */
  val policyDetailState =
    ViewStateHandlingEither<PolicyDetail>(viewModelScope, null, errorHelper = errorHelper, onCustomError = {
      val error = errorHelper.toFwdError(it)
      emit(FaqEvent.Error(error))
    }
  )

  /**
   * Each call replaces the request with one for this policy, then loads it.
   */
  fun getDetails(policy: Policy) {
    this.policy = policy
    policyDetailState.fetcher = { policyRepository.getPolicyDetail(policy) }
    policyDetailState.fetch()
  }
}
