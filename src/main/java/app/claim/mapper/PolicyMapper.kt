/*
 * Turns nullable policy models from the data layer into non-null domain models, replacing each
 * missing string with "" and each missing flag or number with false, 0 or another fixed default.
 * The methods share no mutable state and need no call order; each builds one result from its
 * argument alone. Only toPolicies uses the injected DateFormatter, to reformat start and end
 * dates, and only toPolicies filters its input, dropping some entries before mapping the rest one
 * by one. Nested optional objects such as an address or a redeemable policy stay null when absent
 * instead of becoming empty defaults.
 */
package app.claim.mapper

import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyCoverage
import co.obsatix.domain.models.customer.policy.RedeemablePolicy
import co.obsatix.domain.models.customer.policy.LifeChangePayoutResult
import co.obsatix.domain.models.customer.policy.LifePolicyStructure
import co.obsatix.domain.models.customer.policy.PayOutAddress
import co.obsatix.domain.models.customer.policy.PayoutPolicy
import com.belrelin.data.model.request.policy.LifeChangePayoutResultData
import com.belrelin.data.model.request.policy.PayoutPolicyData
import com.belrelin.data.model.response.customer.policy.PolicyData
import com.belrelin.data.model.response.policy.LifePolicyStructureData

/**
 * Maps [PolicyData] (data layer) to [Policy] (domain model).
 */
class PolicyMapper(val dateFormatter: DateFormatter) {

    /**
     * A null list maps to an empty list. The isOwnerPolicy flag comes from the caller and is applied to
     * every policy, so one call cannot mix owned and insured-only policies.
     */
    fun toPolicies(list: List<PolicyData>?, isOwnerPolicy: Boolean): List<Policy> {
        // A null list returns early with an empty list, and an empty list also yields an empty
        // result through the filter and map below, so callers never receive null from this method.
        if (list == null) return emptyList()

        // The filter runs on raw data before any defaults, so an entry is dropped only when
        // planCat is exactly "EDW" in that case; a null planCat is kept and then becomes "".
        // Remaining entries keep their order. Inside the map, startDate and endDate are handed to
        // convertDate as year-month-day text and asked for day, short month name and year; a
        // missing date is passed as "" and the result is whatever convertDate returns for it. A
        // null coverage list becomes empty, and redeemableExpiringInDay is parsed from text: "7"
        // gives 7, while null or "7d" gives -1.
        return list.filter { it.planCat != "EDW" }.map { data ->
            Policy(
                planCat = data.planCat.orEmpty(),
                systemId = data.systemId.orEmpty(),
                address = data.address?.let { addr ->
                    Address(
                        address = addr.address.orEmpty(),
                        addressLine1 = addr.addressLine1.orEmpty(),
                        addressLine2 = addr.addressLine2.orEmpty(),
                        addressLine3 = addr.addressLine3.orEmpty(),
                        addressLine4 = addr.addressLine4.orEmpty(),
                        postalCode = addr.postalCode.orEmpty(),
                        unitNumber = addr.unitNumber.orEmpty(),
                        countryCode = addr.countryCode.orEmpty(),
                        country = addr.country.orEmpty(),
                    )
                },
                endDate = dateFormatter.convertDate(data.endDate.orEmpty(), "yyyy-MM-dd", "dd MMM yyyy"),
                policyNumber = data.policyNumber.orEmpty(),
                sgMaxMedicalExpenses = data.sgMaxMedicalExpenses,
                overseaMaxMedicalExpenses = data.overseaMaxMedicalExpenses,
                policyStatusDesc = data.policyStatusDesc.orEmpty(),
                policyType = data.policyType.orEmpty(),
                name = data.name.orEmpty(),
                customerId = data.customerId.orEmpty(),
                policyCId = data.policyCId.orEmpty(),
                iconURL = data.iconURL.orEmpty(),
                startDate = dateFormatter.convertDate(data.startDate.orEmpty(), "yyyy-MM-dd", "dd MMM yyyy"),
                isExpired = data.isExpired ?: false,
                isExpiredSoon = data.isExpiredSoon ?: false,
                policyCoverage = data.policyCoverage?.map { coverage ->
                    PolicyCoverage(
                        code = coverage.coverageCode.orEmpty(),
                        name = coverage.coverageName.orEmpty(),
                    )
                } ?: listOf(),
                ccrIdFromEbao = data.ccrIdFromEbao.orEmpty(),
                hdbFlatType = data.hdbFlatType.orEmpty(),
                financeCompany = data.financeCompany.orEmpty(),
                engineNo = data.engineNo.orEmpty(),
                financeCompanyOther = data.financeCompanyOther.orEmpty(),
                planCode = data.planCode.orEmpty(),
                vehicleNo = data.vehicleNo.orEmpty(),
                umbrellaPolicyNo = data.umbrellaPolicyNo.orEmpty(),
                chassisNo = data.chassisNo.orEmpty(),
                region = data.region.orEmpty(),
                groupPlan = data.groupPlan.orEmpty(),
                isOwnerPolicy = isOwnerPolicy,
                renewalLink = data.renewalLink.orEmpty(),
                redeemablePolicy = data.redeemablePolicy?.let { redeemable ->
                    RedeemablePolicy(
                        productCode = redeemable.productCode.orEmpty(),
                        isAlreadyRedeemed = redeemable.isAlreadyRedeemed ?: false,
                        planCat = redeemable.planCat.orEmpty(),
                        redeemableExpiringInDay = redeemable.redeemableExpiringInDay?.toIntOrNull() ?: -1,
                    )
                },
            )
        }
    }

    /** A payout policy with every missing value as "" or false. */
    fun toPayoutPolicyEntity(data: PayoutPolicyData): PayoutPolicy = PayoutPolicy(
        umbrellaPolicyNo = data.umbrellaPolicyNo.orEmpty(),
        policyNo = data.policyNo.orEmpty(),
        policyStatus = data.policyStatus.orEmpty(),
        policyStatusDesc = data.policyStatusDesc.orEmpty(),
        systemId = data.systemId.orEmpty(),
        systemClientId = data.systemClientId.orEmpty(),
        planCode = data.planCode.orEmpty(),
        planName = data.planName.orEmpty(),
        planCat = data.planCat.orEmpty(),
        currency = data.currency.orEmpty(),
        bankAccount = data.bankAccount.orEmpty(),
        paymentType = data.paymentType.orEmpty(),
        paymentTypeDesc = data.paymentTypeDesc.orEmpty(),
        address = PayOutAddress(data.address?.email),
        paynowDisabled = data.paynowDisabled ?: false,
        bankTransferDisabled = data.bankTransferDisabled ?: false,
        ifapolicy = data.ifapolicy ?: false,
    )

    /**
     * Copies only the payment frequency and cancel-policy values, each falling back to "" when
     * missing; unlike toPolicies it does no date conversion and no filtering, and the shared
     * DateFormatter is not touched.
     */
    fun toLifeStructureResult(data: LifePolicyStructureData): LifePolicyStructure = LifePolicyStructure(
        paymentFrequency = data.paymentFrequency.orEmpty(),
        cancelPolicy = data.cancelPolicy.orEmpty(),
    )

    /** Missing strings become "", missing numbers 0 and missing maps empty. */
    fun toLifeChangePayoutResult(data: LifeChangePayoutResultData): LifeChangePayoutResult = LifeChangePayoutResult(
        status = data.status.orEmpty(),
        message = data.message.orEmpty(),
        statusCode = data.statusCode.orEmpty(),
        id = data.id ?: 0,
        transactionReference = data.transactionReference.orEmpty(),
        policyNo = data.policyNo.orEmpty(),
        productCode = data.productCode.orEmpty(),
        policyStatus = data.policyStatus.orEmpty(),
        clientId = data.clientId.orEmpty(),
        payoutMethod = data.payoutMethod.orEmpty(),
        payoutBankKey = data.payoutBankKey.orEmpty(),
        payoutBankAccount = data.payoutBankAccount.orEmpty(),
        syncStatus = data.syncStatus.orEmpty(),
        retryCount = data.retryCount ?: 0,
        remarks = data.remarks.orEmpty(),
        documentName = data.documentName.orEmpty(),
        source = data.source.orEmpty(),
        system = data.system.orEmpty(),
        createdDateTime = data.createdDateTime ?: 0L,
        updatedDateTime = data.updatedDateTime.orEmpty(),
    )
}
