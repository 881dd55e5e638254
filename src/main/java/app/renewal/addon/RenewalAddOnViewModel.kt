/*
 * Holds the renewal policy, the chosen car plan and the recommended plan as LiveData sources, and
 * pairs them to derive two values. The first is the selected add-ons of the chosen plan. The
 * second is the request payload for computing add-on premiums from the recommended plan's add-on
 * choices.
 */
package app.renewal.addon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api2.RenewalService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import co.obsatix.domain.models.renewal.car.CarPlan
import co.obsatix.domain.models.renewal.car.payload.ComputeAddOnRequest
import co.obsatix.domain.models.renewal.car.result.AddonList
import co.obsatix.domain.models.renewal.car.result.PolicyPlan
import co.obsatix.domain.models.renewal.car.result.RenewalPolicy
import livedata.LiveDataZip

internal class RenewalAddOnViewModel(
    private val preferenceStorage: SessionStorage,
    private val renewalRepository: RenewalService,
    private val errorHelper: ErrorHelper
) : BaseViewModel<Any>() {

    private val sourceCode: String = ""

    private val _onGetQuotationLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _carRenewalRepoLiveData: MutableLiveData<RenewalPolicy> = MutableLiveData()

    private val _recommendedSquigglePlanLivedata: MutableLiveData<PolicyPlan> = MutableLiveData()
    private val _carPlanLiveData: MutableLiveData<CarPlan> = MutableLiveData()

    /**
     * PlanAddOnsFilter keeps only the selected add-ons of the policy plan whose name equals the
     * car plan's name. Its first call throws if no plan name matches.
     */
    private val _selectedAddonsLiveData: LiveData<List<AddonList>> =
        LiveDataZip.zip(_carRenewalRepoLiveData, _carPlanLiveData)
            .map(PlanAddOnsFilter)

    private val _computeAddOnsRequestLivedata: LiveData<ComputeAddOnRequest> =
        LiveDataZip.zip(_carRenewalRepoLiveData, _recommendedSquigglePlanLivedata)
            .map {
                val renewalPolicy = it.first
                val policyPlan = it.second

                val factors = renewalPolicy.factors

                val discount = renewalPolicy.discount

                // True only when PVC001 is present and unselected. It decides whether the PVC001
                // excess is zeroed below.
                val isMaliciousIncludedUnselect: Boolean =
                    policyPlan.addonList.any { it.id == "PVC001" && it.isSelected.not() }

                val isPVC029Included: Boolean =
                    policyPlan.addonList.any { it.id == "PVC029" && it.isSelected }

                ComputeAddOnRequest(
                    renewalId = renewalPolicy.renewalID,
                    authRef = renewalPolicy.authRef,
                    productType = renewalPolicy.productType,
                    planCode = policyPlan.id,
                    defaultPLan = sourceCode,
                    excessOverride = if (isMaliciousIncludedUnselect) 0L else policyPlan.addonList.first { it.id == "PVC001" }.excessOverride,
                    yDExcesswaive = if (isPVC029Included) "Yes" else "No",
                    addOnPremiumDue = renewalPolicy.addonPremiumContent.premiumDue,
                    excludedCoverages = policyPlan.addonList.filter { it.isSelected.not() }
                        .map { it.id },
                    selectedCoverages = policyPlan.addonList.filter { it.isSelected }.map { it.id },
                    factors = factors,
                    discount = discount
                )
            }

    private val _computedAddOnsLiveData: MutableLiveData<Any> = MutableLiveData()

}
