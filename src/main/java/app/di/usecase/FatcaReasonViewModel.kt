/*
 * Holds the residential reasons as LiveData, seeded once at construction from fatcaRepository with
 * each entry copied and marked unselected. The fragment observes and replaces this list, and also
 * reads fatcaRepository directly.
 */
package app.di.usecase

import androidx.lifecycle.MutableLiveData
import app.api2.FatcaService
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.fatca.FatcaReason

class FatcaReasonViewModel(
        val errorHelper: ErrorHelper,
        val fatcaRepository: FatcaService
) : BaseViewModel<FatcaEvent>() {
    val reasons : MutableLiveData<List<FatcaReason>?> = MutableLiveData()
    init {
        val list: MutableList<FatcaReason> = ArrayList()
        for(fatcaReason in fatcaRepository.getResidentialReasons()){
            val x = FatcaReason(reason = fatcaReason.reason, textBox = fatcaReason.textBox, title = fatcaReason.title, isSelected = false )
            list.add(x)
        }
        reasons.value = list
    }
}
