/*
 * Holds the filter sheet's current and default selections and loads its area and clinic-type lists
 * from master data. loadFilters posts both lists to LiveData, and the fragment observes them.
 */
package app.ui.timepicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class MaidTravelFilterViewModel(
    val contentRepository: ContactUsService
) : BaseViewModel<Any>() {
    var selectedArea = ""
    var selectedType = ""

    val clinicTypes = MutableLiveData<List<String>>()
    val areas = MutableLiveData<List<String>>()

    var defaultType = ""
    var defaultArea = ""

    fun loadFilters(locateType: String) {
        viewModelScope.launch {
            // Only the second lambda posts lists, so the empty first branch leaves both LiveData
            // values unset and the fragment's observers never fire.
            contentRepository.getMasterData().fold({ }, { data ->
                // "All" is placed first so it becomes the default area
                if (locateType == "clinic-maid") {
                    clinicTypes.value = data.maidClinicTypes
                    areas.value = listOf("All") + data.maidAreas
                } else {
                    clinicTypes.value = data.travelClinicTypes
                    areas.value = listOf("All") + data.travelAreas
                }
            })
        }
    }
}
