/*
 * Loads numbered pages of offers for a fixed key list: each load asks the API for one page and
 * folds the outcome into either an Error result or a Page.
 */
package data.promo.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.PromotionApi
import app.errors.AppException
import co.obsatix.domain.models.promotion.Offer

class LatestPagingSource(
    private val repository: PromotionApi,
    private val keys: List<Int>
) : PagingSource<Int, Offer>() {
    /**
     * Passes the exception through unchanged.
     */
    object PageItemMapper : Function1<AppException, PagingSource.LoadResult<Int, Offer>> {
        override fun invoke(exception: AppException): PagingSource.LoadResult<Int, Offer> =
            PagingSource.LoadResult.Error(exception)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Offer> {
        // The first load has no key, so it starts at page 1.
        val nextPageNumber = params.key ?: 1
        return repository.getOffersPage(nextPageNumber, keys).fold(
            PageItemMapper
        ) {
            // Only a full page of at least 10 items may have a following page
            val nextKey = if (it.isNotEmpty() && it.size >= 10) (params.key ?: 1) + 1 else null
            // There is no previous key, so paging only moves forward.
            LoadResult.Page(it, null, nextKey)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Offer>): Int? = null
}
