/*
 * Events for the FAQ screen: errors, fetched sub-topic ids and workshop category ids.
 */
package faq

import com.belrelin.codigo.models.FwdError

sealed class FaqEvent {
    data class Error(val error: FwdError) : FaqEvent()
    data class FaqFetched(val subTopicId: String) : FaqEvent()
    data class WorkshopCategoryId(val id: String) : FaqEvent()
}
