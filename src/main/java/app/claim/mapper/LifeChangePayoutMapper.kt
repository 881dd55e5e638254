package app.claim.mapper

import co.obsatix.domain.models.customer.policy.LifeChangePayoutPayload
import com.belrelin.data.model.request.policy.SubmitLifeChangePayoutRequest
import com.belrelin.data.model.request.policy.SubmitPayoutPolicy

/**
 * Builds the body of a payout-method change for a life policy. The proof documents travel as
 * multipart file parts beside it, so the body lists no documents.
 */
class LifeChangePayoutMapper {
    fun toSubmitRequest(payload: LifeChangePayoutPayload): SubmitLifeChangePayoutRequest =
        SubmitLifeChangePayoutRequest(
            nric = payload.nric,
            payoutMethod = payload.payoutMethod,
            payoutBankCode = payload.payoutBankCode,
            payoutBankAccount = payload.payoutBankAccount,
            source = payload.source,
            policies = listOf(
                SubmitPayoutPolicy(
                    policyNo = payload.payoutPolicy.policyNo,
                    productCode = payload.payoutPolicy.planCode,
                    policyStatus = payload.payoutPolicy.policyStatus,
                    clientId = payload.payoutPolicy.systemClientId,
                )
            ),
            data = emptyList(),
        )
}
