// Stand-in for the OTP view library's completion listener (com.mukesh otpview).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
