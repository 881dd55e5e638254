/*
 * Turns a stream of topic ids into sub-topic state. Each id from topicIdLiveData passes through
 * distinctUntilChanged and then flatMapLatest, so a new id drops the previous service lookup.
 * ViewStateHandling wraps the resulting flow together with errorHelper.
 */
package faqlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.api2.FaqService
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandling
import base.BaseViewModel
import co.obsatix.domain.models.SubTopic
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class FaqListViewModel @Inject constructor(
    val faqRepository: FaqService,
    private val errorHelper: ErrorHelper,
) : BaseViewModel<Any>() {

    /**
     * Mutated directly by the fragment's expand callback and never cleared here.
     */
    val expandedFaqIds = mutableListOf<String>()
    val topicIdLiveData = MutableLiveData<String>()
    val topicFlow: ViewStateHandling<SubTopic> =
        ViewStateHandling(
            { topicIdLiveData.asFlow().distinctUntilChanged().flatMapLatest { faqRepository.getSubTopic(it) } },
            errorHelper
        )
    /**
     * True when the current topic has no FAQs.
     */
    val hasNoFaqsLiveData = topicFlow.state.map { it.faqs.isEmpty() }
}
