/*
 * Events the review view model emits and the fragment's handleEvent reacts to.
 */
package feature.policy.review

import com.belrelin.codigo.models.FwdError

sealed class ReviewPolicyEvent {

    data class Error(val error: FwdError) : ReviewPolicyEvent()

    object NavigateAway : ReviewPolicyEvent()
}
