/*
 * Turns each SubTopicData emitted by the wrapped source into a domain SubTopic through a private
 * collector. The repository's mapper is used only for the nested FAQ list.
 */
package app.faq.remote

import co.obsatix.domain.models.SubTopic
import com.belrelin.data.model.response.content.SubTopicData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every SubTopicData from the source into a SubTopic.
internal class SubTopicFlow(
    private val source: Flow<SubTopicData>,
    private val repository: FaqRemoteImpl,
) : Flow<SubTopic> {
    override suspend fun collect(collector: FlowCollector<SubTopic>) {
        // Each call collects the source again, and each item is mapped as it arrives.
        source.collect(SubTopicCollector(collector, repository))
    }

    private class SubTopicCollector(
        private val collector: FlowCollector<SubTopic>,
        private val repository: FaqRemoteImpl
    ) : FlowCollector<SubTopicData> {
        override suspend fun emit(value: SubTopicData) {
            val subTopic = value
            // id and name are copied unchanged, and only the faqs list passes through mapFaqs.
            collector.emit(
                SubTopic(
                    id = subTopic.id,
                    name = subTopic.name,
                    faqs = repository.mapper.mapFaqs(subTopic.faqs)
                )
            )
        }
    }
}
