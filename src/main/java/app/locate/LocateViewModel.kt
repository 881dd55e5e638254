/*
 * Holds the contact-us repository and error helper used by loadMasterData, plus LiveData for its
 * two outcomes: a readable error message or the loaded master data.
 */
package app.locate

import androidx.lifecycle.MutableLiveData
import app.api2.ContactUsService
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.master.MasterData

class LocateViewModel(
    val contentRepository: ContactUsService,
    val errorHelper: ErrorHelper
) : BaseViewModel<Any>() {
    val errorMessage = MutableLiveData<String>()
    val masterData = MutableLiveData<MasterData>()
}
