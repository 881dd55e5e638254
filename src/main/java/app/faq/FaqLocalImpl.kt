package app.faq

import co.obsatix.domain.models.FaqResult
import co.obsatix.domain.models.Topic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter

internal class FaqLocalImpl : FaqView{
    private lateinit var faqResult: FaqResult
    override fun saveFaqs(faqResult: FaqResult) {
        this.faqResult = faqResult
    }

    /**
     * Throws if saveFaqs has not been called; check isReady first. Emits every topic with a
     * matching id, or nothing if none match.
     */
    override fun openTopic(topicId:String): Flow<Topic> {
        return faqResult.topics.asFlow().filter { it.id == topicId }
    }

    override fun isReady(): Boolean = this::faqResult.isInitialized
}
