/*
 * Holds the OTP screen's state: the current token with its masked mobile number, a countdown state
 * in uiState, and the outcomes of resend and verify calls, which are sent as OtpState events.
 * originatingScreen and the token must be set before requestNewOtp or verifyOtp, which read them.
 * Verification uses the password-reset path for the forgot-password screen and the login path
 * otherwise. Both paths count failed attempts, and the third failure in a row sends a soft-lock
 * and restarts the count; in one login case it sends Reset instead.
 */
package app.onboarding.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.api2.AuthService
import app.api2.UserService
import app.auth.mapper.OtpTokenMapper
import app.errors.AppException
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.ui.NotificationTopicSubscriber
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.belrelin.codigo.models.auth.OtpToken
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import app.timing.CooldownTimer
import app.config.FeatureFlags

class OtpViewModel(
  private val authRepository: AuthService,
  private val tokenMapper: OtpTokenMapper,
  private val errorHelper: ErrorHelper,
  private val customerRepository: UserService,
  val preferenceStorage: SessionStorage,
  private val topicSubscriber: NotificationTopicSubscriber
) : BaseViewModel<OtpState>() {

  private val analytics: AnalyticsEvent = AnalyticsEvent()
  /**
   * This counter is shared by both verify paths and is only set back to zero when a lockout or
   * Reset is sent.
   */
  private var otpAttempts = 0
  /**
   * Chooses the branch in verifyOtp; reading it before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var originatingScreen: String
  lateinit var otpToken: OtpToken
  /**
   * Cancelled in onCleared so that ticks stop writing uiState once the view model is cleared.
   */
  var timer: CountDownTimer? = null
  val resendCooldown = CooldownTimer.create(0, 30)
  val uiState: MutableLiveData<TimerState> = MutableLiveData(TimerState.Inactive)
  val maskedMobile: MutableLiveData<String> = MutableLiveData()

  override val loading: MutableLiveData<Boolean> = MutableLiveData()
  var otpCode: String = ""
  var otpReference: String = ""

  override fun onCleared() {
    timer?.cancel()
  }

  internal fun setOtpToken(otpToken: OtpToken) {
    this.otpToken = otpToken
    val maskedMobileFiltered = otpToken.mobile.run {
      when {
        // Keeps the last four characters of the trimmed number, so "91234567" becomes "4567";
        // numbers of four or fewer characters are used as given, untrimmed.
        this.trim().length > 4 -> this.trim().substring(this.trim().length - 4, this.trim().length)
        else -> this
      }
    }

    this.maskedMobile.value = ("+65 **** ") + maskedMobileFiltered
  }

  fun requestNewOtp() {
    viewModelScope.launch {
      loading.value = true
      // On success the mapped new token replaces the old one, so later verify calls and the masked
      // number use it.
      authRepository.requestOtp(otpToken.otpToken).fold(
        failure = {
          loading.value = false
          sendEvent(OtpState.Error(errorHelper.toFwdError(it)))
        },
        success = { otpToken ->
          loading.value = false
          setOtpToken(tokenMapper.toOtpToken(otpToken))
          sendEvent(OtpState.NewOtpReceived(otpToken.prefix))
        }
      )
    }
  }

  fun verifyOtp(otp: String) {
    // This is a plain string match: any other value, including an unexpected one, takes the login
    // path.
    when (originatingScreen) {
      "forgot-password" -> viewModelScope.launch {
        loading.value = true
        // On success, a password reset only clears loading and sends Idle.
        authRepository.resetPassword(otp, otpToken.otpToken)
          .fold(
            failure = {
              loading.value = false
              if (otpAttempts < 2) {
                otpAttempts++
                sendEvent(OtpState.OtpVerifiedError(errorHelper.toFwdError(it)))
              } else {
                // The server's error is replaced by a fixed message for the lockout.
                val error = AppException.ApiError(
                  "Please try again later! You have entered wrong OTP too many times.",
                  "Too Many Attempts!"
                )
                sendEvent(OtpState.OtpSoftLock(errorHelper.toFwdError(error)))
                // After the lock the count restarts, so the next three failures behave as the
                // first three did.
                otpAttempts = 0
              }
            },
            success = {
              loading.value = false
              sendEvent(OtpState.Idle)
            }
          )
      }
      else -> viewModelScope.launch {
        loading.value = true
        authRepository.loginWithCredentials(otp, otpToken.otpToken)
          .fold(
            failure = {
              loading.value = false
              if (otpAttempts < 2) {
                otpAttempts++
                sendEvent(OtpState.OtpVerifiedError(errorHelper.toFwdError(it)))
              } else {
                otpAttempts = 0
                // This global flag decides whether the login lockout sends Reset or a soft-lock.
                if (FeatureFlags.currentFlow == "product_review") {
                  sendEvent(OtpState.Reset)
                } else {
                  val error = AppException.ApiError(
                    "Please try again later! You have entered wrong OTP too many times.",
                    "Too Many Attempts!"
                  )
                  sendEvent(OtpState.OtpSoftLock(errorHelper.toFwdError(error)))
                }
              }
            },
            success = {
              loading.value = false

              // make sure biometric token is valid
              val biometricToken = authRepository.getBiometricToken()
              val isBiometricSetup = biometricToken != null &&
                !biometricToken.token.isBlank()

              when {
                (originatingScreen != "product_review" || it.profile.customers.isNotEmpty()) -> {
                  sendEvent(OtpState.OtpVerified(isBiometricSetup))
                }
                else -> {
                  // The profile is refreshed only when the screen is product_review and the login
                  // returned no customers. OtpVerified is still sent on either outcome. Clearing
                  // the session tokens and location and updating the topics run after the event is
                  // sent.
                  customerRepository.refreshProfile().fold(failure = {
                    sendEvent(OtpState.OtpVerified(isBiometricSetup))
                  }, success = {
                    sendEvent(OtpState.OtpVerified(isBiometricSetup))
                  })
                }
              }

              // clear configs after successful login
              preferenceStorage.clearSessionTokens()
              preferenceStorage.clearLocation()
              topicSubscriber.updateTopics()
            }
          )
      }
    }
  }
}
