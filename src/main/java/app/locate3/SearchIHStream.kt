/*
 * Maps a query and IH filter pair to a stream of Locate lists, using the repository, skip flag and
 * user position held by the shared LocateDetailViewModel. Upstream failures go to onError, and the
 * stream then completes without further items.
 */
package app.locate3

import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.belrelin.codigo.models.filter.IHFilters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Handles IH search with its filters.
 */
internal class SearchIHStream(
    private val viewModel: LocateDetailViewModel,
    private val onError: (Throwable) -> Unit
) {
    suspend operator fun invoke(input: Pair<String, IHFilters>): Flow<List<Locate>> {
        val query = input.first
        val filters = input.second

        // A blank query yields no results while skipBlankQuery is set
        if (query.isBlank() && viewModel.skipBlankQuery.value) {
            return kotlinx.coroutines.flow.flowOf(emptyList())
        }

        // Coordinates become strings, or null when the view model has none. The five filter fields
        // go in order before the query.
        return viewModel.locateRepository.searchLocationsAdvanced(
            filters.country,
            filters.region,
            filters.state,
            filters.city,
            filters.type,
            query,
            viewModel.userLatitude?.toString(),
            viewModel.userLongitude?.toString()
        ).catch { onError(it) }
    }
}
