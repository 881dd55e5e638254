/*
 * Applies a row toggle. Selecting delegates to the view model. Deselecting clears selected on
 * every filter with a matching id and republishes the count of selected filters.
 */
package app.ralbera

import co.obsatix.domain.models.locate.LocateFilter

class FilterToggleHandler(private val sheet: RalbeRaSheet) : (LocateFilter, Boolean) -> Unit {
    override fun invoke(filter: LocateFilter, selected: Boolean) {
        if (selected) {
            sheet.viewModel.selectFilter(filter)
        } else {
            val filters = sheet.viewModel.filters
            for (i in filters.indices) {

                if (filters[i].id == filter.id) {
                    filters[i] = filters[i].copy(selected = false)
                }

            }

            sheet.viewModel.selectedCount
                    .setValue(filters.filter { it.selected }.size)
        }
    }
}
