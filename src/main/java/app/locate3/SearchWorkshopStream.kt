package app.locate3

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
    suspend operator fun invoke(input: Pair<String, WorkshopFilters>): Flow<List<Location>> {
        val query = input.first
        val filters = input.second

        // A blank query yields no results while skipBlankQuery is set
        if (query.isBlank() && viewModel.skipBlankQuery.value) {
            // Emits a single empty list and completes without calling the service.
            return kotlinx.coroutines.flow.flowOf(emptyList())
        }

        // Service errors go to onError, and the returned flow then completes normally, so
        // collectors see no exception.
        return viewModel.locateService.searchLocations(
            workshopCategory = filters.workshopCategory,
            regionIds = filters.areaIds,
            query = query,
            latitude = viewModel.latitude?.toString(),
            longitude = viewModel.longitude?.toString()
        ).catch { onError(it) }
    }
}
