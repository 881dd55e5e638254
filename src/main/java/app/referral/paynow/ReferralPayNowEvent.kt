/*
 * Results the view model emits to handleEvent: GetPayNowError offers a retry, while Error offers
 * only OK.
 */
package app.referral.paynow

import com.belrelin.codigo.models.FwdError

/** Events for referral PayNow screen. */
sealed class ReferralPayNowEvent {
  data class Error(val error: FwdError) : ReferralPayNowEvent()
  data class GetPayNowError(val error: FwdError) : ReferralPayNowEvent()
  object Idle : ReferralPayNowEvent()
}
