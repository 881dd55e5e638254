/*
 * Handles the keyboard Done action on the OTP field, and sends the entered code to the fragment's
 * view model once it is six characters long.
 */
package app.onboarding.otp

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class OtpEditorActionListener(private val fragment: OtpFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (fragment.binding.otpView.text?.length == 6) {
                fragment.viewModel.verifyOtp(fragment.binding.otpView.text?.toString() ?: "")
            }
            // Returning false leaves the action unconsumed, so the TextView's own handling still
            // runs.
            false
        } else false
    }
}
