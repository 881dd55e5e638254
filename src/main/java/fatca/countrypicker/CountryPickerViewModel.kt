/*
 * Holds the picker's country list. It loads the list once from the FatcaService at construction
 * and exposes it as LiveData that the dialog observes.
 */
package fatca.countrypicker

import androidx.lifecycle.MutableLiveData
import app.api2.FatcaService
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import co.obsatix.domain.models.fatca.CountryIH

class CountryPickerViewModel(
    val errorHelper: ErrorHelper,
    val fatcaRepository: FatcaService
) : BaseViewModel<CountryPickerEvent>() {

    val countries = MutableLiveData<List<CountryIH>>()

    init {
        countries.value = fatcaRepository.getCountries()
    }
}
