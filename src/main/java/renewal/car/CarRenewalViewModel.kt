/*
 * Maps a few private source values (a loaded renewal policy, a chosen car plan, a user action,
 * terms acceptance and a submitting flag) into the screen's state. Every public value is built by
 * passing one source, or sources joined with and, to q0_2.a with a mapping lambda. Two of those
 * lambdas also launch a submission call on viewModelScope each time they compute a value.
 */
package renewal.car

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.q0_2
import androidx.lifecycle.viewModelScope

import app.api2.RenewalService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper

import app.base.BaseViewModel

import app.util.and

import co.obsatix.domain.models.renewal.car.CarPlan
import co.obsatix.domain.models.renewal.car.CarRenewalPayload
import co.obsatix.domain.models.renewal.car.HigherLowerPlanPayload
import co.obsatix.domain.models.renewal.car.UICarPlan
import co.obsatix.domain.models.renewal.car.UserActionPayload
import co.obsatix.domain.models.renewal.car.result.PolicyPlan
import co.obsatix.domain.models.renewal.car.result.RenewalPolicy

import kotlinx.coroutines.launch

class CarRenewalViewModel(
    private val preferenceStorage: SessionStorage,
    private val renewalRepository: RenewalService,
    private val errorHelper: ErrorHelper
) : BaseViewModel<Any>() {

    private val termsAndPoliciesAdapter: MutableLiveData<Boolean> = MutableLiveData()
    private val isSubmittingAdapter: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The lambda gets a pair of terms acceptance and the submitting flag, so (true, false) gives
     * true and (true, true) gives false.
     */
    val continueEnabled: MediatorLiveData<Boolean> = q0_2.a(
        this.termsAndPoliciesAdapter.and(this.isSubmittingAdapter)
    ) {
        it.first && !it.second
    }

    /**
     * True while terms acceptance is false.
     */
    val uiAddonPremiumStateIsEnabled: MediatorLiveData<Boolean> = q0_2.a(this.termsAndPoliciesAdapter) {
        !it
    }

    private val renewalPolicyAdapter: MutableLiveData<RenewalPolicy> = MutableLiveData()
    private val userActionMutableLiveData: MutableLiveData<UserActionPayload> = MutableLiveData()

    /**
     * Both sides are force-unwrapped, so a null policy or user action throws. Each run also starts
     * submitCarRenewal with the new payload and returns it without waiting for that call.
     */
    val carRenewalPayload: MediatorLiveData<CarRenewalPayload> =
        q0_2.a(this.renewalPolicyAdapter.and(this.userActionMutableLiveData)) {
            val payload = CarRenewalPayload(
                it.first!!,
                it.second!!
            )

            viewModelScope.launch { renewalRepository.submitCarRenewal(payload) }
            return@a payload
        }

    private val upgradePlanPayloadAdapter: MutableLiveData<UICarPlan> = MutableLiveData()
    private val withFamilyPlanPayloadAdapter: MutableLiveData<UICarPlan> = MutableLiveData()
    private val carPlanAdapter: MutableLiveData<CarPlan> = MutableLiveData()

    /**
     * Takes the first policy plan whose name equals the chosen car plan's value; first throws
     * NoSuchElementException when none match. Each run launches submitRenewalPlan with that plan.
     */
    val userSelectedPolicyPlan: MediatorLiveData<PolicyPlan> = q0_2.a(this.renewalPolicyAdapter.and(this.carPlanAdapter)) {
        val policy = it.first
        val carPlan = it.second

        val selectedPlan = policy.policyPlans.first { plan ->
            plan.name == carPlan.value
        }
        viewModelScope.launch {
            renewalRepository.submitRenewalPlan(selectedPlan)
        }
        return@a selectedPlan
    }

    val uiSavedCardInfo =
        q0_2.a(renewalPolicyAdapter) { it.savedCardInfo }

    /**
     * This and the tier values below take the first plan carrying the matching flag, and throw if
     * the policy has no plan of that tier.
     */
    private val classicPlan = q0_2.a(renewalPolicyAdapter) { renewalPolicy ->
        renewalPolicy.policyPlans.first { plan ->
            plan.isClassic
        }
    }

    private val executivePlan = q0_2.a(renewalPolicyAdapter) { renewalPolicy ->
        renewalPolicy.policyPlans.first { plan ->
            plan.isExecutive
        }
    }

    private val prestigePlan = q0_2.a(renewalPolicyAdapter) { renewalPolicy ->
        renewalPolicy.policyPlans.first { plan ->
            plan.isPrestige
        }
    }

    private val thirdParty = q0_2.a(renewalPolicyAdapter) { renewalPolicy ->
        renewalPolicy.policyPlans.first { plan ->
            plan.isThirdParty
        }
    }

    private val thirdPartyFireTheft = q0_2.a(renewalPolicyAdapter) { renewalPolicy ->
        renewalPolicy.policyPlans.first { plan ->
            plan.isThirdPartyFireTheft
        }
    }


    /**
     * The sources nest as ((upgrade plan, classic plan), user action): res.first.first is the
     * UICarPlan, res.first.second the plan, res.second the action. The executive and prestige
     * values use the same layout.
     */
    val uiClassicPlan: MediatorLiveData<HigherLowerPlanPayload?> =
        q0_2.a(this.upgradePlanPayloadAdapter.and(this.classicPlan).and(this.userActionMutableLiveData)) { res ->
            HigherLowerPlanPayload(res.first.first!!, res.first.second, res.second!!)
        }

    val uiExecutivePlan: MediatorLiveData<HigherLowerPlanPayload?> =
        q0_2.a(this.upgradePlanPayloadAdapter.and(this.executivePlan).and(this.userActionMutableLiveData)) { res ->
            HigherLowerPlanPayload(res.first.first!!, res.first.second, res.second!!)
        }

    val uiPrestigePlan: MediatorLiveData<HigherLowerPlanPayload?> =
        q0_2.a(this.upgradePlanPayloadAdapter.and(this.prestigePlan).and(this.userActionMutableLiveData)) { res ->
            HigherLowerPlanPayload(res.first.first!!, res.first.second, res.second!!)
        }

    val uiAddonPremiumContent =
        q0_2.a(renewalPolicyAdapter) { it.addonPremiumContent }

    /**
     * Kotlin runs initializers in declaration order, so this runs after every value above is
     * built. It seeds a default user action and the upgrade and family plan kinds, so lambdas that
     * unwrap them get non-null inputs.
     */
    init {
        userActionMutableLiveData.value = UserActionPayload()
        upgradePlanPayloadAdapter.value = UICarPlan.HigherPlan
        withFamilyPlanPayloadAdapter.value = UICarPlan.WithFamily
    }
}
