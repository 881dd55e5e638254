/*
 * Holds the claimant list and the dependencies that the load callbacks use to fill it or report
 * errors.
 */
package app.claims

import androidx.lifecycle.MutableLiveData
import app.api2.PolicyApi
import app.auth.mapper.ClaimantMapper
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.base.BaseViewModel
import co.obsatix.domain.models.claim.Claimant

class ClaimantsViewModel(
  val policyRepository: PolicyApi,
  val errorHelper: ErrorHelper,
  val claimantMapper: ClaimantMapper,
  val preferenceStorage: SessionStorage
) : BaseViewModel<ClaimantEvent>() {

  val claimantsLiveData = MutableLiveData<List<Claimant>>()

  /**
   * Read once on first access, and empty if the token, profile or NRIC is absent.
   */
  val policyOwnerNric by lazy {
    preferenceStorage.getMainToken()?.profile?.nric.orEmpty()
  }
}
