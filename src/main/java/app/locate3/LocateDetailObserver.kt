/*
 * Routes observed values to one of four fragments, chosen by the integer type fixed at
 * construction: 0 switches the LocateDetailFragment search header, 1 fills the FATCA reason bottom
 * sheet's adapter, 2 fills the notification list adapter, and any other value updates the OTP
 * timer text. Both the owner and each emitted value are cast to what the chosen branch expects, so
 * a mismatched type and owner throws ClassCastException on the first emission.
 */
package app.locate3

import android.text.Html
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import app.ui.extensions.hide
import app.ui.extensions.show
import fatca.reason.FatcaReasonBottomSheet
import co.obsatix.domain.models.fatca.FatcaReason
import kotlinx.coroutines.launch
import app.claim.ui.ClickDispatcher2
import app.notification.list.NotificationListFragment
import co.obsatix.domain.models.notification.Notification
import app.onboarding.otp.OtpFragment
import app.onboarding.otp.TimerState
import app.ui.extensions.ViewVisibility

class LocateDetailObserver(
    private val type: Int,
    private val owner: Fragment
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            // Type 0 needs a non-null Boolean, since a null value fails this cast; types 2 and 3
            // accept null.
            0 -> onChanged0((owner as LocateDetailFragment), (t as Boolean))
            1 -> onChanged1((owner as FatcaReasonBottomSheet), (t as List<FatcaReason>))
            2 -> onChanged2((owner as NotificationListFragment), (t as List<*>?))
            else -> onChanged3((owner as OtpFragment), (t as TimerState?))
        }
    }

    /**
     * True shows the title and hides the close icon; false hides the keyboard, swaps them back and
     * runs an empty-keyword search, which clears the current search.
     */
    private fun onChanged0(fragment: LocateDetailFragment, isKeywordName: Boolean) {
        if (isKeywordName) {
            fragment.binding.titleText.show()
            fragment.binding.closeImage.hide()
        } else {
            ViewVisibility.hideKeyboard(fragment.requireContext(), fragment.requireView())
            fragment.binding.titleText.hide()
            fragment.binding.closeImage.show()
            val model = fragment.viewModel
            // Launched in viewModelScope because updateSearchKeywordLambda suspends; the job is
            // cancelled when the view model is cleared.
            model.viewModelScope.launch { updateSearchKeywordLambda(model, "") }
        }
    }

    private fun onChanged1(fragment: FatcaReasonBottomSheet, reasons: List<FatcaReason>) {
        fragment.adapter?.setReasons(reasons)
    }

    private fun onChanged2(fragment: NotificationListFragment, notificationData: List<*>?) {
        // A null list reaches the adapter as an empty list through orEmpty.
        @Suppress("UNCHECKED_CAST")
        fragment.notificationListAdapter.setupItems((notificationData as List<Notification>?).orEmpty())
    }

    /**
     * A null value or any state other than Active or Inactive leaves the error view as it is.
     */
    private fun onChanged3(fragment: OtpFragment, timerState: TimerState?) {
        if (timerState is TimerState.Active) {
            val error = fragment.binding.error
            error.text = Html.fromHtml(fragment.getString(R.string.otp_timer_text, timerState.timeLeft))
            // Removing the listener keeps taps inert while the countdown runs; the Inactive branch
            // attaches ClickDispatcher2 with code 20 instead.
            fragment.binding.error.setOnClickListener(null)
        } else if (timerState == TimerState.Inactive) {
            val error2 = fragment.binding.error
            error2.text = Html.fromHtml(fragment.getString(R.string.otp_maximum_tries_text))
            fragment.binding.error.setOnClickListener(ClickDispatcher2(fragment, 20))
        }
    }
}
