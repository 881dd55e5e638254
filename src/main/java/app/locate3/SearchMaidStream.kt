/*
 * Maps a query and MaidTravelFilters pair to a stream of nearby Locate lists through the shared
 * LocateDetailViewModel's repository and user position. A blank query can short-circuit to one
 * empty list. Upstream errors are handed to onError, and the stream then ends quietly.
 */
package app.locate3

import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.belrelin.codigo.models.filter.MaidTravelFilters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Handles Maid travel search streaming.
 */
internal class SearchMaidStream(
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

        // Null and empty area lists both become null, so [] and null send the same value, while
        // [3, 5] passes through unchanged.
        val serviceTypeIds = if (!filters.areaIds.isNullOrEmpty()) filters.areaIds else null

        return viewModel.locateRepository.searchLocationsNearby(
            filters.filterType,
            serviceTypeIds,
            query,
            viewModel.userLatitude?.toString(),
            viewModel.userLongitude?.toString()
        ).catch { onError(it) }
    }
}
