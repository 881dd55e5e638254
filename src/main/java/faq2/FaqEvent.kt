/*
 * Events the FAQ view model can send: a failure or the full topic list.
 */
package faq2

import co.obsatix.domain.models.faq.Topic

sealed class FaqEvent {
    data class Error(val error: Throwable) : FaqEvent()
    data class GetAllTopicsSuccessEvent(val list: List<Topic>) : FaqEvent()

}
