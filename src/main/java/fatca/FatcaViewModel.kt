/*
 * Drives a tax-information screen. Each request launches a coroutine on viewModelScope, sets
 * loadingState to true, and calls FatcaService. Both outcomes of the returned Either clear
 * loadingState and dispatch a FatcaState. Fetched countries and the reason lists from the tax
 * structure are stored back into the service. When UserService holds a verification payload,
 * submitting tax info also uploads the pending files, and success is dispatched only after that
 * upload.
 */
package fatca

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.customer.profile.update.ProfileVerificationPayload
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload
import app.travel.errors.ErrorHelper
import java.io.File
import kotlinx.coroutines.launch
import app.api2.FatcaService
import app.api2.UserService
import app.ui.ViewStateHandlingEither

class FatcaViewModel(
    private val errorHelper: ErrorHelper,
    internal val fatcaRepository: FatcaService,
    internal val customerRepository: UserService
) : BaseViewModel<FatcaState>() {

    /**
     * Set to true when a request starts and to false on every outcome branch. On the verification
     * path it stays true until the nested upload returns, not just the tax submission.
     */
    val loadingState = MutableLiveData<Boolean>()

    init {
        ViewStateHandlingEither(
            viewModelScope,
            { fatcaRepository.fetchCountries() },
            errorHelper
        ).fetch()
    }

    fun getCountryList() {
        viewModelScope.launch {
            loadingState.value = true
            // fold runs the first lambda on failure and the second on success. Each branch clears
            // loadingState before it dispatches a state.
            fatcaRepository.fetchCountries().fold(
                {
                    loadingState.value = false
                    dispatch(FatcaState.Error(errorHelper.toFwdError(it)))
                },
                {
                    loadingState.value = false
                    fatcaRepository.setCountries(it)
                    dispatch(FatcaState.CountryList(it))
                }
            )
        }
    }

    fun getTaxStructure() {
        viewModelScope.launch {
            loadingState.value = true
            fatcaRepository.fetchTaxStructure().fold(
                {
                    loadingState.value = false
                    dispatch(FatcaState.Error(errorHelper.toFwdError(it)))
                },
                {
                    loadingState.value = false
                    // Each reason list is passed to the service only when the response carries it.
                    // A null list skips the setter, but the full structure is still dispatched.
                    it.noTinReasons?.apply {
                        fatcaRepository.setNoTinReasons(this)
                    }

                    it.differentResidentialReasons?.apply {
                        fatcaRepository.setResidentialReasons(this)
                    }
                    dispatch(FatcaState.TaxStructure(it))
                }
            )
        }
    }

    fun submitTaxInfo(files: List<File>, payload: SubmitTaxInfoPayload) {
        viewModelScope.launch {
            loadingState.value = true
            fatcaRepository.submitTaxInfo(files, payload).fold(
                {
                    loadingState.value = false
                    dispatch(FatcaState.Error(errorHelper.toFwdError(it)))
                },
                {
                    // With a verification payload pending, success is dispatched only after its
                    // files have uploaded as well, so both the tax info and the payload must go
                    // through.
                    customerRepository.getVerificationPayload()?.apply {
                        // The outer coroutine's success branch returns right after starting this
                        // one, so its result and the loading flag are set from inside it.
                        viewModelScope.launch {
                            val files = customerRepository.getPendingUploads()
                            customerRepository.uploadVerificationFiles(files, this@apply).fold(
                                {
                                    loadingState.value = false
                                    errorHelper.toFwdError(it)
                                    dispatch(FatcaState.Error(errorHelper.toFwdError(it)))
                                },
                                {
                                    loadingState.value = false
                                    dispatch(FatcaState.Success(it))
                                    // Pending uploads are cleared only on success. A failed upload
                                    // leaves them in place.
                                    customerRepository.setPendingUploads(null)
                                }
                            )
                        }
                    } ?: run {
                        loadingState.value = false
                        dispatch(FatcaState.Success(FwdMessage(it.title, it.message)))
                    }
                }
            )
        }
    }


}
