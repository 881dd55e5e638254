/*
 * Fills the code field from an SMS delivered by the SMS Retriever API, which OtpFragment registers
 * it for in onViewCreated. On success it cuts the code out of the message; on timeout it swaps
 * itself for a newly registered instance through the fragment's smsReceiver field.
 */
package app.onboarding.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import androidx.core.content.ContextCompat
import logging.AppLogger

class SmsReceiver(val fragment: OtpFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val bundle = intent.extras
            bundle?.let {
                // A missing status matches no branch, so the broadcast is ignored.
                val status = it[SmsRetriever.EXTRA_STATUS] as Status?
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message =
                            bundle[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                        AppLogger.d("SMS: $message")
                        message?.run {
                            // The code is the six characters just before the first '.', and
                            // requiring that index to be at least 6 keeps the start non-negative;
                            // "Your code is 482913. Do not share" has '.' at 19, giving characters
                            // 13 to 19, "482913".
                            if (isNotBlank() && message.indexOf('.') >= 6) {
                                // Extract otpcode(last 6 digit before .)
                                val otpcode = message.subSequence(
                                    message.indexOf('.') - 6,
                                    message.indexOf('.')
                                )
                                AppLogger.d("SMS otpcode: $otpcode")

                                // Set OTP to input field
                                fragment.binding.otpView.setText(otpcode)
                            }
                        }


                    }
                    // Timeout occurred (5 minutes)
                    CommonStatusCodes.TIMEOUT -> {
                        AppLogger.d("SMS: timeout after 5 minutes")

                        // Remove the old SMS receiver and register a new one
                        fragment.smsReceiver?.let {
                            fragment.requireContext().unregisterReceiver(it)
                        }
                        val receiver = SmsReceiver(fragment)
                        fragment.smsReceiver = receiver
                        ContextCompat.registerReceiver(fragment.requireContext(),
                            receiver, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
                        )
                    }
                }
            }
        }
    }
}
