/*
 * Maps a query and MaidTravelFilters pair to a stream of region-based Locate lists via the shared
 * LocateDetailViewModel. Blank queries may short-circuit to one empty list, and upstream errors
 * reach onError before the stream ends.
 */
package app.locate3

import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.belrelin.codigo.models.filter.MaidTravelFilters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Handles travel search streaming.
 */
internal class SearchTravelStream(
    private val viewModel: LocateDetailViewModel,
    private val onError: (Throwable) -> Unit
) {
    suspend operator fun invoke(input: Pair<String, MaidTravelFilters>): Flow<List<Locate>> {
        val query = input.first
        val filters = input.second

        // A blank query yields no results while skipBlankQuery is set
        if (query.isBlank() && viewModel.skipBlankQuery.value) {
            return kotlinx.coroutines.flow.flowOf(emptyList())
        }

        // areaIds is forwarded as-is, so an empty list is sent as empty rather than converted to
        // null as in the nearby search.
        return viewModel.locateRepository.searchLocationsByRegion(
            filters.filterType,
            filters.areaIds,
            query,
            viewModel.userLatitude?.toString(),
            viewModel.userLongitude?.toString()
        ).catch { onError(it) }
    }
}
