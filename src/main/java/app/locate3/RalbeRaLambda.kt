/*
 * Turns a list of area ids into workshop filters that keep the fragment's current
 * workshopCategory, then pushes them to the view model.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.filter.WorkshopFilters

internal class RalbeRaLambda(private val fragment: LocateDetailFragment) : Function1<List<String>, Unit> {
    override fun invoke(areaIds: List<String>) {
        val filters = WorkshopFilters(
            workshopCategory = fragment.workshopCategory,
            areaIds = areaIds
        )
        fragment.viewModel.updateWorkshopFilters(filters)
    }
}
