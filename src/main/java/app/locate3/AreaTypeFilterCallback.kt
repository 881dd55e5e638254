/*
 * Builds area and type filters from a two-string callback and gives them to the fragment's view
 * model, choosing travel or maid filters by the fragment's locateType.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.filter.MaidTravelFilters

internal class AreaTypeFilterCallback(private val fragment: LocateDetailFragment) : Function2<String, String, Unit> {
    override fun invoke(area: String, type: String) {
        // An empty area yields null areaIds rather than a list holding one empty string.
        val areaList = if (area.isEmpty()) null else listOf(area)
        val filters = MaidTravelFilters(areaIds = areaList, filterType = type)
        if (fragment.locateType == "clinic-travel") {
            fragment.viewModel.updateTravelFilters(filters)
        } else {
            fragment.viewModel.updateMaidFilters(filters)
        }
    }
}
