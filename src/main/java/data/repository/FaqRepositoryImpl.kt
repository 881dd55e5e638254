/*
 * Serves FAQ topics from the local FaqView store, filling it from faqRemote first when it is not
 * ready. Other lookups go straight to the remote. getFaqCache saves each popular-FAQ result to
 * faqLocal as it flows through. getTopic chains onto that flow so that the topic is opened only
 * after the cache has been written.
 */
package data.repository

import app.api2.FaqService
import app.faq.FaqView
import app.errors.AppException
import app.faq.remote.FaqRemote
import co.obsatix.domain.models.Faq
import co.obsatix.domain.models.FaqResult
import co.obsatix.domain.models.SubTopic
import co.obsatix.domain.models.Topic
import co.obsatix.domain.models.faq.TopicId
import com.belrelin.data.model.request.faq.UpdateClickFaqRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import util.either.Either

class FaqRepositoryImpl(
    private val faqRemote: FaqRemote,
    private val faqLocal: FaqView
) : FaqService {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getTopic(topicId: String): Flow<Topic> {
        // Readiness is checked once, when getTopic is called, not when the returned flow is
        // collected.
        return if (faqLocal.isReady()) {
            faqLocal.openTopic(topicId)
        } else {
            // 2. If not ready, wait for getFaqCache to emit
            getFaqCache().flatMapLatest { _ ->
                // 3. Now get the topic from local database
                faqLocal.openTopic(topicId)
            }
        }
    }

    override fun getFaqs(id: String): Flow<List<Faq>> {
        return faqRemote.getFaqs(id)
    }

    override fun getSubTopic(id: String): Flow<SubTopic> {
        return faqRemote.getSubTopic(id)
    }

    override fun getFaqCache(): Flow<FaqResult> {
        // onEach runs only while the returned flow is collected, so nothing is saved until someone
        // collects it.
        return faqRemote.getPopularFaqs().onEach { faqResult ->
            faqLocal.saveFaqs(faqResult)
        }
    }

    override fun getTopicId(planCat: String): String {
        return TopicId.extractIdFromPlanCat(planCat)
    }

    override suspend fun refreshFaqs(faqId: String, read: Boolean): Either<AppException, String> {
        // The read flag is sent together with the FAQ id in a single click-update request.
        val updateClickFaqRequest = UpdateClickFaqRequest(faqId, read)
        return faqRemote.updateClickFaq(updateClickFaqRequest)
    }
}
