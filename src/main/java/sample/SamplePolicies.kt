/*
 * Holds one fixed Policy that can stand in wherever a Policy is required before real data exists.
 */
package sample

import co.obsatix.domain.models.customer.policy.Policy

/**
 * A placeholder policy that the home screen's first state shows until the real list loads.
 */
object SamplePolicies {
    /**
     * Every text field is empty, every nullable field is null, the coverage list is empty and
     * isOwnerPolicy is false. Code that reads this value must cope with blank values. Because it
     * is a val on an object, every reader shares this same instance.
     */
    val samplePolicy: Policy = Policy(
        planCat = "", systemId = "", address = null, endDate = "", policyNumber = "",
        sgMaxMedicalExpenses = null, overseaMaxMedicalExpenses = null, policyStatusDesc = "",
        policyType = "", name = "", customerId = "", policyCId = "", iconURL = "", startDate = "",
        policyCoverage = emptyList(), ccrIdFromEbao = "", hdbFlatType = "", financeCompany = "",
        engineNo = "", financeCompanyOther = "", planCode = "", vehicleNo = "", umbrellaPolicyNo = "",
        chassisNo = "", region = "", groupPlan = "", isOwnerPolicy = false, renewalLink = "",
        redeemablePolicy = null,
    )
}
