/*
 * Undoes the invalid-code styling from OtpFragment as soon as the field changes, hiding the error
 * label and setting the line and text colour back.
 */
package app.onboarding.otp

import android.text.Editable
import android.text.TextWatcher
import com.belrelin.codigo.R
import app.extensions.hide

class OtpTextWatcher(private val fragment: OtpFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Also fires on programmatic setText, such as SmsReceiver filling the code or a reset clearing
     * it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.error.hide()
        fragment.binding.otpView.setLineColor(fragment.resources.getColor(R.color.fwd_blue))
        fragment.binding.otpView.setTextColor(fragment.resources.getColor(R.color.fwd_blue))
    }
    override fun afterTextChanged(s: Editable?) {}
}
