/*
 * Turns each untyped list the upstream emits into a Locate list through the remote's mapper.
 */
package app.locate.remote

import co.obsatix.domain.models.locate.Locate
import com.belrelin.data.model.response.locate.LocateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClinicInternationalHealthFlow(private val upstream: Flow<List<*>>, private val remote: LocateRemoteImpl) : Flow<List<Locate>> {

    override suspend fun collect(collector: FlowCollector<List<Locate>>) {
        // Non-LocateData elements are silently dropped before mapping, and each emit suspends the
        // upstream until the collector accepts the value.
        upstream.collect { value ->
            collector.emit(remote.mapper.toLocates(value.filterIsInstance<LocateData>()))
        }
    }
}
