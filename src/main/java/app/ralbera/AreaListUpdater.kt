/*
 * Pushes a new filter list into the sheet's adapter and forces a full redraw of every row.
 */
package app.ralbera

import co.obsatix.domain.models.locate.LocateFilter

class AreaListUpdater(private val sheet: RalbeRaSheet) : (List<LocateFilter>) -> Unit {
    override fun invoke(filters: List<LocateFilter>) {

        sheet.workshopFiltersAdapter.updateItems(filters)
        sheet.workshopFiltersAdapter.notifyDataSetChanged()

    }
}
