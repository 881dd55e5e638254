/*
 * Looks up the policy named in a cyber redeem payload through the view model, then sends an Error
 * event when no policy matches, or GoToCyberRedeem when the policy allows redemption.
 */
package com.belrelin.codigo.entry.main

import app.cyber.redeem.CyberPayloadData
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.codigo.models.FwdError

class CheckRedeemablePayloadCoroutine(
    private val viewModel: MainViewModel,
    private val payloadData: CyberPayloadData,
) {
    suspend fun execute() {
        val policy: Policy? = viewModel.getPolicyByPolicyNo.findPolicyByNumber(payloadData.policyNumber, false)
        if (policy == null) {
            viewModel.sendEvent(
                MainEvent.Error(
                    FwdError(
                        title = "Invalid policy number",
                        message = "Invalid policy number"
                    )
                )
            )
            return
        }

        // A policy that is found but cannot redeem sends no event at all, so the caller gets no
        // signal in that case.
        if (policy.canRedeemCyber) {
            viewModel.sendEvent(
                MainEvent.GoToCyberRedeem(payloadData)
            )
        }
    }
}
