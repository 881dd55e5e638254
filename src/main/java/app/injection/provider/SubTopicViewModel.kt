/*
 * Loads a Topic for the ids sent through topicIdRequests and reports FAQ clicks. An id equal to
 * the previous one is skipped. A new id starts faqRepository.getTopic and cancels the earlier
 * lookup. Errors are logged and end the flow.
 */
package app.injection.provider

import androidx.lifecycle.viewModelScope
import app.api2.FaqService
import b9.BaseViewModel
import co.obsatix.domain.models.Topic
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import logging.AppLogger

class SubTopicViewModel(private val faqRepository: FaqService) : BaseViewModel<SubTopicEvent>() {

    // Ids whose click has already been reported
    private val clickedIds = ArrayList<String>()

    /**
     * Capacity 1 lets the fragment's trySend buffer one id without suspending.
     */
    val topicIdRequests = Channel<String>(1)

    @OptIn(ExperimentalCoroutinesApi::class)
    val topics: Flow<Topic> =
        topicIdRequests.receiveAsFlow().distinctUntilChanged().flatMapLatest {
            faqRepository.getTopic(it)
        }.catch {
            AppLogger.c(it)
        }

    fun updateClickForFaq(id: String, isSubTopic: Boolean) {
        if (!clickedIds.contains(id)) {
            viewModelScope.launch {
                // The id is stored only in fold's second branch, so a later click after the first
                // branch calls refreshFaqs again. The contains check runs before the launch, so
                // two quick clicks can both send a refresh.
                faqRepository.refreshFaqs(id, isSubTopic).fold({ }, {
                    clickedIds.add(id)
                    AppLogger.b("faq update:$it")
                })
            }
        }
    }
}
