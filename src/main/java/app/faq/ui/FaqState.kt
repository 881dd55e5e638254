package app.faq.ui

import com.belrelin.codigo.models.FwdError

/**
 * Events handled by FaqFragment.onEvent: a fetched sub-topic id, a page to open, or an error to show.
 */
sealed class FaqState {
    data class FaqFetchedState(val subTopicId: String) : FaqState() {
        override fun toString(): String = "FaqFetched(subTopicId=$subTopicId)"
    }

    data class OpenUrl(val url: String) : FaqState()

    data class ErrorState(val error: FwdError) : FaqState() {
        override fun toString(): String = "Error(error=$error)"
    }
}
