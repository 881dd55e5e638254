package app.renewal.addon

import co.obsatix.domain.models.renewal.car.CarPlan
import co.obsatix.domain.models.renewal.car.result.AddonList
import co.obsatix.domain.models.renewal.car.result.RenewalPolicy

/**
 * filters user selected add ons from the provided policy plan
 * */
object PlanAddOnsFilter : (Pair<RenewalPolicy, CarPlan>) -> List<AddonList> {
    override fun invoke(carPlanResult: Pair<RenewalPolicy, CarPlan>): List<AddonList> {
        val (renewalPolicy, carPlan) = carPlanResult

        // Plans are matched by name, not id. first throws NoSuchElementException when no plan has
        // that name, and an empty list results when nothing is selected.
        return renewalPolicy.policyPlans.first {
            it.name == carPlan.name
        }.addonList.filter {
            /* filter for only selected addons */
            it.isSelected
        }
    }

}
