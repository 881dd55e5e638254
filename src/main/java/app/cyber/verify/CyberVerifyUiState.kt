package app.cyber.verify

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import co.obsatix.domain.models.customer.payment.result.PaymentSession
import co.obsatix.domain.models.customer.policy.cyber.RalteZa
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import com.sylatix.gateway.android.sdk.Session
import java.util.UUID

data class CyberVerifyUiState(
    val data: Data = Data(),
    val delegates: Delegate = Delegate(),
) {
    /** The state the screen shows, under the name the screen reads. */
    val outputs: Data get() = data

    /** Closes the bottom sheet that is open. */
    fun dismissSheet() = delegates.hideShowBottomSheet(false)

    /** The acknowledgement was agreed to: confirm and pay. */
    fun agree() = delegates.onClickConfirmAndPay()

    data class Data(
        val uiState: StateFlow<UiState> = MutableStateFlow(UiState())
    )
    /**
     * Every callback defaults to a no-op, so invoking an unwired delegate does nothing.
     */
    data class Delegate(
        val onBackPressed: () -> Unit = {},
        val onNext: () -> Unit = {},
        val onCheckChanged: (Boolean) -> Unit = {},
        val hideShowBottomSheet: (Boolean) -> Unit = {},
        val onClickToolTip: () -> Unit = {},
        val onClickedAddNewCard: () -> Unit = {},
        val onClickProcessCard: () -> Unit = {},
        val onClickConfirmAndPay: () -> Unit = {},
        val onFamilyAction: () -> Unit = {},
        val onRetry: () -> Unit = {},
        val onCardSelected: () -> Unit = {},
        val onCollapseChanged: (Boolean) -> Unit = {},
    )

    /**
     * isAgreed starts as true, so the agreement counts as checked until onCheckChanged reports
     * otherwise. Text fields default to empty strings rather than null.
     */
    data class UiState(
        val paymentLoading: Boolean = false,
        //User info
        val isAgreed: Boolean = true,
        val fullName: String = "",
        val preferredName: String = "",
        val email: String = "",
        val mobileNo: String = "",
        val gender: String = "",
        val dateOfBirth: String = "",
        val nric: String = "",
        val address: String = "",
        val postalCode: String = "",
        val streetName: String = "",
        val blockHouseNo: String = "",
        // Policy Info
        val startDate: String = "",
        val endDate: String = "",
        val isExpired: Boolean = false,
        val totalPrice: Double = 0.0,
        val showBottomSheet: Boolean = false,
        val bottomSheetType: BottomSheetType = BottomSheetType.NEWCARD,
        val ralteZa: RalteZa = RalteZa.empty(),
        val paymentData: PaymentData = PaymentData(),
    ) {
        /** Whether a bottom sheet is shown. */
        val isBottomSheetVisible: Boolean
            get() = showBottomSheet

        /** The same flag under the name the screen reads. */
        val isSheetVisible: Boolean
            get() = showBottomSheet

        /** The family add-on offered with the redemption, under the name the screen reads. */
        val promo: RalteZa
            get() = ralteZa

        /** What the redemption itself costs, before any add-on: the total price held. */
        val premium: Double
            get() = totalPrice

        /** Whether the cover dates are in, so the date row can show them. */
        val status: Boolean
            get() = startDate.isNotEmpty()
    }

    /**
     * Each default PaymentData builds its Session with a new random UUID, so two default instances
     * never compare equal and copy() keeps the UUID from the source.
     */
    data class PaymentData(
        val paymentSession: PaymentSession = PaymentSession.empty(),
        val transactionID: String = "",
        val orderId: String = "",
        val cardTokenID: String = "",
        val mpgsSession : Session = Session("", "", "SGD", "", UUID.randomUUID().toString())
    ) {
        /** The gateway session, under the name the 3-D Secure step reads. */
        val sessionId: Session get() = mpgsSession
    }
}
