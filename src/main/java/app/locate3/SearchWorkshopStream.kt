/*
 * Maps a query and WorkshopFilters pair to a stream of Locate lists filtered by workshop category
 * and area, using the shared LocateDetailViewModel. Blank queries may short-circuit to one empty
 * list. Upstream errors reach onError, and the stream then completes.
 */
package app.locate3

import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.belrelin.codigo.models.filter.WorkshopFilters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Handles workshop search streaming.
 */
internal class SearchWorkshopStream(
    private val viewModel: LocateDetailViewModel,
    private val onError: (Throwable) -> Unit
) {
    suspend operator fun invoke(input: Pair<String, WorkshopFilters>): Flow<List<Locate>> {
        val query = input.first
        val filters = input.second

        // A blank query yields no results while skipBlankQuery is set
        if (query.isBlank() && viewModel.skipBlankQuery.value) {
            return kotlinx.coroutines.flow.flowOf(emptyList())
        }

        // The catch covers only the repository flow upstream, so exceptions thrown by whoever
        // collects the result still propagate to that collector.
        return viewModel.locateRepository.searchLocations(
            filters.workshopCategory,
            filters.areaIds,
            query,
            viewModel.userLatitude?.toString(),
            viewModel.userLongitude?.toString()
        ).catch { onError(it) }
    }
}
