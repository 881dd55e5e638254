/*
 * Fetches attentions for the given parameters in viewModelScope and stores a success in
 * attentions; a failure leaves it unchanged.
 */
package app.policystatus

import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.customer.policy.AttentionRequestParam
import kotlinx.coroutines.launch

fun MyPolicyViewModel.getAttention(param: List<AttentionRequestParam>) {
    viewModelScope.launch {
        policyRepository.getAttentions(param).fold(fnR = {
            attentions.value = it
        }, fnL = { })
    }
}
