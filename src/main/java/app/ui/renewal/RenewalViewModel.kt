/*
 * Exposes a benefit payload built from a car renewal paired with a plan id. The pair comes from
 * zipping two LiveData sources.
 */
package app.ui.renewal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import co.obsatix.domain.models.renewal.car.BenefitPayload
import co.obsatix.domain.models.renewal.car.CarRenewalPayload
import livedata.LiveDataZip
import app.api2.RenewalService

class RenewalViewModel(
    private val renewalRepository: RenewalService,
    private val errorHelper: ErrorHelper
): BaseViewModel<Any>() {
    private val renewalInitSource = LiveDataZip.zip(
        MutableLiveData<CarRenewalPayload>(),
        MutableLiveData<String>()
    )
    val getBenefitPayloadLiveData: LiveData<BenefitPayload> =
        renewalInitSource.map {
            val carRenewal = it.first
            // Throws NoSuchElementException if no plan matches the id. For example, id "B" against
            // plans A and C fails.
            val policyPlan = carRenewal.renewalPolicy.policyPlans.first { plan -> plan.id == it.second }
            // The matched plan becomes the default plan alongside the full renewal payload.
            BenefitPayload(defaultPlan = policyPlan, renewalPayload = carRenewal)
        }
}
