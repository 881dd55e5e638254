/*
 * Outcomes the policy view model emits: an FAQ topic or an error.
 */
package app.ui.manage

import com.belrelin.codigo.models.FwdError

sealed class FaqEvent {

  data class FaqFetched(val subTopicId: String) : FaqEvent()

  data class Error(val error: FwdError) : FaqEvent()
}
