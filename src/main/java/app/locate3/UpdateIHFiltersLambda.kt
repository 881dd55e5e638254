package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.belrelin.codigo.models.filter.IHFilters

private suspend fun updateIHFiltersLambda(model: LocateDetailViewModel, filters: IHFilters) {
    // Model state is prepared before the new filters reach the international search stream.
    model.prepareForFilterUpdate()
    model.internationalSource.emit(filters)
}
