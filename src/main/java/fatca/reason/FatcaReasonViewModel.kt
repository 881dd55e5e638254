/*
 * Keeps two observable lists of FATCA reasons, filled at construction from the service's
 * residential reasons and selected countries with nothing selected. Each later pick rewrites one
 * of the lists.
 */
package fatca.reason

import androidx.lifecycle.MutableLiveData
import app.api2.FatcaService
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import co.obsatix.domain.models.fatca.FatcaReason

class FatcaReasonViewModel(
    private val errorHelper: ErrorHelper,
    internal val fatcaRepository: FatcaService
) : BaseViewModel<NonInstantiable>() {

    val noTinReasons = MutableLiveData<List<FatcaReason>>()
    val differentResidentialReasons = MutableLiveData<List<FatcaReason>>()

    init {
        noTinReasons.setValue(fatcaRepository.getResidentialReasons().map {
            FatcaReason(it.reason, it.textBox, it.title, false)
        })
        differentResidentialReasons.setValue(fatcaRepository.getSelectedCountries().map {
            FatcaReason(it.reason, it.textBox, it.title, false)
        })
    }

    fun selectReason(reason: FatcaReason, isNoTinReason: Boolean) {
        val liveData = if(isNoTinReason) noTinReasons else differentResidentialReasons
        val oldReasons = liveData.value
        val newReasons = oldReasons?.map {
            // Rows are matched by title. The matching row takes the picked reason text and becomes
            // selected, and every other row is deselected, so picking B in [A selected, B] gives
            // [A, B selected]. A list with no value stays null.
            it.copy(reason = if (it.title == reason.title) reason.reason else it.reason, isSelected = it.title == reason.title)
        }
        liveData.value = newReasons
    }

}
