package data.promo.paging

import androidx.paging.PagingSource
import app.api2.PromotionApi
import app.errors.AppException
import co.obsatix.domain.models.promotion.Latest

class LatestPagingSource(
    private val promoRepository: PromotionApi,
    private val types: List<Int>
) : PagingSource<Int, Latest>() {
    object PageItemMapper : Function1<AppException, PagingSource.LoadResult<Int, Latest>> {
        override fun invoke(exception: AppException): PagingSource.LoadResult<Int, Latest> =
            PagingSource.LoadResult.Error(exception)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Latest> {
        // A null key marks the first load, which asks for page 1.
        val nextPageNumber = params.key ?: 1
        return promoRepository.getOffersPage(nextPageNumber, types).fold(
            PageItemMapper
        ) {
            // Only a full page of at least 10 items may have a following page
            val nextKey = if (it.isNotEmpty() && it.size >= 10) (params.key ?: 1) + 1 else null
            // Paging only moves forward; a full page 3 gives nextKey 4, a shorter page ends the
            // list.
            LoadResult.Page(it, null, nextKey)
        }
    }
}
