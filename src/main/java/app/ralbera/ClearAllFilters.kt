package app.ralbera

import co.obsatix.domain.models.locate.LocateFilter

/**
 * Deselects every area (entries are replaced with copies, as selectFilter does), sets the selected
 * count to 0 and hands a copy of the list to [onResult].
 */
fun RalbeRaViewModel.clearAllFilters(onResult: (List<LocateFilter>) -> Unit) {
    for (i in filters.indices) {
        filters[i] = filters[i].copy(selected = false)
    }
    selectedCount.value = 0
    onResult(filters.toList())
}
