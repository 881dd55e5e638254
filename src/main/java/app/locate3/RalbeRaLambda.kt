package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.filter.WorkshopFilters

internal class RalbeRaLambda(private val fragment: LocateDetailFragment) : Function1<List<String>, Unit> {
    override fun invoke(areaIds: List<String>) {
        // The category is read from the fragment on each call, paired with the selected area ids.
        val filters = WorkshopFilters(
            category = fragment.workshopCategory,
            locations = areaIds
        )
        fragment.viewModel.setWorkshopFilters(filters)
    }
}
