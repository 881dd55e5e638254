/*
 * Converts each emitted list of StateData into a list of IHFilterValues of the same length and
 * order.
 */
package app.locate.remote

import co.obsatix.domain.models.master.IHFilterValues
import com.belrelin.data.model.response.content.StateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IHFilterFlow(private val upstream: Flow<List<StateData>>, private val remote: LocateRemoteImpl) : Flow<List<IHFilterValues>> {

    override suspend fun collect(collector: FlowCollector<List<IHFilterValues>>) {
        // For example, an entry with state null, region "North" and cities null becomes
        // IHFilterValues("", "North", empty list).
        upstream.collect { value ->
            // Missing state, region or cities fall back to empty values.
            collector.emit(value.map { data ->
                IHFilterValues(data.state ?: "", data.region ?: "", data.cities ?: emptyList())
            })
        }
    }
}
