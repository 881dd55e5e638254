package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.filter.MaidTravelFilters

internal class AreaTypeFilterListener(private val fragment: LocateDetailFragment) : Function2<String, String, Unit> {
    override fun invoke(area: String, type: String) {
        // An empty area means no area filter (null), not a list holding an empty string.
        val areaList = if (area.isEmpty()) null else listOf(area)
        val travelFilters = MaidTravelFilters(areaIds = areaList, filterType = type)
        // Only "clinic-travel" goes to the travel-clinic filters; every other type goes to the maid
        // filters.
        if (fragment.locateType == "clinic-travel") {
            fragment.viewModel.updateTravelFilters(travelFilters)
        } else {
            fragment.viewModel.updateMaidFilters(travelFilters)
        }
    }
}
