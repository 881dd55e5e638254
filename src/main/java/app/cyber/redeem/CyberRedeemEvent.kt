/*
 * Closed set of events the redeem fragment receives in handleEvent. The two error variants each
 * carry an FwdError, DoneEvent carries nothing, and Next pairs loaded insurance content with the
 * payload it was loaded for.
 */
package app.cyber.redeem

import co.obsatix.domain.models.customer.policy.cyber.CyberInsuranceContent
import com.belrelin.codigo.models.FwdError

sealed class CyberRedeemEvent {
    data class Error(val error: FwdError) : CyberRedeemEvent()
    data class InquiryTransactionFailed(val error: FwdError) : CyberRedeemEvent()
    object DoneEvent : CyberRedeemEvent()
    data class Next(val cyberInsuranceContent: CyberInsuranceContent,
                    val cyberPayloadData: CyberPayloadData) : CyberRedeemEvent()
}
