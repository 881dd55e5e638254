/*
 * Holds the area filter list and keeps selectedCount equal to the number of selected entries after
 * each change. getAreaList loads master data, rebuilds the list with entries preselected from the
 * given ids, and gives the caller a copy. Load failures go to IgnoreResult, so the list stays as
 * it was.
 */
package app.ralbera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.base.BaseViewModel
import co.obsatix.domain.models.locate.LocateFilter
import kotlinx.coroutines.launch

class RalbeRaViewModel(private val contentRepository: ContactUsService) : BaseViewModel<Any>() {

    val selectedCount: MutableLiveData<Int> = MutableLiveData(0)
    val filters: ArrayList<LocateFilter> = ArrayList()

    fun selectFilter(filter: LocateFilter) {

        // Matching entries are replaced by copies, not mutated. An id that is absent changes
        // nothing, but the count is still republished.
        for (i in filters.indices) {

            if (filters[i].id == filter.id) {
                filters[i] = filters[i].copy(selected = true)
            }

        }

        selectedCount.value = filters.filter { it.selected }.size

    }

    fun getAreaList(onResult: (List<LocateFilter>) -> Unit, selectedAreaIds: List<String>) {
        viewModelScope.launch {
            contentRepository.getMasterData()
                    .fold(IgnoreResult, { data ->
                        filters.clear()
                        filters.addAll(data.workshopsAreas.map {
                            val selected = selectedAreaIds.contains(it.id)
                            LocateFilter(
                                    it.id,
                                    it.name,
                                    selected).apply {
                                // Here filters is still empty, because map finishes before addAll,
                                // so this call matches nothing and the entry keeps the selected
                                // flag from its constructor.
                                if (selected) selectFilter(this)

                            }
                        })
                        selectedCount.value = filters.filter { it.selected }.size
                        // toList gives the caller a snapshot that is separate from the list that
                        // later toggles modify.
                        onResult(filters.toList())
                    })

        }
    }
}
