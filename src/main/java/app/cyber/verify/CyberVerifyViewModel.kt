package app.cyber.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.PolicyApi
import app.api2.UserService
import app.base.BaseViewModel
import app.cardentry.PaymentMethodState
import app.cyber.redeem.CyberPayloadData
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CyberVerifyViewModel(
  internal val customerRepository: UserService,
  internal val policyRepository: PolicyApi,
  internal val errorHelper: ErrorHelper,
  internal val dateFormatter: DateFormatter
) :
  BaseViewModel<OtpUiEvent>() {

  /**
   * Backs the public loading LiveData; it is separate from uiState.paymentLoading, which
   * setLoading changes.
   */
  internal val loadingState = MutableLiveData(false)
  override val loading: MutableLiveData<Boolean> = loadingState

  /**
   * Both must be assigned before confirmAndPay or initPaymentSession run, or reading them throws.
   */
  lateinit var cyberContent: CyberInsuranceContent
  lateinit var cyberPayloadData: CyberPayloadData

  /** The cyber content the screen was opened with, under the name the fragment uses. */
  var content: CyberInsuranceContent
    get() = cyberContent
    set(value) {
      cyberContent = value
    }

  /** The payload the screen was opened with, under the name the fragment uses. */
  var payloadData: CyberPayloadData
    get() = cyberPayloadData
    set(value) {
      cyberPayloadData = value
    }

  internal val uiState =
    MutableStateFlow(CyberVerifyUiState.UiState())
  val uiStateFlow = uiState.asStateFlow()

  /** The screen state under the name the 3-D Secure step reads. */
  val purchaseStateFlow: StateFlow<CyberVerifyUiState.UiState>
    get() = uiStateFlow

  /** The screen state as observers read it. */
  val state: StateFlow<CyberVerifyUiState.UiState>
    get() = uiStateFlow

  internal val profileState =
    MutableStateFlow(
      PaymentMethodState.AddNewCardUiState()
    )
  val profileStateFlow = profileState.asStateFlow()

  internal val paymentState =
    MutableStateFlow(PaymentMethodState.ChooseCardUiState())
  val paymentStateFlow = paymentState.asStateFlow()

  /**
   * A null type keeps the previous type and changes only visibility. These are two separate
   * updates, so a collector may briefly see the new type with the old visibility.
   */
  fun showBottomSheet(showBottomSheet: Boolean, bottomSheetType: BottomSheetType?) {
    bottomSheetType?.let {
      uiState.update {
        it.copy(bottomSheetType = bottomSheetType)
      }
    }
    uiState.update {
      it.copy(showBottomSheet = showBottomSheet)
    }
  }

  internal fun startPaymentSession() {
    // Loading is turned on before the coroutine starts. Without the family add-on, all four
    // transaction arguments are null.
    this.setLoading(true)
    val applied = uiState.value.ralteZa.isApplied
    var token: String? = null
    if (applied) {
      token =
        uiState.value.paymentData.cardTokenID.ifEmpty {
          paymentState.value.selectedCard?.token
            ?: ""
        }
    }
    val paymentSessionId = if (applied) uiState.value.paymentData.paymentSession.sessionID else null
    val transactionId = if (applied) uiState.value.paymentData.transactionID else null
    // An empty stored order id falls back to the add-on's own order id.
    val orderId = if (applied) uiState.value.paymentData.orderId.ifEmpty { uiState.value.ralteZa.orderID } else null
    viewModelScope.launch {
      generateTransaction(paymentSessionId, transactionId, orderId, token)
    }
  }


  /** Outcome of the redemption: IdleState until it is submitted. */
  internal val submitState = MutableStateFlow<SubmitState>(SubmitState.IdleState)
  val submitStateFlow = submitState.asStateFlow()

  fun setSubmitState(state: SubmitState) {
    submitState.value = state
  }

  internal val _loadingState: MutableLiveData<Boolean> get() = loadingState

  /**
   * Keeps [token] (the saved card now selected, or empty when none is) as the card the payment
   * session will use, so startPaymentSession pays with it.
   */
  fun updatePaymentSession(token: String) {
    uiState.update { it.copy(paymentData = it.paymentData.copy(cardTokenID = token)) }
  }

  fun setLoading(state: Boolean) {
    uiState.update { it.copy(paymentLoading = state) }
  }
}
