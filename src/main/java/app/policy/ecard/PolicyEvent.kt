/*
 * Events for the policy screens: a loaded maid policy detail, or a wrapped FwdError.
 */
package app.policy.ecard

import co.obsatix.domain.models.customer.policy.MaidPolicyDetail
import com.belrelin.codigo.models.FwdError

sealed class PolicyEvent {
    data class GetMaidPolicyDetailEvent(val myPolicyDetails: MaidPolicyDetail) : PolicyEvent()
    data class Error(val error: FwdError) : PolicyEvent()
}
