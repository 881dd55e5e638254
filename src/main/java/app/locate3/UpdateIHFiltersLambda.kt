/*
 * Clears the selected locates first, then emits the new IH filters to the view model's flow.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import com.belrelin.codigo.models.filter.IHFilters

internal suspend fun updateIHFiltersLambda(model: LocateDetailViewModel, filters: IHFilters) {
    model.clearSelectedLocates()
    model.ihFilters.emit(filters)
}
