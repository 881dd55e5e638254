/*
 * Turns a flow of raw FAQ search results into domain Faq lists by wrapping the downstream
 * collector. The repository's mapper converts each emitted list only while something is
 * collecting.
 */
package app.faq.remote

import co.obsatix.domain.models.Faq
import com.belrelin.data.model.response.content.FaqData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every list of FaqData from the source into a list of Faq.
internal class FaqSearchFlow(
    private val source: Flow<List<FaqData>>,
    private val repository: FaqRemoteImpl,
) : Flow<List<Faq>> {
    override suspend fun collect(collector: FlowCollector<List<Faq>>) {
        // Nothing is mapped until a collector subscribes. Each call to collect collects the source
        // again.
        source.collect(FaqSearchCollector(collector, repository))
    }

    private class FaqSearchCollector(
        private val collector: FlowCollector<List<Faq>>,
        private val repository: FaqRemoteImpl
    ) : FlowCollector<List<FaqData>> {
        override suspend fun emit(value: List<FaqData>) = collector.emit(
            repository.mapper.mapFaqs(value)
        )
    }
}
