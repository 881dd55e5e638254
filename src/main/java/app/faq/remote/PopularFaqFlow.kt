/*
 * Turns each FaqResponse from the wrapped source into one FaqResult. It does this through a
 * private collector that applies the repository's mapper, so the conversion runs only while a
 * downstream collector is subscribed.
 */
package app.faq.remote

import co.obsatix.domain.models.FaqResult
import com.belrelin.data.model.response.content.FaqResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every FaqResponse from the source into a FaqResult.
internal class PopularFaqFlow(
    private val source: Flow<FaqResponse>,
    private val repository: FaqRemoteImpl,
) : Flow<FaqResult> {
    override suspend fun collect(collector: FlowCollector<FaqResult>) {
        source.collect(PopularFaqCollector(collector, repository))
    }

    private class PopularFaqCollector(
        private val collector: FlowCollector<FaqResult>,
        private val repository: FaqRemoteImpl
    ) : FlowCollector<FaqResponse> {
        override suspend fun emit(value: FaqResponse) {
            val response = value
            // popularTopics and topics both go through mapTopic, while popularFaqs goes through
            // mapFaq. Each list is mapped element by element, so an empty list stays empty.
            collector.emit(
                FaqResult(
                    popularTopics = response.popularTopics.map(repository.mapper::mapTopic),
                    popularFaqs = response.popularFaqs.map(repository.mapper::mapFaq),
                    topics = response.topics.map(repository.mapper::mapTopic)
                )
            )
        }
    }
}
