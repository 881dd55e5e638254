/*
 * Holds the PayNow form state as LiveData that the fragment observes and edits. getPayNow loads
 * the stored record on viewModelScope and toggles loading around the call. It then either
 * publishes the record and its type or emits GetPayNowError. Saving is handed to
 * UpdatePayNowRunner.
 */
package app.referral.paynow

import androidx.lifecycle.MutableLiveData
import app.api2.UserService
import app.base.BaseViewModel
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.StringCache
import app.ui.InputLabelState
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.customer.paynow.IdentifierType
import co.obsatix.domain.models.customer.paynow.PayNow
import co.obsatix.domain.models.customer.paynow.UpdatePayNowPayload
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReferralPayNowViewModel @Inject constructor(
    val customerRepository: UserService,
    val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage,
    @JvmField val inputLabelHelper: StringCache
) : BaseViewModel<ReferralPayNowEvent>() {

  val payNow = MutableLiveData<PayNow>()
  /**
   * Starts at MOBILE, just as paynowConsent starts at true; both keep these defaults when the
   * fetch succeeds with no record.
   */
  val identifierType =
      MutableLiveData<IdentifierType>(IdentifierType.MOBILE)
  val paynowConsent = MutableLiveData<Boolean>(true)
  var nricInput = ""
  var phoneInput = ""
  @JvmField val nricLabel = MutableLiveData<InputLabelState>(
      inputLabelHelper.nricLabel)
  @JvmField val phoneLabel = MutableLiveData<InputLabelState>(
      inputLabelHelper.phoneLabel)

  fun getPayNow() {
    viewModelScope.launch {
      loading.postValue(true)
      // Both branches of fold clear loading first; a successful null result does nothing else.
      customerRepository.fetchPayNow()
          .fold(
              ifLeft = {
                loading.postValue(false)
                emit(
                    ReferralPayNowEvent.GetPayNowError(
                        errorHelper.toFwdError(it)))
              },
              ifRight = {
                loading.postValue(false)
                it?.let {
                  payNow.postValue(it)
                  // identifierType is posted from the record, so the form restyles to match the
                  // type that was saved.
                  identifierType.postValue(
                      it.paymentIdentifierType)
                }
              }
          )
    }
  }

  /** The PayNow Save (ClickDispatcher2 kind 13): sends the details, then reports the result. */
  suspend fun updatePayNow(payload: UpdatePayNowPayload) {
    UpdatePayNowRunner(this, payload).run()
  }
}
