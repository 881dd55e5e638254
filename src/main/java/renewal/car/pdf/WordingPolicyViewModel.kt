/*
 * Starts a download through the renewal service and reports through loading whether the returned
 * id is usable.
 */
package renewal.car.pdf

import androidx.lifecycle.MutableLiveData
import app.api2.RenewalService
import app.base.BaseViewModel

class WordingPolicyViewModel(
    private val renewalRepository: RenewalService
) :
    BaseViewModel<Any>() {

    override val loading = MutableLiveData<Boolean>()

    fun startDownload(policyUrl: String?, fileName: String) {
        // Appends the current milliseconds so that repeated downloads of one file get distinct
        // paths.
        val path = fileName + System.currentTimeMillis()
        val id = renewalRepository.getRenewalPremium(policyUrl, path)

        // True only when the id is neither 0 nor -1.
        loading.value = id != 0L && id != -1L
    }
}
